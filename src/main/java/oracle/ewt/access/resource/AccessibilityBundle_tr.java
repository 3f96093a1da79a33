/*
 * Provides the Turkish-locale accessibility strings through the same ListResourceBundle mechanism,
 * and ResourceBundle.getBundle selects it for the "_tr" suffix. Its keys mirror those of the other
 * locale bundles, so a caller's lookup finds its matching entry here. The values with numbered
 * placeholders are MessageFormat patterns that the caller fills with values such as cell names,
 * row and column counts, or colour components.
 */
package oracle.ewt.access.resource;

import java.util.ListResourceBundle;

/**
 * The class and package names must stay as they are, because the JDK finds the bundle only by that
 * naming rule. Lookups are case-sensitive, so "spinbox" and "SPINBOX" would be different keys.
 */
public class AccessibilityBundle_tr extends ListResourceBundle
{
	/**
	 * The lookup map is built from these pairs when a key is first requested. Null keys or values
	 * fail with NullPointerException, and a repeated key keeps only its last value. In this file
	 * the four BIGCELL.SPAN_* entries also share one text with three placeholders. Arguments 5, 2
	 * and 3 would therefore fill {0}, {1} and {2} in that order.
	 */
	public Object[][] getContents()
	{
		// The shared static array is handed back directly, not copied. Apostrophes and braces in
		// values keep their MessageFormat meaning, so COLORPALETTE.TOOLTIP's {0,number,integer}
		// prints its argument as a whole number.
		return contents;
	}

