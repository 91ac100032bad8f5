/*
 * Runs TableActivity under Robolectric, starting it each time with an OilCanTable in the intent.
 * Some tests check the list rows. Others press excel and read the written workbook back with
 * Apache POI, comparing every cell with the table's arrays. The last test puts a folder where the
 * file should be, then checks for the failure toast and that no viewer was opened.
 */
package com.norbemex.oilcantable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TableActivityTest {

	private final EllipseTable ellipse = new EllipseTable();

	private TableActivity start(OilCanTable table) {
		// ArrayToString runs on the table before it is serialized under "data". setup then takes
		// the activity through create, start and resume.
		table.ArrayToString();
		Intent intent = new Intent().putExtra("data", table);
		return Robolectric.buildActivity(TableActivity.class, intent).setup().get();
	}

	/** Presses excel and reads 罐表.xls back, checking every value's cell. */
	private HSSFSheet export(TableActivity activity, OilCanTable table) throws Exception {
		activity.findViewById(R.id.excel).performClick();
		File file = new File(activity.getExternalFilesDir("NorbeMexExcel"), "罐表.xls");
		HSSFSheet sheet;
		try (FileInputStream in = new FileInputStream(file)) {
			sheet = new HSSFWorkbook(in).getSheet("罐表数据");
		}
		int n = table.getHeight().length;
		// Rows each block takes at 30 values per row: 30 values fill one row, and 299 fill ten,
		// that is nine full rows and one row of 29.
		int rows = (n + 29) / 30;
		for (int i = 0; i < n; i++) {
			// Value i sits in row 1 + i/30 and column 1 + i%30, so i = 31 lands in row 2, column
			// 2. Volumes follow the same layout, `rows` rows further down.
			int r = 1 + i / 30;
			int c = 1 + i % 30;
			// The tank number column must read 0 in every data row.
			assertEquals(0, sheet.getRow(r).getCell(0).getNumericCellValue(), 0);
			assertEquals(table.getHeight()[i], sheet.getRow(r).getCell(c).getNumericCellValue(), 0);
			assertEquals(table.getVolum()[i], sheet.getRow(r + rows).getCell(c).getNumericCellValue(), 0);
		}
		// The header row plus the two blocks makes the last row index 2 × rows, so no stray rows
		// may follow.
		assertEquals(2 * rows, sheet.getLastRowNum());
		return sheet;
	}

	@Test
	public void listShowsEveryRow() {
		OilCanTable table = ellipse.createOilCanTable30(10, 1.5, 0.5, 0.5);
		ListView list = (ListView) start(table).findViewById(R.id.list);
		// populateItems lays out the list's children so that getChildAt returns a view for each of
		// the 30 entries.
		shadowOf(list).populateItems();
		assertEquals(30, list.getCount());
		for (int i = 0; i < 30; i++) {
			View row = list.getChildAt(i);
			// The id column shows 1-based positions, while height and volume show the array values
			// in their string form.
			assertEquals(i + 1 + "", ((TextView) row.findViewById(R.id.id)).getText().toString());
			assertEquals(table.getHeight()[i] + "", ((TextView) row.findViewById(R.id.height)).getText().toString());
			assertEquals(table.getVolum()[i] + "", ((TextView) row.findViewById(R.id.volume)).getText().toString());
		}
	}

	@Test
	public void excelWritesTableAndOpensIt() throws Exception {
		OilCanTable table = ellipse.createOilCanTable30(10, 1.5, 0.5, 0.5);
		TableActivity activity = start(table);
		HSSFSheet sheet = export(activity, table);
		assertEquals("油罐号", sheet.getRow(0).getCell(0).getStringCellValue());
		// Header "30" in column 30 means there are 31 headers, which gives the 30 data columns per
		// row that export expects.
		assertEquals("30", sheet.getRow(0).getCell(30).getStringCellValue());
		File file = new File(activity.getExternalFilesDir("NorbeMexExcel"), "罐表.xls");
		assertEquals("保存成功" + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.fromFile(file), view.getData());
		assertEquals("*/*", view.getType());
	}

	@Test
	public void excelWrapsTheStepTable() throws Exception {
		// export works out the row count from this table's own length, so the step table is
		// checked against the same 30-per-row layout.
		OilCanTable table = ellipse.createOilCanTable(10, 1.5, 0.5, 0.5);
		export(start(table), table);
	}

	@Test
	public void excelThatCannotWriteSaysSoAndOpensNothing() {
		TableActivity activity = start(ellipse.createOilCanTable30(10, 1.5, 0.5, 0.5));
		// A folder where the file should be keeps FileOutputStream from opening it.
		new File(activity.getExternalFilesDir("NorbeMexExcel"), "罐表.xls").mkdirs();
		activity.findViewById(R.id.excel).performClick();
		assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
		// Because writing failed, no ACTION_VIEW intent may follow the failure toast.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
