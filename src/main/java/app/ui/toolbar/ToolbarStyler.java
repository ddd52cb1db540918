package app.ui.toolbar;

import android.content.res.TypedArray;

import app.ui.attrs.AttributeReader;

import com.renvavel.just.presentation.widgets.JustToolbar;

public final class ToolbarStyler implements AttributeReader {
    public final JustToolbar toolbar;

    @Override
    public final void readAttributes(TypedArray array) {
        // Attribute index 0 defaults to shown, and index 1 may be null. The title is stored before
        // applyToolbarTitle reads it back.
        JustToolbar.setActive(this.toolbar, array.getBoolean(0, true));
        JustToolbar.setTitle(this.toolbar, array.getString(1));
        JustToolbar toolbar = this.toolbar;
        JustToolbar.updateToolbarTitle(toolbar, JustToolbar.getTitle(toolbar));
        this.toolbar.getToolbar().a(JustToolbar.isActive(this.toolbar));
    }

    public ToolbarStyler(JustToolbar toolbar) {
        this.toolbar = toolbar;
    }
}
