package app.ui.toolbar;

import android.content.res.TypedArray;

import app.ui.attrs.AttributeReader;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustToolbar;

public final class ToolbarStyler implements AttributeReader {
    public final JustToolbar toolbar;

    @Override
    public final void readAttributes(TypedArray array) {
        // Attribute index 0 defaults to shown, and index 1 may be null. The title is stored before
        // updateToolbarTitle reads it back.
        JustToolbar.setActive(this.toolbar, array.getBoolean(R.styleable.JustToolbar_core_showTitle, true));
        JustToolbar.setTitle(this.toolbar, array.getString(R.styleable.JustToolbar_core_title));
        JustToolbar toolbar = this.toolbar;
        JustToolbar.updateToolbarTitle(toolbar, JustToolbar.getTitle(toolbar));
        this.toolbar.getToolbar().setTitleShown(JustToolbar.isActive(this.toolbar));
    }

    public ToolbarStyler(JustToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
