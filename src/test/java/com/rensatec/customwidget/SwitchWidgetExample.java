/*
 * Runs a SwitchWidget through create, click, set, get and destroy inside a Robolectric-built
 * activity, so each step's output can be read from the console.
 */
package com.rensatec.customwidget;

import android.view.View;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: plays the host's part, so the widget's printouts show each step.
@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetExample {

	@Test
	public void run() {
		KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();
		SwitchWidget widget = new SwitchWidget();
		widget.setPropertyToModel("switchState", false);
		// The widget passes the new state as the callback's second argument.
		widget.setPropertyToModel("onSlideCallback", (Function) args -> {
			System.out.println("onSlideCallback called with state " + args[1]);
			return null;
		});
		View view = widget.onCreateView(activity);
		activity.setContentView(view);
		view.performClick();
		// Setting switchState does not invoke the callback, so only the click prints a callback
		// line.
		widget.onPropertySet(view, "switchState", false);
		System.out.println("switchState is " + widget.onPropertyGet(view, "switchState"));
		widget.onDestroyView(view);
	}
}
