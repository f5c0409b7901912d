/*
 * Supplies the Russian user-interface texts as a standard Java resource bundle with the same keys
 * as the Portuguese bundle. Its only data is the static contents table, which getContents passes
 * to ListResourceBundle for lookups by key. Placeholders such as {1} and {2} stay in the returned
 * strings for the caller to fill. Several button labels carry an "(&accel;X)" suffix with a Latin
 * letter, so code that displays them receives that text as part of the value.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle with base name alririo.Resources picks this class for a Russian locale
 * by its name suffix. The class must remain public and keep a public no-argument constructor so
 * that getBundle can create it reflectively.
 */
public class Resources_ru extends ListResourceBundle
{
   public static final String COPYRIGHT =  "\n\n(C) Copyright Acme Corp. 1996-2001.  All rights reserved.\n\n" ;

        /**
         * ListResourceBundle calls this to build its key-to-value map, usually once per loaded
         * bundle. Keys missing from this table are looked up in the parent bundle chain. A null
         * key or value in any pair makes the build fail.
         */
        @Override
        public Object[][] getContents() {
                // The static array itself is returned, shared by all instances, instead of a fresh
                // copy.
                return contents;
        }
        /**
         * Unlike the Portuguese table, this table's INVALIDDATA text has no {1} placeholder, so an
         * argument passed for it does not show up in the message. The labels HELP, UNDO, CANCEL,
         * FINISH, ADD, EDIT, DELETE, BACK, NEXT and BROWSE embed "(&accel;X)", while EXTRA, OK,
         * YES and NO do not. Lines beginning with "\n\n" form their own paragraph when appended to
         * other text. Split strings joined with + become single compile-time constants. ALPHABET
         * stays the Latin A-Z, matching the Latin character ranges these messages describe.
         */
        static final Object[][] contents =
        {
                {"DRIVER_BANNER",               "Acme TaskGuide - версия" },
                {"COPYRIGHT",                   " Copyright (C) 1996-2000 Acme Corporation." },
                {"HELP",                        "Справка(&accel;H)" },
                {"UNDO",                        "Откат(&accel;U)" },
                {"EXTRA",                       "Дополнение" },
                {"CANCEL",                      "Отмена(&accel;C)" },
                {"FINISH",                      "Завершить(&accel;F)" },
                {"OK",                          "OK" },
                {"YES",                         "Да" },
                {"NO",                          "Нет" },
                {"ADD",                         "Добавить(&accel;A)" },
                {"EDIT",                        "Правка(&accel;E)" },
                {"DELETE",                      "Удалить(&accel;D)" },
                {"BACK",                        "<  Назад(&accel;B)" },
                {"NEXT",                        "Далее(&accel;N)  >" },
                {"ALRIRIO_ERROR",                "Ошибка TaskGuide" },
                {"UNKNOWN_TAG",                 "Неизвестная метка: <{1}>" },
                {"INVALIDDATA_TITLE",           "Ошибка: недопустимое значение" },
                {"INVALIDDATA",                 "Одно или несколько из введенных значений недопустимо. \n\nЧтобы получить более подробные сведения, щелкните по кнопке с вопросительным знаком." },
                {"PANEL_NOT_FOUND",             "Панель не найдена:" },
                {"DUPLICATEKEY",                "Пункт со значением ключа \"{1}\" уже существует.\n\nПроверьте уникальность данных в следующих ключевых полях:\n  {2}" },
                {"INVALIDCHAR",                 "\n\nВведенный символ (\"{1}\") недопустим." },
                {"TCPIP_GENERAL",               "Адрес TCP/IP вводится в формате \"x.x.x.x\", где x - числа от 0 до 255." },
                {"TCPIP_INCOMPLETE",            "\n\nВведен неполный адрес." },
                {"TCPIP_TWOPERIODS",            "\n\nВведены две точки подряд." },
                {"TCPIP_PERIODASFIRST",         "\n\nНа месте первого символа введена точка." },
                {"TCPIP_FOURPERIODS",           "\n\nВведены больше трех точек." },
                {"SNA_GENERAL",                 "Имя SNA может содержать символы \"A-Z\", \"0-9\", \"@\", \"#\" и \"$\". " +
                                                 "Первый символ не может быть цифрой, и длина имени не может быть больше 8 символов." },
                {"SNA_NUMBERASFIRST",           "\n\nВ качестве первого символа введена цифра." },
                {"SNA_TOOLONG",                 "\n\nВведенное имя длиннее 8 символов." },
                {"OUT_OF_RANGE",                "\n\nВведенное значение выходит за рамки допустимых. Число должно быть от " +
                                                 "{1} до {2}." },
                {"INT_GENERAL",                 "Целое число может содержать цифры \"0-9\"." },
                {"FLOAT_GENERAL",               "Число с плавающей точкой может содержать цифры \"0-9\" и " +
                                                 "символы \".\", \"+\", \"-\" и \"e\"." },
                {"HEX_GENERAL",                 "Шестнадцатеричное число может содержать символы \"0-9\" и \"A-F\"." },
                {"BINARY_GENERAL",              "Двоичное число может содержать цифры \"0\" и \"1\"." },
                {"ALPHA_GENERAL",               "Символьная величина может содержать символы \"A-Z\"." },
                {"ALPHANUM_GENERAL",            "Алфавитно-цифровая величина может содержать символы \"A-Z\" и " +
                                                 "\"0-9\"." },
                {"PHONENUM_GENERAL",            "Номер телефона может содержать символы \"0123456789-.)(\"." },
                {"CONFIRM_CANCEL",              "Вы уверены, что хотите отменить?" },
		{"OLD_DATA_EXISTS",		"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
                {"HELP_TITLE",                  "Справка для \"{1}\"" },
                {"BULLET",                      "*" },
                {"BROWSE",                      "Обзор(&accel;R)..." },
                {"CHOOSE_FILENAME",             "Выберите имя файла" },
                {"ERROR_EDITLIST",              "Ошибка: Недопустимое поле." },
                {"ERROR_EDITLIST_FIELD",        "\"{1}\" - недопустимое поле в списке редактирования \"{2}\"." },
                {"DEFAULT_PANEL_TITLE",         "Заголовок панели" },
                {"DEFAULT_PANEL_TEXT",          "Файл сценария TaskGuide, {1}, не найден или не может быть открыт." },
                {"TITLE_PANEL_DEFAULT_TEXT",    "Ошибка: сценарий TaskGuide не открыт." },
                {"NO_PANELS_FOUND",             "Файл сценария TaskGuide, {1}, не содержит ни одной панели." },
                {"TITLE_NO_PANELS_FOUND",       "Ошибка: Панели не найдены." },
                {"USAGE",                       "Использование Acme TaskGuide:" },
                {"INVOKE",                      "[путь]имя_файла [имя_панели]" },
                {"ALPHABET",                    "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
                {                               "", "" }
        };
}
