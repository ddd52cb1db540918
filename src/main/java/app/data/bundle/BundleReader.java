/*
 * Reads a JSON string stored under a key in its Bundle and decodes it to the requested class
 * through the converter, which is cast to GsonConverter.
 */
package app.data.bundle;

import android.os.Bundle;

import app.ui.contract.GsonConverter;
import app.ui.contract.LifecycleMarker;

public class BundleReader {
    public Bundle bundle = new Bundle();
    public LifecycleMarker converter = new GsonConverter();

    public <T> T get(String key, Class<T> type) {
        String json = bundle.getString(key);
        return ((GsonConverter) converter).fromJson(json, type);
    }
}
