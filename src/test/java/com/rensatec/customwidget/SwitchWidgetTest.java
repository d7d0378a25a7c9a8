/*
 * Tests SwitchWidget in a Robolectric activity, each test starting from a model with switchState
 * true and a callback that records its arguments. They check that the view mirrors the model and
 * is reused until onDestroyView, that a click stores the flipped state and calls back once, and
 * that property set and get go through the model.
 */
package com.rensatec.customwidget;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.Switch;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchWidgetTest {

	/**
	 * Each entry is one callback's args: the view, then the new state.
	 */
	private final List<Object[]> calls = new ArrayList<>();
	private KonyMain activity;
	private SwitchWidget widget;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(KonyMain.class).setup().get();
		widget = new SwitchWidget();
		widget.setPropertyToModel("switchState", true);
		widget.setPropertyToModel("onSlideCallback", (Function) args -> {
			calls.add(args);
			return null;
		});
	}

	@Test
	public void createShowsModelStateAndKeepsSwitch() {
		Switch view = (Switch) widget.onCreateView(activity);
		assertTrue(view.isChecked());
		// A second create returns the same Switch rather than building another.
		assertSame(view, widget.onCreateView(activity));
	}

	@Test
	public void slideStoresStateAndCallsBack() {
		Switch view = (Switch) widget.onCreateView(activity);
		view.performClick();
		assertEquals(false, widget.getPropertyFromModel("switchState"));
		assertEquals(1, calls.size());
		assertSame(view, calls.get(0)[0]);
		assertEquals(false, calls.get(0)[1]);

		// With the callback cleared, the next click still stores the flipped state but records
		// nothing, so calls stays at one.
		widget.setPropertyToModel("onSlideCallback", null);
		widget.onCreateView(activity);
		view.performClick();
		assertEquals(true, widget.getPropertyFromModel("switchState"));
		assertEquals(1, calls.size());
	}

	@Test
	public void setMovesSwitchAndModel() {
		Switch view = (Switch) widget.onCreateView(activity);
		widget.onPropertySet(view, "switchState", true);
		assertTrue(view.isChecked());
		assertEquals(true, widget.getPropertyFromModel("switchState"));
		assertTrue(calls.isEmpty());

		// A fresh String with equal text still matches, so the key is matched by content rather
		// than identity.
		widget.onPropertySet(view, new String("switchState"), false);
		assertFalse(view.isChecked());
		assertEquals(false, widget.getPropertyFromModel("switchState"));

		// An unknown key changes neither the switch nor the model.
		widget.onPropertySet(view, "text", true);
		assertFalse(view.isChecked());
		assertEquals(false, widget.getPropertyFromModel("switchState"));
	}

	@Test
	public void getReadsModel() {
		View view = widget.onCreateView(activity);
		assertEquals(true, widget.onPropertyGet(view, "switchState"));
		assertSame(widget.getPropertyFromModel("onSlideCallback"), widget.onPropertyGet(view, "onSlideCallback"));
		assertNull(widget.onPropertyGet(view, "text"));
	}

	@Test
	public void destroyLetsGoOfSwitch() {
		View view = widget.onCreateView(activity);
		widget.onDestroyView(view);
		assertNotSame(view, widget.onCreateView(activity));
	}
}
