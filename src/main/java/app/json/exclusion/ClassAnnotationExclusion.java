/*
 * Serialization strategy for the shared Gson that drops every field annotated with FieldMarker and
 * never skips a whole class.
 */
package app.json.exclusion;

import app.ui.annotation.FieldMarker;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class ClassAnnotationExclusion implements ExclusionStrategy {

	@Override
	public boolean shouldSkipField(FieldAttributes attributes) {
		boolean excluded = attributes.getAnnotation(FieldMarker.class) != null;
		return excluded;
	}

	@Override
	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
}
