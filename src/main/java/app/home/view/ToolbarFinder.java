/*
 * When a() is called, it returns the JustToolbar under R.id.toolbar in the home fragment's root
 * view. getView() is null before the view exists, so a() throws then.
 */
package app.home.view;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustToolbar;

public final class ToolbarFinder extends d.b.b.h_2 implements d.b.a.a_2 {
    public final HomeFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();

        return (JustToolbar) view.findViewById(R.id.toolbar);
    }

    public ToolbarFinder(HomeFragment $outer) {
        super(0);
        this.fragment = $outer;
    }
}
