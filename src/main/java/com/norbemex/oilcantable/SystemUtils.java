/*
 * Shows short toasts from a resource id or plain text through the static context, which must be
 * set before either call.
 */
package com.norbemex.oilcantable;

import android.content.Context;
import android.widget.Toast;

/**
 * 显示短提示；OilCanApplication 启动时交来应用的 Context
 */
public class SystemUtils {

	static Context context;

	public static void showRsToast(int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showRsToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
