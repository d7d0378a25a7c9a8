// Stand-in for the host platform's main Activity.
package com.konylabs.android;

import android.app.Activity;
import android.os.Bundle;

public class KonyMain extends Activity {

	private static KonyMain activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
	}

	public static KonyMain getActivityContext() {
		return activity;
	}
}
