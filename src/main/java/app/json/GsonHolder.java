/*
 * Holds one process-wide Gson, null until init() builds it; GsonConverter copies this field when
 * it is constructed, so init must run first.
 */
package app.json;

import app.json.exclusion.ClassAnnotationExclusion;
import app.json.exclusion.FieldAnnotationExclusion;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {

	public static Gson gson;

	public static void init() {
		GsonBuilder builder = new GsonBuilder()
				.addSerializationExclusionStrategy(new ClassAnnotationExclusion())
				.addDeserializationExclusionStrategy(new FieldAnnotationExclusion());

		String datePattern = "yyy-MM-dd'T'HH:mm:ss";
		// Only a non-blank pattern is applied as the date format.
		if (!"".equals(datePattern.trim())) {
			builder.setDateFormat(datePattern);
		}

		gson = builder.create();
	}
}
