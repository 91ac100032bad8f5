/*
 * Runs MainActivity's form under Robolectric. Each test fills the four fields and presses build.
 * It then checks either which table was handed to TableActivity, or which toast appeared and that
 * no activity was started.
 */
package com.norbemex.oilcantable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The four inputs in the order start fills them. The message array in the empty-field test
	 * follows this same order.
	 */
	private static final int[] FIELDS = { R.id.createtable_ed_length,
			R.id.createtable_ed_diameter, R.id.createtable_ed_headA,
			R.id.createtable_ed_headB };

	/**
	 * values must hold at least four strings, one per entry of FIELDS and in the same order.
	 */
	private MainActivity start(String... values) {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) activity.findViewById(FIELDS[i])).setText(values[i]);
		}
		return activity;
	}

	/**
	 * getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only the
	 * activity started by its own click.
	 */
	private OilCanTable build(MainActivity activity) {
		activity.findViewById(R.id.createtable_bt_build).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(TableActivity.class.getName(), intent.getComponent().getClassName());
		return (OilCanTable) intent.getSerializableExtra("data");
	}

	@Test
	public void buildOpensTableOfChosenKind() {
		MainActivity activity = start("10", "3", "0.5", "0.5");
		// The default choice gives a table with 30 heights.
		assertEquals(30, build(activity).getHeight().length);
		// After radio1 is picked, the same inputs give 299 volumes. These tests fix only the array
		// lengths, not the values.
		activity.findViewById(R.id.radio1).performClick();
		assertEquals(299, build(activity).getVolum().length);
	}

	@Test
	public void eachEmptyFieldShowsItsMessageAndStartsNothing() {
		int[] messages = { R.string.createtable_oillengtg_nonull,
				R.string.createtable__nodiameternull, R.string.createtable_a_nonull,
				R.string.createtable_b_nonull };
		for (int i = 0; i < FIELDS.length; i++) {
			String[] values = { "10", "3", "0.5", "0.5" };
			// A fresh array on each pass leaves only field i blank, so the toast must be that
			// field's own message.
			values[i] = "";
			MainActivity activity = start(values);
			activity.findViewById(R.id.createtable_bt_build).performClick();
			assertEquals(activity.getString(messages[i]), ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	@Test
	public void unreadableNumberShowsMessageAndStartsNothing() {
		// A lone dot is not empty but cannot be read as a number, so it must reach the
		// invalid-number message rather than an empty-field one.
		MainActivity activity = start("10", ".", "0.5", "0.5");
		activity.findViewById(R.id.createtable_bt_build).performClick();
		assertEquals(activity.getString(R.string.createtable_number_invalid), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
