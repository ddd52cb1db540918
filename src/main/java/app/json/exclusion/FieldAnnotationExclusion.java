/*
 * Deserialization strategy for the shared Gson: any field annotated with FieldMarker is ignored
 * when reading JSON, and no class is skipped.
 */
package app.json.exclusion;

import app.ui.annotation.FieldMarker;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class FieldAnnotationExclusion implements ExclusionStrategy {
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
