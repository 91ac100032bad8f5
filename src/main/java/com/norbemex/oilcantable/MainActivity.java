/*
 * Reads the tank length, diameter and two end-cap values from the form, builds a table with
 * EllipseTable and opens TableActivity to show it. The first radio button picks the 30-row table
 * and the second picks the 0.01-step table. The table travels as a Serializable intent extra under
 * the key data, which TableActivity reads back.
 */
package com.norbemex.oilcantable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends Activity implements View.OnClickListener {

	private EditText createtable_ed_length;
	private EditText createtable_ed_diameter;
	private EditText createtable_ed_headA;
	private EditText createtable_ed_headB;
	private Button createtable_bt_build;

	private RadioButton radio0;
	private RadioButton radio1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findId();
		
	}

	/**
	 * Binds the form views; it must run after setContentView, or findViewById finds nothing.
	 */
	private void findId() {
		createtable_ed_length = findViewById(R.id.createtable_ed_length);
		createtable_ed_diameter = findViewById(R.id.createtable_ed_diameter);
		createtable_ed_headA = findViewById(R.id.createtable_ed_headA);
		createtable_ed_headB = findViewById(R.id.createtable_ed_headB);
		createtable_bt_build = findViewById(R.id.createtable_bt_build);

		radio0 = findViewById(R.id.radio0);
		radio1 = findViewById(R.id.radio1);

		createtable_bt_build.setOnClickListener(this);
	}

	/**
	 * Checks the fields in order and reports only the first empty one.
	 */
	public void createtable_bt_build() {

		// Each field must be filled; text that parseDouble cannot read shows
		// createtable_number_invalid and starts nothing.
		if (StringUtils.isEmpty(createtable_ed_length.getText().toString())) {
            SystemUtils.showRsToast(R.string.createtable_oillengtg_nonull);
		} else if (StringUtils.isEmpty(createtable_ed_diameter.getText().toString())) {
            SystemUtils.showRsToast(R.string.createtable__nodiameternull);
			
		} else if (StringUtils.isEmpty(createtable_ed_headA.getText().toString())) {
            SystemUtils.showRsToast(R.string.createtable_a_nonull);
			
		} else if (StringUtils.isEmpty(createtable_ed_headB.getText().toString())) {
            SystemUtils.showRsToast(R.string.createtable_b_nonull);
		} else {

			double L, R, C1, C2;
			try {
				L = Double.parseDouble(createtable_ed_length.getText()
						.toString());
				// The form takes a diameter but the builders expect a radius, so an entry of 3
				// becomes R = 1.5.
				R = Double.parseDouble(createtable_ed_diameter.getText()
						.toString()) / 2;
				C1 = Double.parseDouble(createtable_ed_headA.getText()
						.toString());
				C2 = Double.parseDouble(createtable_ed_headB.getText()
						.toString());
			} catch (NumberFormatException e) {
				// The local R (the radius) hides the resource class here.
				SystemUtils.showRsToast(com.norbemex.oilcantable.R.string.createtable_number_invalid);
				return;
			}
			OilCanTable oilCanTable = null;
			if (radio0.isChecked()) {
				EllipseTable table = new EllipseTable();
				oilCanTable = table.createOilCanTable30(L,R, C1, C2);
			} else if (radio1.isChecked()) {
				EllipseTable table = new EllipseTable();
				oilCanTable = table.createOilCanTable(L,R, C1, C2);
			}
			// Fills the space-separated string fields from the arrays before the object is
			// serialized into the intent.
			oilCanTable.ArrayToString();
			Intent intent = new Intent(this, TableActivity.class);
			intent.putExtra("data", oilCanTable);
			System.out.println("测试" + oilCanTable.toString());
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View v) {
		// The build button is the only view registered with this listener, so any click means
		// build.
		createtable_bt_build();
	}
	
}
