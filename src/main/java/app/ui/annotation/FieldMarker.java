package app.ui.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * No retention is given, so CLASS retention applies and reflection cannot see it at runtime.
 */
@Target(ElementType.FIELD)
public @interface FieldMarker { }
