/*
 * Shows a tank table received from MainActivity in a list. On a button press it exports the table
 * to an .xls file in app-specific external storage and asks another app to open it. onCreate reads
 * the table from the data extra before the adapter is set, because the adapter reads the table's
 * arrays on every call.
 */
package com.norbemex.oilcantable;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class TableActivity extends Activity implements View.OnClickListener {

	private ListView listView;
	private Button button;
	private OilCanTable oilCanTable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_table);
		findId();
		oilCanTable = (OilCanTable) getIntent().getSerializableExtra("data");
		listView.setAdapter(new MyAdapter());
		button.setOnClickListener(this);

	}

	public void findId() {
		listView = findViewById(R.id.list);
		button = findViewById(R.id.excel);
	}

	@Override
	public void onClick(View v) {
		List<OilCanTable> oilCanTables = new ArrayList<OilCanTable>();
		oilCanTables.add(oilCanTable);
		SaveOilCanTable(oilCanTables);
	}

	public void SaveOilCanTable(List<OilCanTable> oilCanTables) {

		ExportExcel<OilCanTable> excel = new ExportExcel<OilCanTable>();
		// There are 31 headers: a tank-number label in column 0, then 1 to 30.
		String[] headers = new String[30 + 1];
		OutputStream out = null;
		boolean saved = false;
		headers[0] = "油罐号";
		for (int i = 1; i < headers.length; i++) {
			headers[i] = i + "";
		}
		// App-specific external storage directory; null when storage is unavailable, and the
		// export below then fails.
		File file = getExternalFilesDir("NorbeMexExcel");
		if (file != null && !file.exists()) {
			file.mkdir(); // 目录存在返回false
		}
		try {
			// Writes to 罐表.xls in that directory, replacing any earlier export with the same name.
			file = new File(file.getAbsoluteFile() + "/罐表.xls");
			out = new FileOutputStream(file);
			// Exports the one-table list using the field names from getParams; saved turns true
			// only if no exception was thrown.
			excel.exportOilCanTable("罐表数据", headers, oilCanTables, new OilCanTable().getParams(), out, "");
			saved = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Closing runs after the export attempt whether or not it threw; out is null when the
		// file could not be opened.
		try {
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
			SystemUtils.showRsToast("IO流没有正常关闭");
			e.printStackTrace();
		}
		if (!saved) {
			SystemUtils.showRsToast("保存失败");
			return;
		}
		SystemUtils.showRsToast("保存成功" + file.getAbsolutePath());
		// 运用Itent调取其他应用程序将file打开
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri data = Uri.fromFile(file);
		intent.setDataAndType(data, "*/*");
		startActivity(intent);
	}

	/**
	 * Lists one row per height entry, each showing a 1-based index, the height and the matching
	 * volume.
	 */
	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The row count follows the height array, and getView indexes volum at the same
			// position.
			return oilCanTable.getHeight().length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = LayoutInflater.from(TableActivity.this).inflate(
					R.layout.item, null);

			TextView id = v.findViewById(R.id.id);
			TextView height = v.findViewById(R.id.height);
			TextView volume = v.findViewById(R.id.volume);
			id.setText((position + 1) + "");
			height.setText(oilCanTable.getHeight()[position] + "");
			volume.setText(oilCanTable.getVolum()[position] + "");
			return v;
		}

	}

}
