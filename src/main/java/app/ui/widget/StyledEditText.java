/*
 * Edit text that exposes text edits as an RxJava stream. Both constructor paths call initialize,
 * which creates a fresh PublishSubject and registers a TextChangesWatcher built on this view. A
 * PublishSubject does not replay, so subscribers get only values emitted after they subscribe.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.R;
import app.ui.contract.ActionMarker;

import io.reactivex.subjects.PublishSubject;

/**
 * Base class for application edit texts to handle and apply shared theme styling.
 */
public class StyledEditText extends AppCompatEditText implements ActionMarker {

    /**
     * Observable object which emits on text change events.
     */
    public PublishSubject<String> textChanges;

    public StyledEditText(Context context) {
        this(context, null);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.core_editTextStyle);
        initialize(attrs, R.attr.core_editTextStyle);
    }

    public StyledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs, defStyleAttr);
    }

    public static PublishSubject<String> getTextChanges(StyledEditText editText) {
        return editText.textChanges;
    }

    /**
     * Converts the Editable from getText into a String snapshot.
     */
    public String getString() {
        return getText().toString();
    }

    public void initialize(AttributeSet attrs, int defStyle) {
        textChanges = PublishSubject.create();
        addTextChangedListener(new TextChangesWatcher(this));
    }
}
