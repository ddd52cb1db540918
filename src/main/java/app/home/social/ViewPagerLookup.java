/*
 * Finds the profile pager inside the fragment's root view whenever the fragment's viewPager
 * delegate asks for it.
 */
package app.home.social;

import android.view.View;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustViewPager;

public final class ViewPagerLookup extends d.b.b.h_2 implements d.b.a.a_2 {
  public final ProfileFragment owner;

  public ViewPagerLookup(ProfileFragment profileFragment) {
    super(0);
    owner = profileFragment;
  }

  @Override
  public Object a() {
    View view = owner.getView();
    // Before the view exists, or after it is destroyed, getView is null and this throws instead of
    // returning.
    if (view == null) {
      d.b.b.g_2.a();
      throw null;
    }
    return (JustViewPager) view.findViewById(R.id.profile_view_pager);
  }
}
