/*
 * Rounds doubles to two decimal places by formatting them as text and parsing the text back.
 */
package com.norbemex.oilcantable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DataUtils {

	private static DecimalFormat douFormat;

	/**
	 * 保留两位小数
	 * 
	 * @param b 传入的数值
	 * @return 保留两位小数后的数值
	 */
	public static double doubleFormat(double b) {
		// US symbols give a dot as the decimal point, which parseDouble needs whatever the device
		// locale is.
		douFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
		return Double.parseDouble(douFormat.format(b));
	}
}
