/*
 * Checks the heights of EllipseTable's two tables: the step table rises by 10 per row and the
 * 30-row table by 100.
 */
package com.norbemex.oilcantable;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EllipseTableTest {

	@Test
	public void heightsAreWholeSteps() {
		EllipseTable table = new EllipseTable();
		// Whatever the step table's length, every entry must equal 10 times its position plus one.
		int[] step = table.createOilCanTable(10, 1.5, 0.5, 0.5).getHeight();
		for (int i = 0; i < step.length; i++) {
			assertEquals(10 * (i + 1), step[i]);
		}
		int[] rows = table.createOilCanTable30(10, 1.5, 0.5, 0.5).getHeight();
		// The full-diameter row steps back 0.001, as EllipseTable means, to stay inside the tank.
		for (int i = 0; i < rows.length; i++) {
			assertEquals(i < 29 ? 100 * (i + 1) : 2999, rows[i]);
		}
	}
}
