/*
 * Supplies the Turkish user-interface texts as key/value pairs for ResourceBundle lookups in
 * locales whose language is "tr". The keys match the Slovak and Swedish tables in name and order,
 * while each row is laid out over several lines. getContents hands the static table to
 * ListResourceBundle, which builds its key index on the first lookup and answers later getString
 * calls from it.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the _tr suffix on its name, within the same package as
 * the other language bundles.
 */
public class Resources_tr extends ListResourceBundle
{

   public static final String COPYRIGHT =
         "\n\n(C) Copyright IBM Corp. 1996-2001.  All rights reserved.\n\n";

   /**
    * Each row must be a pair with a String key and a non-null value. A null or short row makes
    * loading throw instead of returning the bundle.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array directly, so all loads see the same rows.
      return contents;
   }

   static final Object[][] contents =
   {
         {
         "DRIVER_BANNER", "IBM TaskGuide - version"
   },
   {
      "COPYRIGHT", " Copyright (C) 1996-2000 IBM Corporation."
   },
   {
      "HELP", "&accel;Yardım"
   },
   {
      "UNDO", "Ge&accel;ri al"
   },
   {
      "EXTRA", "Seçmeli"
   },
   {
      "CANCEL", "İ&accel;ptal"
   },
   {
      "FINISH", "&accel;Bitir"
   },
   {
      "OK", "Tamam"
   },
   {
      "YES", "Evet"
   },
   {
      "NO", "Hayır"
   },
   {
      "ADD", "&accel;Ekle"
   },
   {
      "EDIT", "&accel;Düzenle"
   },
   {
      "DELETE", "&accel;Sil"
   },
   {
      "BACK", "< &accel;Geri"
   },
   {
      "NEXT", "İ&accel;leri >"
   },
   {
      "ALRIRIO_ERROR", "TaskGuide Hatası"
   },
   {
      "UNKNOWN_TAG", "Bilinmeyen im: <{1}>"
   },
   {
      "INVALIDDATA_TITLE", "Geçersiz Değder Hatası"
   },
   {
      "INVALIDDATA",
            "Bir ya da birden çok geçersiz değder girdiniz. \n\nDaha fazla bilgi için \"{1}\" düğdmesini tıklatın."
   },
   {
      "PANEL_NOT_FOUND", "Pano bulunamadı:"
   },
   {
      "DUPLICATEKEY",
            "Anahtar değderi \"{1}\" olan bir öğde zaten var.\n\nAşağdıdaki anahtar alanlarındaki verilerin benzersiz olduğdunu denetleyin:\n  {2}"
   },
   {
      "INVALIDCHAR", "\n\nGeçersiz bir karakter (\"{1}\") girdiniz."
   },
   {
      "TCPIP_GENERAL",
            "TCP/IP adresi \"x.x.x.x\" biçiminde olmalıdır; burada, x''ler 0 - 255 arasındaki sayılardır."
   },
   {
      "TCPIP_INCOMPLETE", "\n\nTam olmayan bir adres girdiniz."
   },
   {
      "TCPIP_TWOPERIODS", "\n\nArt arda iki nokta imi girdiniz."
   },
   {
      "TCPIP_PERIODASFIRST", "\n\nBirinci karakter olarak nokta imi girdiniz."
   },
   {
      "TCPIP_FOURPERIODS", "\n\nÜçten çok nokta imi girdiniz."
   },
   {
      "SNA_GENERAL",
            "SNA adı \"A-Z\", \"0-9\", \"@\", \"#\" ve \"$\" karakterlerini içerebilir. Birinci karakter bir sayı olamaz ve ad en çok 8 karakterden oluşabilir."
   },
   {
      "SNA_NUMBERASFIRST", "\n\nBirinci karakter olarak bir sayı girdiniz."
   },
   {
      "SNA_TOOLONG", "\n\nSekiz karakterden uzun bir ad girdiniz."
   },
   {
      "OUT_OF_RANGE",
            "\n\nYazdığdınız değder aralık dışında. Sayının {1} ve {2} arasında olması gerekir."
   },
   {
      "INT_GENERAL", "Bir tamsayı \"0-9\" rakamlarını içerebilir."
   },
   {
      "FLOAT_GENERAL",
            "Bir kayan nokta sayısı \"0-9\" rakamlarını ve \".\", \"+\", ve \"-\" karakterlerini içerebilir."
   },
   {
      "HEX_GENERAL", "Onaltılı bir sayı \"0-9\" ve \"A-F\" karakterlerini içerebilir."
   },
   {
      "BINARY_GENERAL", "İkili bir sayı \"0\" ve \"1\" rakamlarını içerebilir."
   },
   {
      "ALPHA_GENERAL", "Alfabetik bir değder \"A-Z\" karakterlerini içerebilir."
   },
   {
      "ALPHANUM_GENERAL", "Alfasayısal bir değder \"A-Z\" ve \"0-9\" karakterlerini içerebilir."
   },
   {
      "PHONENUM_GENERAL", "Bir telefon numarası \"0123456789-.)(\" karakterlerini içerebilir."
   },
   {
      "CONFIRM_CANCEL", "Vazgeçmek istediğdinizden emin misiniz?"
   },
   {
      "OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"
   },
   {
      "HELP_TITLE", "\"{1}\" - Yardım"
   },
   {
      "BULLET", "*"
   },
   {
      "BROWSE", "Gö&accel;zat..."
   },
   {
      "CHOOSE_FILENAME", "Kütük adı seçin."
   },
   {
      "ERROR_EDITLIST", "Hata: Alan geçersiz."
   },
   {
      "ERROR_EDITLIST_FIELD", "\"{1}\", \"{2}\" düzenleme listesinde geçerli bir alan değdil."
   },
   {
      "DEFAULT_PANEL_TITLE", "Pano Başlığdı"
   },
   {
      "DEFAULT_PANEL_TEXT", "TaskGuide betik kütüğdü {1} bulunamadı ya da açılamadı."
   },
   {
      "TITLE_PANEL_DEFAULT_TEXT", "Hata: TaskGuide betik kütüğdü açılamadı."
   },
   {
      "NO_PANELS_FOUND", "TaskGuide betik kütüğdü {1} herhangi bir pano içermiyor."
   },
   {
      "TITLE_NO_PANELS_FOUND", "Hata: Pano bulunamadı."
   },
   {
      "USAGE", "IBM TaskGuide Kullanımı:"
   },
   {
      "INVOKE", "[yol]kütükadı [panoadı]"
   },
   {
      "ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
   },
   {
      "", ""
   }
   };

}
