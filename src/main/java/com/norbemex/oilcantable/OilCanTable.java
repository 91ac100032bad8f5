/*
 * Holds one tank table as parallel arrays of integer heights and double volumes, plus an id and a
 * user id. ArrayToString and StringToArray convert between those arrays and two space-separated
 * strings. The object is Serializable so it can be passed in an intent extra.
 */
package com.norbemex.oilcantable;

import java.io.Serializable;

@SuppressWarnings("serial")
public class OilCanTable implements Serializable {
	
	private String heightstrarray = "";
	private String volumstrarray = "";
	private String userId;
	/**
	 * The default arrays of 30 entries match the 30-row table; the setters replace them with
	 * arrays of any length.
	 */
	private int height[] = new int[30];
	private double volum[] = new double[30];
	private int oilCanId;

	public OilCanTable() {

	}

	public OilCanTable(int oilCanId, int height[], double volum[]) {
		super();
		this.oilCanId = oilCanId;
		this.height = height;
		this.volum = volum;
	}

	public String getHeightstrarray() {
		return heightstrarray;
	}

	public void setHeightstrarray(String heightstrarray) {
		this.heightstrarray = heightstrarray;
	}

	public String getVolumstrarray() {
		return volumstrarray;
	}

	public void setVolumstrarray(String volumstrarray) {
		this.volumstrarray = volumstrarray;
	}

	public int getOilCanId() {
		return oilCanId;
	}

	public void setOilCanId(int oilCanId) {
		this.oilCanId = oilCanId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int[] getHeight() {
		return height;
	}

	public void setHeight(int[] height) {
		this.height = height;
	}

	public double[] getVolum() {
		return volum;
	}

	public void setVolum(double[] volum) {
		this.volum = volum;
	}

	/**
	 * Writes each value followed by a space, so heights {10, 20} become "10 20 ". The volum array
	 * must be at least as long as height.
	 */
	public void ArrayToString() {
		if (height == null || volum == null) {
			return;
		}
		StringBuffer heightBuffer = new StringBuffer();
		StringBuffer volumBuffer = new StringBuffer();
		for (int i = 0; i < height.length; i++) {
			heightBuffer.append(height[i]);
			heightBuffer.append(" ");
			volumBuffer.append(volum[i]);
			volumBuffer.append(" ");
		}
		heightstrarray = heightBuffer.toString();
		volumstrarray = volumBuffer.toString();

	}

	/**
	 * String.split drops trailing empty strings, so "10 20 " yields two entries. volumstrarray
	 * must hold at least as many values as heightstrarray.
	 */
	public void StringToArray() {
		if (heightstrarray == null || volumstrarray == null) {
			return;
		}
		String[] heightStr = heightstrarray.split(" ");
		String[] volumStr = volumstrarray.split(" ");

		int[] tempHeight = new int[heightStr.length];
		double[] tempVolum = new double[volumStr.length];

		for (int i = 0; i < tempHeight.length; i++) {
			if (heightStr[i] != "") {
				tempHeight[i] = Integer.parseInt(heightStr[i]);
				tempVolum[i] = Double.parseDouble(volumStr[i]);
			}
		}
		height = tempHeight;
		volum = tempVolum;

	}

	@Override
	public String toString() {
		// Writes one numbered line per row, counting from 1; volum must be at least as long as
		// height.
		StringBuffer buffer = new StringBuffer();
		if (height != null) {
			for (int i = 0; i < height.length; i++) {
				buffer.append(" "+(i+1)+"  ");
				buffer.append("    高度：  " + height[i] + " ");
				buffer.append("    体积：   " + volum[i]);
				buffer.append("\n");
			}
		}
		return buffer.toString();
	}

	/**
	 * Field names handed to the exporter in SaveOilCanTable, alongside the column headers.
	 */
	public String[] getParams() {
		String[] params = { "oilCanId", "height", "volum" };
		return params;
	}
}
