// Stand-in for the host platform's base of custom widgets: it holds the widget's model of properties.
package com.konylabs.api.ui;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public abstract class KonyCustomWidget {

	private final Map<String, Object> model = new HashMap<>();

	public Object getPropertyFromModel(String key) {
		return model.get(key);
	}

	public void setPropertyToModel(String key, Object value) {
		model.put(key, value);
	}

	public abstract View onCreateView(Context context);

	public abstract void setWidth(int widthInDp);

	public abstract void setHeight(int heightInDp);

	public abstract void onDestroyView(View v);

	public abstract void onPropertySet(View widgetInstance, Object k, Object v);

	public abstract Object onPropertyGet(View widgetInstance, Object k);
}
