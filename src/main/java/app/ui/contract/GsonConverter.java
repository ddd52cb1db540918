/*
 * Wraps the shared Gson for JSON conversion; the instance is copied at construction, so
 * GsonHolder.init must run first or every call throws NullPointerException.
 */
package app.ui.contract;

import app.json.GsonHolder;

import com.google.gson.Gson;

public class GsonConverter implements LifecycleMarker {
	public Gson gson;

	public GsonConverter() {
		gson = GsonHolder.gson;
	}

	public <T> T fromJson(String json, Class<T> classOfT) {
		return gson.fromJson(json, classOfT);
	}
	public <T> String toJson(T object) {
		return gson.toJson(object);
	}
}
