package app.json.exclusion;

import app.ui.annotation.FieldMarker;

import b.g.c.c_2;

/**
 * Checks the same field annotation as FieldAnnotationExclusion. The class check always returns
 * false.
 */
public class ClassAnnotationExclusion implements b.g.c.b_2 {

	@Override
	public boolean a(c_2 attributes) {
		boolean excluded = attributes.a.getAnnotation(FieldMarker.class) != null;
		return excluded;
	}

	@Override
	public boolean a(Class<?> clazz) {
		return false;
	}
}
