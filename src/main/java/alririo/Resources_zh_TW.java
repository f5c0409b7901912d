/*
 * Supplies the Chinese (Taiwan) display text for the viewer's buttons, dialog titles and
 * validation messages, with the same keys as the other Chinese bundle. ResourceBundle picks this
 * class for the zh_TW locale from its name suffix. It reads the rows through getContents into a
 * map and answers later lookups by key. A key missing here falls through to any parent bundle in
 * the locale chain.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Only the pair table is defined here; ListResourceBundle provides handleGetObject, the key set
 * and parent fallback.
 */
public class Resources_zh_TW extends ListResourceBundle
{
	static final Object[][] contents = {
		{"DRIVER_BANNER",			"IBM TaskGuide - \u7248\u672c"},
		{"COPYRIGHT",				" Copyright (C) 1996-2000 IBM Corporation."},
		{"HELP",					"\u89e3\u8aaa(&accel;H)"},
		{"UNDO",					"\u5fa9\u539f(&accel;U)"},
		{"EXTRA",					"\u984d\u5916(&accel;E)"},
		{"CANCEL",					"\u53d6\u6d88(&accel;C)"},
		{"FINISH",					"\u5b8c\u6210(&accel;F)"},
		{"OK",						"\u78ba\u5b9a"},
		{"YES",						"\u662f"},
		{"NO",						"\u5426"},
		{"ADD",						"\u65b0\u589e(&accel;A)"},
		{"EDIT",					"\u7de8\u8f2f(&accel;E)"},
		{"DELETE",					"\u522a\u9664(&accel;D)"},
		{"BACK",					"<  \u4e0a\u4e00\u6b65(&accel;B)"},
		{"NEXT",					"\u4e0b\u4e00\u6b65(&accel;N)  >"},
		{"ALRIRIO_ERROR",			"TaskGuide \u932f\u8aa4"},
		{"UNKNOWN_TAG",				"\u4e0d\u660e\u6a19\u793a\uff1a<{1}>"},
		{"INVALIDDATA_TITLE",		"\u7121\u6548\u503c\u7684\u932f\u8aa4"},
		{"INVALIDDATA",				"\u60a8\u8f38\u5165\u4e86\u4e00\u6216\u591a\u500b\u7121\u6548\u503c\u3002 \n\n\u8acb\u6309\u4e00\u4e0b \"{1}\" \u6309\u9215\uff0c\u4ee5\u53d6\u5f97\u9032\u4e00\u6b65\u7684\u8aaa\u660e\u3002"},
		{"PANEL_NOT_FOUND",			"\u627e\u4e0d\u5230\u756b\u9762\uff1a"},
		{"DUPLICATEKEY",			"\u4e00\u500b\u5e36\u6709\u9375\u503c \"{1}\" \u7684\u9805\u76ee\u5df2\u5b58\u5728\u3002\n\n\u8acb\u78ba\u5b9a\u4f4d\u65bc\u4e0b\u5217\u95dc\u9375\u6b04\u4f4d\u4e2d\u7684\u8cc7\u6599\u662f\u552f\u4e00\u7684\uff1a\n  {2}"},
		{"INVALIDCHAR",				"\n\n\u60a8\u8f38\u5165\u4e86\u7121\u6548\u7684\u5b57\u5143 (\"{1}\")\u3002"},
		{"TCPIP_GENERAL",			"TCP/IP \u4f4d\u5740\u7684\u683c\u5f0f\u5fc5\u9808\u662f \"x.x.x.x\"\uff0c\u5176\u4e2d\uff0cx \u70ba\u4e00\u500b\u4ecb\u65bc 0 \u5230 255 \u7684\u6578\u5b57\u3002" },
		{"TCPIP_INCOMPLETE",		"\n\n\u60a8\u6240\u8f38\u5165\u7684\u4f4d\u5740\u4e0d\u5b8c\u6574\u3002"},
		{"TCPIP_TWOPERIODS",		"\n\n\u60a8\u5728\u4e00\u5217\u4e2d\u8f38\u5165\u4e86\u5169\u500b\u53e5\u9ede\u3002"},
		{"TCPIP_PERIODASFIRST",		"\n\n\u60a8\u4ee5\u53e5\u9ede\u4f5c\u70ba\u7b2c\u4e00\u500b\u5b57\u5143\u3002"},
		{"TCPIP_FOURPERIODS",		"\n\n\u60a8\u8f38\u5165\u4e86\u4e09\u500b\u4ee5\u4e0a\u7684\u53e5\u9ede\u3002"},
		{"SNA_GENERAL",				"SNA \u540d\u7a31\u4e2d\u53ef\u4f7f\u7528\u5b57\u5143 \"A-Z\"\u3001\"0-9\"\u3001\"@\"\u3001\"#\" \u8207 \"$\"\u3002\u7b2c\u4e00\u500b\u5b57\u5143\u4e0d\u80fd\u662f\u6578\u5b57\uff0c\u4e14\u540d\u7a31\u7684\u9577\u5ea6\u5fc5\u9808\u5728 8 \u500b\u5b57\u5143\u4ee5\u5167\u3002" },
		{"SNA_NUMBERASFIRST",		"\n\n\u60a8\u4ee5\u6578\u5b57\u4f5c\u70ba\u7b2c\u4e00\u500b\u5b57\u5143\u3002"},
		{"SNA_TOOLONG",				"\n\n\u60a8\u6240\u8f38\u5165\u7684\u540d\u7a31\u8d85\u904e 8 \u500b\u5b57\u5143\u3002"},
		{"OUT_OF_RANGE",			"\n\n\u60a8\u6240\u8f38\u5165\u7684\u503c\u8d85\u51fa\u7bc4\u570d\u3002\u6b64\u6578\u5b57\u5fc5\u9808\u4ecb\u65bc {1} \u8207 {2} \u4e4b\u9593\u3002"},
		{"INT_GENERAL",				"\u6574\u6578\uff0c\u53ef\u4f7f\u7528\u6578\u503c \"0-9\"\u3002" },
		{"FLOAT_GENERAL",			"\u6d6e\u9ede\u6578\uff0c\u53ef\u4f7f\u7528\u6578\u503c \"0-9\" \u8207\u5b57\u5143 \".\"\u3001\"+\" \u8207 \"-\"\u3002" },
		{"HEX_GENERAL",				"\u5341\u516d\u9032\u4f4d\u6578\uff0c\u53ef\u4f7f\u7528\u5b57\u5143 \"0-9\" \u8207 \"A-F\"\u3002" },
		{"BINARY_GENERAL",			"\u4e8c\u9032\u4f4d\u6578\uff0c\u53ef\u4f7f\u7528\u6578\u5b57 \"0\" \u8207 \"1\"\u3002" },
		{"ALPHA_GENERAL",			"\u4e00\u500b\u82f1\u6587\u5b57\uff0c\u53ef\u4f7f\u7528\u5b57\u5143 \"A-Z\"\u3002" },
		{"ALPHANUM_GENERAL",		"\u4e00\u500b\u82f1\u6578\u5b57\uff0c\u53ef\u4f7f\u7528\u5b57\u5143 \"A-Z\" \u8207 \"0-9\"\u3002" },
		{"PHONENUM_GENERAL",				"\u4e00\u500b\u96fb\u8a71\u865f\u78bc\uff0c\u53ef\u4f7f\u7528\u5b57\u5143 \"0123456789-.)(\"\u3002" },
		{"CONFIRM_CANCEL",			"\u60a8\u771f\u7684\u8981\u53d6\u6d88\u55ce\uff1f" },
		{"OLD_DATA_EXISTS",			"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
		{"HELP_TITLE",				"\"{1}\" \u7684\u89e3\u8aaa" },
		{"BULLET",					"*" },
		{"BROWSE",					"\u700f\u89bd(&accel;R)..." },
		{"CHOOSE_FILENAME",			"\u9078\u64c7\u6a94\u540d" },
		{"ERROR_EDITLIST",			"\u932f\u8aa4\uff1a\u6b04\u4f4d\u7121\u6548\u3002" },
		{"ERROR_EDITLIST_FIELD",	"\"{1}\" \u4e0d\u662f\u4e00\u500b\u6709\u6548\u7684\u6b04\u4f4d (\u5728 \"{2}\" \u7de8\u8f2f\u6e05\u55ae\u4e2d)\u3002" },
		{"DEFAULT_PANEL_TITLE",		"\u756b\u9762\u6a19\u984c" },
		{"DEFAULT_PANEL_TEXT",		"TaskGuide Script \u6a94 {1}\uff0c\u627e\u4e0d\u5230\u6216\u7121\u6cd5\u958b\u555f\u3002" },
		{"TITLE_PANEL_DEFAULT_TEXT","\u932f\u8aa4\uff1a\u672a\u958b\u555f TaskGuide Script\u3002" },
		{"NO_PANELS_FOUND",			"TaskGuide Script \u6a94 {1}\uff0c\u5176\u4e2d\u4e0d\u542b\u6709\u4efb\u4f55\u756b\u9762\u3002" },
		{"TITLE_NO_PANELS_FOUND",	"\u932f\u8aa4\uff1a\u627e\u4e0d\u5230\u756b\u9762\u3002" },
		{"USAGE",					"IBM TaskGuide \u7684\u7528\u6cd5\uff1a" },
		{"INVOKE",					"[path]filename [panelname]" },
		{"ALPHABET",				"ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
		{"",						"" }
	};

	static public final String COPYRIGHT = SGStrings.COPYRIGHT;

	/**
	 * ListResourceBundle calls this to load its lookup map on first use. The same static array is
	 * returned each time, so all instances share these rows.
	 */
	public Object[][] getContents()
	{
		return (contents);
	}
}