	/**
	* To allow AccessibilityBundle.getString to accept certain information to embedded into
	* the resource string, the resource string needs to be a MessageFormat string.
	* For enquiries on how to use the MessageFormat class, please refer to the
	* java.text.MessageFormat javadoc.
     */
	static final Object contents[][] =
            {
                {"COLLAPSE", "Daralt"},
                {"SPREADTABLE.NULL_CELL_BOTH","{0} {1} h\u00FCcre de\u011Feri bo\u015F"},
                {"GRID_IMAGE", "Resim"},
                {"SPREADTABLE.COLUMNONLY_CELL_NAME", "{0} H\u00FCcre de\u011Feri {1}"},
                {"BIGCELL.SPAN_MULTIPLE_COLUMN_MULTIPLE_ROW", "{0} \u00F6\u011Fesi {1} s\u00FCtun ve {2} sat\u0131rdan olu\u015Fuyor"},
                {"MONTH", "Ay"},
                {"BIGCELL.SPAN_MULTIPLE_COLUMN_SINGLE_ROW","{0} \u00F6\u011Fesi {1} s\u00FCtun ve {2} sat\u0131rdan olu\u015Fuyor"},
                {"groupbox", "grup kutusu"},
                {"SECOND", "Saniye"},
                {"PIVOT_GRID.COLUMN_HEADER", "veri k\u0131lavuz \u00E7izgileri yatay se\u00E7icisi"},
                {"YEAR", "Y\u0131l"},
                {"REORDER_DOWN", "\u00D6\u011Feyi A\u015Fa\u011F\u0131 Do\u011Fru Yeniden S\u0131rala"},
                {"TOGGLE_SELECTED", "Se\u00E7ilileri De\u011Fi\u015Ftir"},
                {"TOGGLE_DROP_DOWN", "A\u015Fa\u011F\u0131 A\u00E7\u0131lan\u0131 A\u00E7/Kapat"},
                {"BIGCELL.SPAN_SINGLE_COLUMN_SINGLE_ROW","{0} \u00F6\u011Fesi {1} s\u00FCtun ve {2} sat\u0131rdan olu\u015Fuyor"},
                {"INCREMENT", "Art\u0131r"},
                {"COLUMN_PIVOT_HEADER.HEADER","x ekseni d\u00FCzey se\u00E7icisi"},
                {"HEADER.ROW", "{0} Sat\u0131r Ba\u015Fl\u0131\u011F\u0131"},
                {"spinbox", "de\u011Fer de\u011Fi\u015Fim kutusu"},
                {"HEADER.COLUMN", "{0} S\u00FCtun Ba\u015Fl\u0131\u011F\u0131"},
                {"PIVOT_HEADER.IS_COLLAPSABLE", "{0} daralt\u0131labilir"},
                {"DRILL", "Detay"},
                {"statusbar", "stat\u00FC \u00E7ubu\u011Fu"},
                {"NAVIGATE_RIGHT", "Sa\u011Fa Git"},
                {"MILLISECOND", "Milisaniye"},
                {"TOGGLE_EXPAND", "Geni\u015Fletmeyi A\u00E7/Kapat"},
                {"SPREADTABLE.FULL_CELL_NAME", "{0} {1} H\u00FCcre de\u011Feri {2}"},
                {"PIVOT_GRID.ROW_HEADER", "veri k\u0131lavuz \u00E7izgileri dikey se\u00E7icisi"},
                {"LWMENUITEM.SHORTCUT", "k\u0131sayol"},
                {"SPREADTABLE.ROW", "Sat\u0131r {0}"},
                {"EDIT", "D\u00FCzenle"},
                {"AM_PM", "AM/PM"},
                {"PIVOT_GRID.GRID", "veri k\u0131lavuz \u00E7izgileri"},
                {"DTREEITEM_LEVEL_TYPE_LABEL", "D\u00FCzey {0} {1} {2}"},
                {"COLUMN_PIVOT_HEADER", "x ekseni tablosu"},
                {"SPREADTABLE.ROWONLY_CELL_NAME","{0} H\u00FCcre de\u011Feri {1}"},
                {"COLORPALETTE.NO_COLOR", "Renk Yok"},
                {"CLOSE_WINDOW", "Pencereyi Kapat"},
                {"ROW_PIVOT_HEADER", "y ekseni tablosu"},
                {"SPREADTABLE.NULL_CELL_COLUMN","{0} h\u00FCcre de\u011Feri bo\u015F"},
                {"ROW_PIVOT_HEADER.HEADER", "y ekseni d\u00FCzey se\u00E7icisi"},
                {"LWMENUITEM.MNEMONIC", "an\u0131msat\u0131c\u0131"},
                {"REORDER_UP", "\u00D6\u011Feyi Yukar\u0131 Do\u011Fru Yeniden S\u0131rala"},
                {"BIGCELL.SPAN_SINGLE_COLUMN_MULTIPLE_ROW", "{0} \u00F6\u011Fesi {1} s\u00FCtun ve {2} sat\u0131rdan olu\u015Fuyor"},
                {"TOGGLE_MINIMIZED", "K\u00FC\u00E7\u00FCltmeyi A\u00E7/Kapat"},
                {"DIRECTORY_DIALOG.FOLDER", "Klas\u00F6r"},
                {"PIVOT_HEADER.NAMED_LEVEL", "d\u00FCzey {0}"},
                {"SPREADTABLE.NULL_CELL_ROW", "{0} h\u00FCcre de\u011Feri bo\u015F"},
                {"MINUTE", "Dakika"},
                {"fontchooser", "yaz\u0131 tipi se\u00E7ici"},
                {"CANCEL_EDIT", "D\u00FCzeni \u0130ptal Et"},
                {"DECREMENT", "Azalt"},
                {"PIVOT_HEADER.IS_DRILLABLE", "{0} hakk\u0131nda detay verilebilir"},
                {"SPREADTABLE.COLUMN", "S\u00FCtun {0}"},
                {"SELECT_ALL", "T\u00FCm\u00FCn\u00FC Se\u00E7"},
                {"DAY_OF_WEEK", "Haftan\u0131n G\u00FCn\u00FC"},
                {"EMPTY_CELL", "Bo\u015F"},
                {"CLICK", "T\u0131kla"},
                {"ZONE_OFFSET", "Saat Dilimi"},
                {"COLUMN_PIVOT_HEADER.GRID", "x ekseni veri noktalar\u0131 ve \u00F6\u011Feleri"},
                {"COMMIT_EDIT", "D\u00FCzeni Belle\u011fe Kaydet"},
                {"COLORPALETTE.TOOLTIP", "K\u0131rm\u0131z\u0131 de\u011Feri {0,number,integer} Ye\u015Fil de\u011Feri {1,number,integer} Mavi de\u011Feri {2,number,integer}"},
                {"dateeditor", "tarih saat d\u00FCzenleyicisi"},
                {"NAVIGATE_LEFT", "Sola Git"},
                {"DAY_OF_MONTH", "G\u00FCn"},
                {"UNKNOWN", "Bilinmiyor"},
                {"HOUR_OF_DAY", "Saat"},
                {"PIVOT_GRID", "veri tablosu"},
                {"DTREEITEM_LEVEL_LABEL", "D\u00FCzey {0} {1}"},
                {"ROW_PIVOT_HEADER.GRID", "y ekseni veri noktalar\u0131 ve \u00F6\u011Feleri"},
                {"ACTIVATE", "Etkinle\u015Ftir"},
                {"TOGGLE_MAXIMIZED", "B\u00FCy\u00FCtmeyi A\u00E7/Kapat"},
                {"TABBAR.MENU_NAME", "Sekme se\u00E7"},
            };
}
