/*
 * Shows the done button only on the last intro page and the next button on all others, reading the
 * slide count and both images through IntroFragment's static accessors.
 */
package app.intro.ui;

import androidx.viewpager.widget.ViewPager;

import android.widget.ImageView;

import d.b.b.g_2;

public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final IntroFragment fragment;

    @Override
    public void onPageSelected(final int position) {
        // With five slides the last index is 4. Position 4 hides next (8 is View.GONE) and shows
        // done (0 is View.VISIBLE), and positions 0 to 3 do the reverse.
        if (position == IntroFragment.introItemsOf(this.fragment).size() - 1) {
            ImageView nextImage = IntroFragment.nextImageOf(this.fragment);
            g_2.a(nextImage, "nextImage");
            nextImage.setVisibility(8);
            ImageView doneImage = IntroFragment.doneImageOf(this.fragment);
            g_2.a(doneImage, "doneImage");
            doneImage.setVisibility(0);
        } else {
            ImageView nextImage = IntroFragment.nextImageOf(this.fragment);
            g_2.a(nextImage, "nextImage");
            nextImage.setVisibility(0);
            ImageView doneImage = IntroFragment.doneImageOf(this.fragment);
            g_2.a(doneImage, "doneImage");
            doneImage.setVisibility(8);
        }
    }

    public IntroPageChangeListener(final IntroFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
