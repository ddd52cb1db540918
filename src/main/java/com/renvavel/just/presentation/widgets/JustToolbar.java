/*
 * FrameLayout that inflates a toolbar layout into itself and shows either a title text or a logo
 * text. The one- and two-argument constructors chain to the three-argument one. That constructor
 * inflates the layout, keeps references to the toolbar and both text views, and only then applies
 * XML attributes through a ToolbarStyler. Static helpers read and write the stored title and
 * active flag and switch the displayed title. The stored title string and the displayed text are
 * separate: setTitle does not change the screen, only updateToolbarTitle does.
 */
package com.renvavel.just.presentation.widgets;

import a.s.O;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.contract.ActionMarker;
import app.ui.toolbar.ToolbarStyler;

import com.renvavel.casual.R;
import com.renvavel.core.presentation.widgets.BaseToolbar;

import d.b.b.g_2;

public final class JustToolbar extends FrameLayout implements ActionMarker {

    /**
     * Plain stored value read and written through the static helpers; it is not tied to what
     * titleText shows.
     */
    public String title;
    /**
     * Starts true. Within this class it is only stored and read through setActive and isActive.
     */
    public boolean active = true;
    public JustTextView logoText;
    public BaseToolbar toolbar;
    public JustTextView titleText;

    public JustToolbar(Context context) {
        this(context, null);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustToolbar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
    }

    public JustToolbar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        if (context == null) {
            g_2.a("context");
            throw null;
        }
        // With this as the root, the inflated children are attached to this view and the root
        // itself is returned, so the lookups below search this toolbar's own children.
        View view = FrameLayout.inflate(getContext(), R.layout.view_just_toolbar, this);
        g_2.a(view, "inflate(context, R.layout.view_just_toolbar, this)");
        View toolbarView = view.findViewById(R.id.view_toolbar);
        g_2.a(toolbarView, "view.findViewById(R.id.view_toolbar)");
        this.toolbar = (BaseToolbar) toolbarView;
        View titleView = view.findViewById(R.id.text_title);
        g_2.a(titleView, "view.findViewById(R.id.text_title)");
        this.titleText = (JustTextView) titleView;
        View logoView = view.findViewById(R.id.text_logo);
        g_2.a(logoView, "view.findViewById(R.id.text_logo)");
        this.logoText = (JustTextView) logoView;
        // Runs last so that toolbar, titleText and logoText are already assigned when the styler
        // is created with this view.
        initAttributes(attributeSet, i);
    }

    /**
     * Static accessors take the toolbar explicitly and touch only the fields, with no view
     * updates.
     */
    public static final String getTitle(JustToolbar toolbar) {
        return toolbar.title;
    }

    public static final void setTitle(JustToolbar toolbar, String title) {
        toolbar.title = title;
    }

    public static final void setActive(JustToolbar toolbar, boolean active) {
        toolbar.active = active;
    }

    /**
     * Static entry point to the private title switch below, for callers that must change what is
     * displayed.
     */
    public static final void updateToolbarTitle(JustToolbar toolbar, String str) {
        toolbar.setToolbarTitle(str);
    }

    public static final boolean isActive(JustToolbar toolbar) {
        return toolbar.active;
    }

    // An empty title shows the logo instead of the title text
    private final void setToolbarTitle(String str) {
        // A null or zero-length string takes the logo branch. For example "" shows the logo, while
        // " " (length 1) shows a blank title.
        if (str != null && str.length() != 0 ? false : true) {
            JustTextView shownLogo = this.logoText;
            if (shownLogo != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view takes no layout space.
                shownLogo.setVisibility(0);
                JustTextView hiddenTitle = this.titleText;
                if (hiddenTitle != null) {
                    hiddenTitle.setVisibility(8);
                } else {
                    // These else branches run only if a child field is null: they call g_2.c with
                    // the field name and then throw NullPointerException.
                    g_2.c("titleText");
                    throw null;
                }
            } else {
                g_2.c("logoText");
                throw null;
            }
        } else {
            JustTextView textTarget = this.titleText;
            if (textTarget != null) {
                // The text is set before the visibility swap, so the title becomes visible already
                // holding the new string.
                textTarget.setText(str);
                JustTextView shownTitle = this.titleText;
                if (shownTitle != null) {
                    shownTitle.setVisibility(0);
                    JustTextView hiddenLogo = this.logoText;
                    if (hiddenLogo != null) {
                        hiddenLogo.setVisibility(8);
                    } else {
                        g_2.c("logoText");
                        throw null;
                    }
                } else {
                    g_2.c("titleText");
                    throw null;
                }
            } else {
                g_2.c("titleText");
                throw null;
            }
        }
    }

    /**
     * Returns the inflated toolbar child. If the field is null, it calls g_2.c("toolbar") and
     * throws.
     */
    public final BaseToolbar getToolbar() {
        BaseToolbar baseToolbar = this.toolbar;
        if (baseToolbar != null) {
            return baseToolbar;
        }
        g_2.c("toolbar");
        throw null;
    }

    public void initAttributes(AttributeSet attributeSet, int i) {
        // Not final, but the class itself is final, so this is the only implementation. The style
        // attribute argument i is ignored, and -1 is passed for both style arguments.
        O.a(this, attributeSet, R.styleable.JustToolbar, -1, -1, new ToolbarStyler(this));
    }
}
