/*
 * Holds one shared static map from bundle id to a screen's value map. A caller puts values under
 * an id, and the next screen looks them up by the same id.
 */
package app.ui.bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store for data handed from one screen to the next, keyed by a bundle id.
 */
public class DataHolder {
    public static final Map<String, Map<String, Object>> data = new HashMap<>();
}
