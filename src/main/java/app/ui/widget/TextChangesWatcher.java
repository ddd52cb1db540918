/*
 * Forwards every text change of a StyledEditText to that view's textChanges, as the whole new text
 * in String form. Only onTextChanged acts; the before and after hooks are empty.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Emits each new text of the edit text on its textChanges.
 */
public final class TextChangesWatcher implements TextWatcher {
    public final StyledEditText editText;

    public TextChangesWatcher(StyledEditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s holds the full text after the change, not just the changed span. Typing c into "ab"
        // therefore emits "abc".
        editText.textChanges.onNext(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
