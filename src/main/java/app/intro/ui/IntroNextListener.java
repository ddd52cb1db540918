/*
 * Handles intro-screen clicks for an IntroFragment target, either advancing its ViewPager or
 * recording that the intro was seen and handing off to the fragment's next-screen step. The target
 * is cast to IntroFragment on every click, so a listener built with any other object throws
 * ClassCastException.
 */
package app.intro.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import app.data.prefs.SharedPreferencesStore;
import com.renvavel.just.business.messages.HandshakeResponseModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Intro screen: mode 0 moves to the next page, mode 1 finishes the intro.
 */
public final class IntroNextListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public IntroNextListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i == 0) {
            ViewPager viewPager = IntroFragment.viewPagerOf((IntroFragment) this.target);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
            ViewPager viewPager2 = IntroFragment.viewPagerOf((IntroFragment) this.target);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "viewPager");
            // The pager is fetched twice, once to read the current index and once to set it, so a
            // click on page 2 requests page 3.
            viewPager.setCurrentItem(viewPager2.getCurrentItem() + 1);
        } else if (i == 1) {
            ((SharedPreferencesStore) ((IntroFragment) this.target).sessionStore).putBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", true);
            IntroFragment introFragment = (IntroFragment) this.target;
            HandshakeResponseModel handshakeResponseModel = introFragment.handshakeResponse;
            if (handshakeResponseModel != null) {
                IntroFragment.openNextScreen(introFragment, handshakeResponseModel);
            } else {
                // handshakeResponse is a lateinit property; finishing before it is assigned throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("handshakeResponse");
                throw null;
            }
        } else {
            // Modes other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
