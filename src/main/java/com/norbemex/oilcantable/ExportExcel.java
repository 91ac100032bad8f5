/*
 * Writes a collection of objects to a one-sheet .xls workbook with Apache POI and reads each
 * object's fields by calling their getters through reflection. exportOilCanTable writes the header
 * row first. It then walks the items in order, wrapping every array field across as many rows as
 * it needs, and getValue turns each field name into its getter's result.
 */
package com.norbemex.oilcantable;

import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.Collection;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 将数据导出为Excel(.xls)表格
 */
public class ExportExcel<T> {

	/**
	 * One sheet named title, the headers in its first row. For each item, each array field named
	 * by params (after the first, the tank number) gets its own rows: the tank number in column
	 * 0, the values as numbers from column 1 on, going on in the next row past the last header.
	 *
	 * @param title 表格标题
	 * @param headers 表头
	 * @param dataset 数据集合
	 * @param params 字段名，按getter读取
	 * @param out 输出流
	 * @param pattern 日期格式；这里没有日期字段
	 */
	public void exportOilCanTable(String title, String[] headers,
			Collection<T> dataset, String[] params, OutputStream out,
			String pattern) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(title);
		HSSFRow row = sheet.createRow(0);
		for (int i = 0; i < headers.length; i++) {
			row.createCell(i).setCellValue(headers[i]);
		}
		// Data columns per row, with column 0 kept for the tank number: 31 headers give 30 values
		// per row. headers needs at least two entries, because the modulo below divides by this
		// count.
		int columns = headers.length - 1;
		int rowIndex = 1;
		for (T t : dataset) {
			double id = ((Number) getValue(t, params[0])).doubleValue();
			for (int p = 1; p < params.length; p++) {
				Object values = getValue(t, params[p]);
				for (int i = 0; i < Array.getLength(values); i++) {
					// A new row starts every `columns` values. With 30 columns, value 0 goes to
					// column 1 of a new row, and value 30 goes to column 1 of the next row.
					// Because i restarts at 0 for each field, every field begins on a fresh row.
					if (i % columns == 0) {
						row = sheet.createRow(rowIndex++);
						row.createCell(0).setCellValue(id);
					}
					row.createCell(i % columns + 1).setCellValue(
							((Number) Array.get(values, i)).doubleValue());
				}
			}
		}
		workbook.write(out);
		workbook.close();
	}

	/**
	 * Builds the getter name by upper-casing the field's first letter, so "volum" becomes
	 * getVolum, and calls it with no arguments.
	 */
	private Object getValue(T t, String field) throws Exception {
		String getter = "get" + field.substring(0, 1).toUpperCase()
				+ field.substring(1);
		return t.getClass().getMethod(getter).invoke(t);
	}
}
