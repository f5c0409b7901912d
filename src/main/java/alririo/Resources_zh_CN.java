/*
 * Supplies the Chinese (China) display text for the viewer's labels, buttons and messages as a
 * ListResourceBundle. The Java resource lookup matches this class to the zh_CN locale by its name
 * suffix. It then calls getContents once to build its key table and answers getString or getObject
 * calls from that table. Any key not found here is passed on to a parent bundle, if the lookup
 * chain has one.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the class only supplies key and value pairs; key lookup, keySet
 * and the fallback to a parent bundle come from the superclass.
 */
public class Resources_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is a pair of String key and displayed value. ListResourceBundle throws
	 * NullPointerException if either is null, and a repeated key would replace the earlier row in
	 * its lookup map. Values keep placeholders such as {1} and {2} for the caller to fill, and put
	 * &accel; before a letter in parentheses, as in (&accel;H) for HELP. Values that start with
	 * \n\n show a blank line before their text. OLD_DATA_EXISTS is English text. The last row maps
	 * the empty key, so getString("") returns a value instead of throwing
	 * MissingResourceException.
	 */
	static final Object[][] contents = {
		{"DRIVER_BANNER",			"IBM TaskGuide - \u7248\u672c"},
		{"COPYRIGHT",				" \u7248\u6743 (C) 1996-2000 IBM \u516c\u53f8\u3002"},
		{"HELP",					"\u5e2e\u52a9(&accel;H)"},
		{"UNDO",					"\u590d\u539f(&accel;U)"},
		{"EXTRA",					"\u9644\u52a0"},
		{"CANCEL",					"\u53d6\u6d88(&accel;C)"},
		{"FINISH",					"\u7ed3\u675f(&accel;F)"},
		{"OK",						"\u786e\u5b9a"},
		{"YES",						"\u662f"},
		{"NO",						"\u5426"},
		{"ADD",						"\u6dfb\u52a0(&accel;A)"},
		{"EDIT",					"\u7f16\u8f91(&accel;E)"},
		{"DELETE",					"\u5220\u9664(&accel;D)"},
		{"BACK",					"<  \u4e0a\u4e00\u6b65(&accel;B)"},
		{"NEXT",					"\u4e0b\u4e00\u6b65(&accel;N)  >"},
		{"ALRIRIO_ERROR",			"TaskGuide \u9519\u8bef"},
		{"UNKNOWN_TAG",				"\u672a\u77e5\u7684\u6807\u8bc6\u7b26\uff1a<{1}>"},
		{"INVALIDDATA_TITLE",		"\u65e0\u6548\u503c\u9519\u8bef"},
		{"INVALIDDATA",				"\u60a8\u8f93\u5165\u4e86\u4e00\u4e2a\u6216\u591a\u4e2a\u65e0\u6548\u7684\u503c\u3002\n\n\u5355\u51fb\"{1}\"\u6309\u94ae\u67e5\u627e\u66f4\u591a\u7684\u3002"},
		{"PANEL_NOT_FOUND",			"\u627e\u4e0d\u5230\u5c4f\u9762\uff1a"},
		{"DUPLICATEKEY",			"\u5df2\u7ecf\u6709\u4e00\u4e2a\u5173\u952e\u5b57\u503c\u4e3a\u201c{1}\u201d\u7684\u9879\u76ee\u3002\n\n\u5e94\u786e\u4fdd\u4ee5\u4e0b\u5173\u952e\u5b57\u6bb5\u4e2d\u7684\u6570\u636e\u662f\u552f\u4e00\u7684\uff1a\n\n  {2}"},
		{"INVALIDCHAR",				"\n\n\u60a8\u8f93\u5165\u4e86\u4e00\u4e2a\u65e0\u6548\u5b57\u7b26 (\u201c{1}\u201d)\u3002"},
		{"TCPIP_GENERAL",			"TCP/IP \u5730\u5740\u7684\u683c\u5f0f\u5fc5\u987b\u662f \u201cx.x.x.x\u201d\uff0c\u5176\u4e2d x \u7684\u6570\u503c\u4ece 0 \u81f3 255\u3002" },
		{"TCPIP_INCOMPLETE",		"\n\n\u60a8\u8f93\u5165\u4e86\u4e00\u4e2a\u4e0d\u5b8c\u6574\u7684\u5730\u5740\u3002"},
		{"TCPIP_TWOPERIODS",		"\n\n\u60a8\u5728\u4e00\u884c\u4e2d\u8f93\u5165\u4e86\u4e24\u4e2a\u53e5\u70b9\u3002"},
		{"TCPIP_PERIODASFIRST",		"\n\n\u60a8\u8f93\u5165\u4e86\u4e00\u4e2a\u53e5\u70b9\u4f5c\u4e3a\u7b2c\u4e00\u4e2a\u5b57\u7b26\u3002"},
		{"TCPIP_FOURPERIODS",		"\n\n\u60a8\u8f93\u5165\u4e86\u4e09\u4e2a\u4ee5\u4e0a\u7684\u53e5\u70b9\u3002"},
		{"SNA_GENERAL",				"\u4e00\u4e2a SNA \u540d\u79f0\u53ef\u4ee5\u5305\u542b\u5b57\u7b26\u201cA-Z\u201d\u3001\u201c0-9\u201d\u3001\u201c@\u201d\u3001\u201c#\u201d\u548c\u201c$\u201d\u3002\u7b2c\u4e00\u4e2a\u5b57\u7b26\u4e0d\u80fd\u662f\u6570\u5b57\uff0c\u540d\u79f0\u4e2d\u5b57\u7b26\u4e2a\u6570\u4e0d\u80fd\u8d85\u8fc7 8 \u4e2a\u3002" },
		{"SNA_NUMBERASFIRST",		"\n\n\u60a8\u8f93\u5165\u4e86\u4e00\u4e2a\u6570\u5b57\u4f5c\u4e3a\u7b2c\u4e00\u4e2a\u5b57\u7b26\u3002"},
		{"SNA_TOOLONG",				"\n\n\u60a8\u8f93\u5165\u7684\u540d\u79f0\u591a\u4e8e 8 \u4e2a\u5b57\u7b26\u3002"},
		{"OUT_OF_RANGE",			"\n\n\u60a8\u8f93\u5165\u7684\u503c\u8d8a\u754c\u3002\u8fd9\u4e2a\u6570\u503c\u5fc5\u987b\u5728 {1} \u548c {2} \u4e4b\u95f4\u3002"},
		{"INT_GENERAL",				"\u6574\u6570\u53ef\u4ee5\u5305\u542b\u6570\u5b57\u201c0-9\u201d" },
		{"FLOAT_GENERAL",			"\u6d6e\u70b9\u6570\u4e2d\u53ef\u4ee5\u5305\u542b\u6570\u5b57\u201c0-9\u201d\u4ee5\u53ca\u5b57\u7b26\u201c.\u201d\u3001\u201c+\u201d\u548c\u201c-\u201d\u3002" },
		{"HEX_GENERAL",				"\u5341\u516d\u8fdb\u5236\u6570\u4e2d\u53ef\u4ee5\u5305\u542b\u5b57\u7b26\u201c0-9\u201d\u548c\u201cA-F\u201d\u3002" },
		{"BINARY_GENERAL",			"\u4e8c\u8fdb\u5236\u6570\u4e2d\u53ef\u4ee5\u5305\u542b\u6570\u5b57\u201c0\u201d\u548c\u201c1\u201d\u3002" },
		{"ALPHA_GENERAL",			"\u5b57\u6bcd\u503c\u4e2d\u53ef\u4ee5\u5305\u542b\u5b57\u7b26\u201cA-Z\u201d\u3002" },
		{"ALPHANUM_GENERAL",		"\u4e00\u4e2a\u5b57\u6bcd\u6570\u5b57\u503c\u4e2d\u53ef\u4ee5\u5305\u542b\u5b57\u7b26\u201cA-Z\u201d\u548c\u201c0-9\u201d\u3002" },
		{"PHONENUM_GENERAL",				"\u7535\u8bdd\u53f7\u7801\u53ef\u4ee5\u5305\u542b\u5b57\u7b26\u201c0123456789-.)(\u201d\u3002" },
		{"CONFIRM_CANCEL",			"\u771f\u7684\u8981\u53d6\u6d88\u5417?" },
		{"OLD_DATA_EXISTS",			"You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)" },
		{"HELP_TITLE",				"\u201c{1}\u201d\u7684\u5e2e\u52a9" },
		{"BULLET",					"*" },
		{"BROWSE",					"\u6d4f\u89c8(&accel;R)..." },
		{"CHOOSE_FILENAME",			"\u9009\u62e9\u4e00\u4e2a\u6587\u4ef6\u540d\u3002" },
		{"ERROR_EDITLIST",			"\u9519\u8bef\uff1a\u5b57\u6bb5\u65e0\u6548\u3002" },
		{"ERROR_EDITLIST_FIELD",	"\u201c{1}\u201d\u5728\u201c{2}\u201d\u7f16\u8f91\u8868\u4e2d\u4e0d\u662f\u4e00\u4e2a\u6709\u6548\u7684\u5b57\u6bb5\u3002" },
		{"DEFAULT_PANEL_TITLE",		"\u5c4f\u9762\u6807\u9898" },
		{"DEFAULT_PANEL_TEXT",		"TaskGuide \u811a\u672c\u6587\u4ef6 {1} \u627e\u4e0d\u5230\u6216\u6253\u4e0d\u5f00\u3002" },
		{"TITLE_PANEL_DEFAULT_TEXT","\u9519\u8bef\uff1aTaskGuide \u811a\u672c\u6ca1\u6709\u6253\u5f00\u3002" },
		{"NO_PANELS_FOUND",			"TaskGuide \u811a\u672c\u6587\u4ef6 {1} \u4e0d\u5305\u542b\u4efb\u4f55\u5c4f\u9762\u3002" },
		{"TITLE_NO_PANELS_FOUND",	"\u9519\u8bef\uff1a\u627e\u4e0d\u5230\u4efb\u4f55\u5c4f\u9762\u3002" },
		{"USAGE",					"IBM TaskGuide \u7528\u6cd5\uff1a" },
		{"INVOKE",					"[path]filename [panelname]" },
		{"ALPHABET",				"ABCDEFGHIJKLMNOPQRSTUVWXYZ" },
		{"",						"" }
	};

	static public final String COPYRIGHT = SGStrings.COPYRIGHT;

	/**
	 * ListResourceBundle calls this when it first builds its lookup table. It returns the shared
	 * static array itself, so every instance of this bundle reads the same rows.
	 */
	public Object[][] getContents()
	{
		return (contents);
	}
}
