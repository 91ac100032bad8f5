/*
 * Builds a height-to-volume table for a horizontal cylinder of length L and radius R, with two end
 * caps sized from c1 and c2. Each row's volume is L times the circular segment area at fill height
 * h, plus one cap term for each end. Heights are stored as h times 1000, and volumes as sum times
 * 1000 rounded to two decimals.
 */
package com.norbemex.oilcantable;

/**
 * 生成对应的高度和容积，封装到OilCanTable对象
 */
public class EllipseTable {

	/**
	 * 按0.01的高度步长生成OilCanTable
	 * 
	 * @param L 长度
	 * @param R 半径
	 * @param c1 a
	 * @param c2 b
	 * @return OilCanTable
	 */
	public OilCanTable createOilCanTable(double L, double R, double c1,
			double c2) {
		double a = 0.4 * c1;
		double b = 0.4 * c2;// 圆心到椭圆端盖的距离
		double h = 0.01;
		double sum;
		// Rows run from h = 0.01 up to just below the diameter. For R = 1 this gives 199 rows,
		// with h going from 0.01 to 1.99.
		int length1 = (int) (R * 100 * 2 - 1);
		System.out.println("长度1  " + length1);
		int[] height = new int[length1];
		double[] volume = new double[length1];
		for (int i = 0; i < length1; i++) {
			// Math.sqrt(R * R) equals R for a positive R, so the first asin is asin(1).
			sum = L
					* (R * R * Math.asin(R / Math.sqrt(R * R)) - R
							* R
							* Math.asin((R - h) / Math.sqrt(R * R)) - Math
							.sqrt(R * R - (R - h) * (R - h)) * (R - h))
					+ Math.PI
					* a
					/ (2 * R)
					* (R * R * (h - R) - (h - R) * (h - R) * (h - R) / 3 + 2
							* R * R * R / 3)
					+ Math.PI
					* b
					/ (2 * R)
					* (R * R * (h - R) - (h - R) * (h - R) * (h - R) / 3 + 2
							* R * R * R / 3);
			// Rounding instead of truncating absorbs the drift that builds up from adding 0.01
			// again and again.
			height[i] = (int) Math.round(h * 1000);
			volume[i] = DataUtils.doubleFormat((sum * 1000));
			h = h + 0.01;
		}
		OilCanTable table = new OilCanTable();
		table.setHeight(height);
		table.setVolum(volume);
		return table;
	}

	/**
	 * 将直径分为30等份生成OilCanTable
	 * 
	 * @param L 长度
	 * @param R 半径
	 * @param c1 a
	 * @param c2 b
	 * @return OilCanTable
	 */
	public OilCanTable createOilCanTable30(double L, double R, double c1,
			double c2) {
		double a = 0.4 * c1;
		double b = 0.4 * c2;// 圆心到椭圆端盖的距离
		double h = 2 * R / 30;
		double sum;
		int length1 = 30;
		int[] height = new int[length1];
		double[] volume = new double[length1];
		for (int i = 0; i < length1; i++) {
			// 高度达到直径时略微减小
			if ((int) (h * 1000) == (int) (2 * R * 1000)) {
				h -= 0.001;
			}

			sum = L
					* (R * R * Math.asin(R / Math.sqrt(R * R)) - R
							* R
							* Math.asin((R - h) / Math.sqrt(R * R)) - Math
							.sqrt(R * R - (R - h) * (R - h)) * (R - h))
					+ Math.PI
					* a
					/ (2 * R)
					* (R * R * (h - R) - (h - R) * (h - R) * (h - R) / 3 + 2
							* R * R * R / 3)
					+ Math.PI
					* b
					/ (2 * R)
					* (R * R * (h - R) - (h - R) * (h - R) * (h - R) / 3 + 2
							* R * R * R / 3);
			height[i] = (int) Math.round(h * 1000);
			volume[i] = DataUtils.doubleFormat((sum * 1000));
			h = h + 2 * R / 30;
		}
		OilCanTable table = new OilCanTable();
		table.setHeight(height);
		table.setVolum(volume);
		return table;
	}
}
