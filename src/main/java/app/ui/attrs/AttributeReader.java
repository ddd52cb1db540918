/*
 * Callback contract for code that takes its values from a TypedArray of attributes.
 */
package app.ui.attrs;

import android.content.res.TypedArray;

public interface AttributeReader {
	void readAttributes(TypedArray attributes);
}
