/*
 * Finds the intro ViewPager under IntroFragment's root view each time a() runs; IntroFragment
 * wraps it with O.a into its viewPager field.
 */
package app.intro.ui;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustViewPager;

import d.b.a.a_2;
import d.b.b.g_2;
import d.b.b.h_2;

public final class ViewPagerProvider extends h_2 implements a_2 {
    public final IntroFragment fragment;

    @Override
    public Object a() {
        View view = this.fragment.getView();
        // getView() is null before the view exists or after it is destroyed, and then g_2.a() is
        // called and the method throws.
        if (view != null) {
            return (JustViewPager) view.findViewById(R.id.view_pager_intro);
        } else {
            g_2.a();
            throw null;
        }
    }

    public ViewPagerProvider(final IntroFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
