/*
 * Wraps an Android Switch as a Kony custom widget and keeps its checked state in step with the
 * widget model. onCreateView builds or reuses the Switch, loads its state and the onSlideCallback
 * from the model, and on each toggle stores the new state in the field and the model before
 * calling the callback. onPropertySet pushes a model value into the view, and onPropertyGet reads
 * values back from the model.
 */
package com.rensatec.customwidget;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.konylabs.android.KonyMain;
import com.konylabs.api.ui.KonyCustomWidget;
import com.konylabs.vm.Function;

public class SwitchWidget extends KonyCustomWidget {

	private boolean switchState;

	private Function onSlideCallback;

	private Switch swtchinstance = null;

	@Override
	public View onCreateView(Context context) {
		if (swtchinstance == null)
			swtchinstance = new Switch(context);
		// The model value is unboxed, so it must be a Boolean; a null here throws a
		// NullPointerException.
		swtchinstance.setChecked((boolean) getPropertyFromModel("switchState"));
		
		swtchinstance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean state) {
				System.out.println("inside onCreateView onCheckedChanged and state is"+ state);
				setSwitchState(state);
				// Writing back to the model lets onPropertyGet report the state the user chose.
				setPropertyToModel("switchState", state);

				try {
					System.out.println("onCreateView executing callback on state change of switch");
					if (onSlideCallback != null) {
						// The callback receives two arguments: the Switch first, then the new
						// state.
						onSlideCallback.execute(new Object[] {getSwitchinstance(), getSwitchState() });
					}	
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});

		// The listener reads this field when a toggle happens, not when it is registered, so
		// assigning it after registration still takes effect.
		onSlideCallback = (Function) getPropertyFromModel("onSlideCallback");
		
		return swtchinstance;
	}

	private void setSwitchState(boolean switchState) {
		this.switchState = switchState;
	}
	
	private boolean getSwitchState() {
		return this.switchState;
	}
	private Switch getSwitchinstance(){
		return swtchinstance;
	}

	@Override
	public void setWidth(int widthInDp) {

	}

	@Override
	public void setHeight(int heightInDp) {
	}

	@Override
	public void onDestroyView(View v) {
		// Clearing the cached Switch makes the next onCreateView build a new one.
		if (swtchinstance != null)
			swtchinstance = null;

		v = null;
	}

	@Override
	public void onPropertySet(View widgetInstance, Object k, Object v) {
		System.out.println("**********************onPropertySet***************************************");
		String key = (String) k;
		// interned so the key can be compared by reference below
		key = key.intern();
		System.out.println("in onPropertySet of key:"+key);
		
		// A reference comparison works here because both the interned key and the string literal
		// are the same pooled instance.
		if (key == "switchState" ) {
			System.out.println("converting Boolean to boolean");
			boolean switchStateFlag = (Boolean) v;
			System.out.println("in onPropertySet setting:"+switchStateFlag);
			
			((Switch) widgetInstance).setChecked(switchStateFlag);
			setPropertyToModel("switchState", switchStateFlag);
			this.switchState = switchStateFlag;
			// Runs at once on the UI thread, or later from another, and applies the switchState
			// assigned above.
			KonyMain.getActivityContext().runOnUiThread(new Runnable() {

				@Override
				public void run() {

					System.out.println("in onPropertySet- updating the UI based on the property switchState set to switch:"+getSwitchState());
					((Switch) widgetInstance).setChecked(getSwitchState());
					
					
				}
			});
			
		}
		
	}

	
	
	@Override
	public Object onPropertyGet(View widgetInstance, Object k) {
		String key = (String) k;
		key = key.intern();
		System.out.println("in onPropertyGet:"+key);

		// This relies on the same interning as onPropertySet.
		if (key == "switchState")
		{
			System.out.println("in onPropertyGet:"+ getPropertyFromModel("switchState"));
			return getPropertyFromModel("switchState");
		}
		if (key == "onSlideCallback")
			return getPropertyFromModel("onSlideCallback");

		// Any key other than the two model properties yields null.
		return null;
	
	}

}
