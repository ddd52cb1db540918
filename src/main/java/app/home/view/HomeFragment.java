/*
 * Home screen with a two-page pager (call, profile), a bottom navigation bar and a toolbar kept in
 * step. setupViews installs the pager adapter, a navigation listener that moves the pager, and a
 * page listener that moves the bar selection and swaps the toolbar menu. These views come from the
 * fragment's root view through finder objects, so they work only while a view exists. The static
 * accessors let the helper classes reach these views and the NotificationService view model.
 */
package app.home.view;

import androidx.fragment.app.FragmentManager;
import a.s.O;

import android.annotation.SuppressLint;

import app.home.pager.HomePagerAdapter;
import app.notification.service.NotificationService;

import com.renvavel.casual.R;
import com.renvavel.just.presentation.widgets.JustToolbar;
import com.renvavel.just.presentation.widgets.JustViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.HashMap;

public final class HomeFragment extends BaseHomeFragment<NotificationService> {
    public HashMap cachedViews;
    public final d.c_2 toolbar = O.a(new ToolbarFinder(this));
    public final d.c_2 viewPager = O.a(new ViewPagerFinder(this));
    public final d.c_2 bottomNavigationView = O.a(new BottomNavigationViewFinder(this));

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public Class<NotificationService> getViewModelClass() {
        return NotificationService.class;
    }

    @Override
    public void setUp() {
        // BaseHomeFragment.onDestroyView calls setUp, so on teardown the cache is cleared here and
        // then again in this class's onDestroyView.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    @SuppressLint({"CheckResult"})
    public boolean shouldHandleBack() {
        // Index 1 is the profile page: back returns to the call page and is consumed instead of
        // leaving.
        if (this.getPagerViewPager().getCurrentItem() == 1) {
            this.getPagerViewPager().setCurrentItem(0);
            return true;
        } else {
            // On the call page back is also consumed. The activity finishes only if the prompt's
            // result passes OkStatusPredicate and reaches ExitResultHandler.
            this.fetch(new ExitDialogConfigurator(this))
                    .filter(OkStatusPredicate.instance)
                    .subscribe(new ExitResultHandler(this));

            return true;
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        FragmentManager fragmentManager = requireFragmentManager();
        // Both pages receive this fragment as their ActionCallback, so their callback runs this
        // class's execute override.
        HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager, this);

        this.getPagerViewPager().setAdapter(adapter);
        this.getBottomNavigation().setOnNavigationItemSelectedListener(new HomeNavigationListener(this));

        this.getPagerViewPager().addOnPageChangeListener(new HomePageChangeListener(this));
    }

    @Override
    public void execute() {
        // Stores the call-friend flag in the preference bundle before switching the pager to the
        // call page at index 0.
        preferenceStore.bundle.putBoolean("HOME_IS_CALL_FRIEND_EVENT", true);
        this.getPagerViewPager().setCurrentItem(0);
    }

    public static final void onExitConfirmed(HomeFragment $this) {
        $this.finishActivity();
    }

    public static final JustToolbar getToolbar(HomeFragment $this) {
        return (JustToolbar) ((d.e_2) $this.toolbar).a();
    }

    public static final NotificationService getPresenter(HomeFragment $this) {
        return $this.getViewModel();
    }

    /**
     * Instance form of getViewPager; both read the pager through the same viewPager holder and
     * cast it to JustViewPager.
     */
    public final JustViewPager getPagerViewPager() {
        return (JustViewPager) ((d.e_2) this.viewPager).a();
    }

    public static final BottomNavigationView getBottomNavigationView(HomeFragment $this) {
        return (BottomNavigationView) ((d.e_2) $this.bottomNavigationView).a();
    }

    public final BottomNavigationView getBottomNavigation() {
        return (BottomNavigationView) ((d.e_2) this.bottomNavigationView).a();
    }

    public static final JustViewPager getViewPager(HomeFragment $this) {
        return $this.getPagerViewPager();
    }
}
