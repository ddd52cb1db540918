/*
 * Stores strings, booleans and Gson-encoded objects in one private SharedPreferences file and
 * reads them back. Objects are written as JSON under a key with putObject and decoded with
 * getObject into the class the caller names.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.GsonHolder;

import com.google.gson.Gson;

public class SharedPreferencesStore implements Preferences {
    /**
     * These fields are static, so each construction replaces them and every instance then uses the
     * most recently opened file and editor.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Gson gson;

    public SharedPreferencesStore(Context context) {
        prefs = context.getSharedPreferences("SHARED_PREFERENCES_NAME", Context.MODE_PRIVATE);
        editor = prefs.edit();
        gson = GsonHolder.gson;
    }

    public void putObject(String nickname, Object object) {
        String json = gson.toJson(object);
        editor.putString(nickname, json);
        // commit writes synchronously on the calling thread, and the returned success flag is
        // ignored.
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public <T> T getObject(String nickname, Class<T> type) {
        // A missing key yields null JSON, which Gson decodes to null rather than an object.
        String json = prefs.getString(nickname, null);
        return gson.fromJson(json, type);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
