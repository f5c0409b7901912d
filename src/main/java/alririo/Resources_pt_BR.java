/*
 * Supplies the Brazilian Portuguese user-interface texts as a standard Java resource bundle of
 * key/value pairs. The only data is the static contents table; getContents hands it to
 * ListResourceBundle, which reads it on the first lookup and answers later getString or getObject
 * calls from its own table. The keys cover button labels, dialog titles, validation messages for
 * typed input, error texts for script loading, and command-line usage. Messages with numbered
 * placeholders such as {1} and {2} are returned unfilled, so the caller must substitute the
 * arguments.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * The class name follows the ResourceBundle naming rule, so ResourceBundle.getBundle with base
 * name alririo.Resources and a pt_BR locale selects this class. The class must stay public with a
 * public no-argument constructor, here the implicit one, because getBundle instantiates it by
 * reflection.
 */
public class Resources_pt_BR extends ListResourceBundle
{
   public static final String COPYRIGHT =  "\n\n(C) Copyright Acme Corp. 1996-2001.  All rights reserved.\n\n" ;

        /**
         * ListResourceBundle calls this method when it loads its lookup table. Each inner array
         * must hold exactly a String key followed by its value. A null key or value makes that
         * loading fail with a NullPointerException, and if a key appears twice, the later pair
         * replaces the earlier one.
         */
        @Override
        public Object[][] getContents() {
                // The shared static array is returned as is, not a copy, so every instance of this
                // bundle sees the same pairs.
                return contents;
        }
        /**
         * Detail messages such as INVALIDCHAR, the TCPIP_ and SNA_ texts, and OUT_OF_RANGE start
         * with "\n\n", which sets them off as a separate paragraph when they follow other text.
         * Entries split with + are joined at compile time into one constant. For example,
         * OUT_OF_RANGE with arguments 1 and 10 reads "...entre 1 e 10." once the caller fills {1}
         * and {2}. The closing pair maps the empty key to an empty value.
         */
        static final Object[][] contents =
        {
                {"DRIVER_BANNER",               "Acme TaskGuide - versão" },
                {"COPYRIGHT",                   " Copyright (C) 1996-2000 Acme Corporation." },
                {"HELP",                        "Ajuda" },
                {"UNDO",                        "Desfazer" },
                {"EXTRA",                       "Extra" },
                {"CANCEL",                      "Cancelar" },
                {"FINISH",                      "Terminar" },
                {"OK",                          "OK" },
                {"YES",                         "Sim" },
                {"NO",                          "Não" },
                {"ADD",                         "Incluir" },
                {"EDIT",                        "Editar" },
                {"DELETE",                      "Eliminar" },
                {"BACK",                        "<  Voltar" },
                {"NEXT",                        "Avançar  >" },
                {"ALRIRIO_ERROR",                "Erro do TaskGuide" },
                {"UNKNOWN_TAG",                 "Marcação desconhecida: <{1}>" },
                {"INVALIDDATA_TITLE",           "Erro de Valor Inválido" },
                {"INVALIDDATA",                 "Você digitou um ou mais valores inválidos. \n\nDê um clique sobre o botão \"{1}\" para obter mais informações." },
                {"PANEL_NOT_FOUND",             "Painel não encontrado:" },
                {"DUPLICATEKEY",                "Já existe um item com o valor da tecla \"{1}\".\n\nCertifique-se de que os dados no(s) seguinte(s) campo(s) chave(s) são exclusivos:\n  {2}" },
                {"INVALIDCHAR",                 "\n\nVocê digitou um caractere inválido (\"{1}\")." },
                {"TCPIP_GENERAL",               "Um endereço TCP/IP deve estar no formato \"x.x.x.x\", onde x é um número de 0 a 255." },
                {"TCPIP_INCOMPLETE",            "\n\nVocê digitou um endereço incompleto." },
                {"TCPIP_TWOPERIODS",            "\n\nVocê digitou dois pontos em uma linha." },
                {"TCPIP_PERIODASFIRST",         "\n\nVocê digitou um ponto como o primeiro caractere." },
                {"TCPIP_FOURPERIODS",           "\n\nVocê digitou mais de três pontos." },
                {"SNA_GENERAL",                 "Um nome SNA pode conter os caracteres \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\".  O primeiro caractere não pode ser um número e o nome deve ter 8 caracteres ou menos de comprimento." },
                {"SNA_NUMBERASFIRST",           "\n\nVocê digitou um número como o primeiro caractere." },
                {"SNA_TOOLONG",                 "\n\nVocê digitou um nome maior do que oito caracteres." },
                {"OUT_OF_RANGE",                "\n\nO valor digitado está fora da faixa. O número deve estar entre {1} " +
                                                 "e {2}." },
                {"INT_GENERAL",                 "Um número inteiro pode conter os dígitos \"0-9\"." },
                {"FLOAT_GENERAL",               "Um número de vírgula flutuante pode conter os dígitos \"0-9\" e " +
                                                 "os caracteres \".\", \"+\" e \"-\"." },
                {"HEX_GENERAL",                 "Um número hexadecimal pode conter os caracteres \"0-9\" e \"A-F\"." },
                {"BINARY_GENERAL",              "Um número binário pode conter os dígitos \"0\" e \"1\"." },
                {"ALPHA_GENERAL",               "Um valor alfabético pode conter os caracteres \"A-Z\"." },
                {"ALPHANUM_GENERAL",            "Um valor alfanumérico pode conter os caracteres \"A-Z\" e \"0-9\"." },
                {"PHONENUM_GENERAL",            "Um número de telefone pode conter os caracteres \"0123456789-.)(\"." },
                {"CONFIRM_CANCEL",              "Tem certeza de que deseja cancelar?" },
		{"OLD_DATA_EXISTS",		"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
                {"HELP_TITLE",                  "Ajuda para \"{1}\"" },
                {"BULLET",                      "*" },
                {"BROWSE",                      "Navegar..." },
                {"CHOOSE_FILENAME",             "Selecionar um nome de arquivo." },
                {"ERROR_EDITLIST",              "Erro: Campo inválido." },
                {"ERROR_EDITLIST_FIELD",        "\"{1}\" não é um campo válido em \"{2}\" editlist." },
                {"DEFAULT_PANEL_TITLE",         "Título do Painel" },
                {"DEFAULT_PANEL_TEXT",          "O arquivo script TaskGuide, {1}, não foi encontrado ou não pôde ser aberto." },
                {"TITLE_PANEL_DEFAULT_TEXT",    "Erro: script TaskGuide não foi aberto." },
                {"NO_PANELS_FOUND",             "O arquivo script TaskGuide, {1}, não continha nenhum painel." },
                {"TITLE_NO_PANELS_FOUND",       "Erro: Nenhum painel encontrado." },
                {"USAGE",                       "Utilização do Acme TaskGuide:" },
                {"INVOKE",                      "[caminho]nome-do-arquivo [nome-do-painel]" },
                {"ALPHABET",                    "ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
                {                               "", "" }
        };
}
