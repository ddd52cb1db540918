/*
 * A single static, mutable, string-keyed map that any code can read and write.
 */
package app.ui.attrs;

import java.util.HashMap;
import java.util.Map;

public class AttributeCache {
	public static final Map<String, Object> cache = new HashMap<>();
}
