/*
 * Stores the application in SystemUtils.context when the app starts, so the static toast helpers
 * have a Context.
 */
package com.norbemex.oilcantable;

import android.app.Application;

/**
 * Hands the application context to SystemUtils when the app starts.
 */
public class OilCanApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		SystemUtils.context = this;
	}
}
