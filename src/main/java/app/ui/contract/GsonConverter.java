package app.ui.contract;

import app.json.GsonHolder;

import b.g.c.q;

public class GsonConverter implements LifecycleMarker {
	public q gson;

	/**
	 * Reads GsonHolder.gson once, so GsonHolder.init() must run first.
	 */
	public GsonConverter() {
		gson = GsonHolder.gson;
	}

	public <T> T fromJson(String json, Class<T> classOfT) {
		return gson.a(json, classOfT);
	}
	public <T> String toJson(T object) {
		return gson.a(object);
	}
}
