/*
 * Shows the signed-in user's profile: a gender icon, nickname and bio above a tab layout with a
 * pager, all inside a collapsing app bar. Each view is reached through a delegate field made by
 * lookUpViews, which runs in the constructor and again after the view is destroyed. setupViews
 * binds the user info first. It then wires the tabs to the pager, adds the app bar offset listener
 * and subscribes to the application's user stream. The static access$ methods let other classes in
 * the package reach computeAlpha, computeTitleAlpha and bindUserInfo.
 */
package app.home.social;

import a.s.O;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.contracts.ActionCallback;
import app.home.view.BaseHomeFragment;
import app.profile.adapters.ProfilePagerAdapter;
import app.friend.service.FriendService;
import app.session.UserSessionKt;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.GenderType;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustTabLayout;
import com.renvavel.just.presentation.widgets.JustTextView;
import com.renvavel.just.presentation.widgets.JustViewPager;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;


@SuppressLint("ValidFragment")
public final class ProfileFragment extends BaseHomeFragment<FriendService> {
  /**
   * Holds one property descriptor per delegated view. Each getter reads the slot that matches its
   * field: 0 photo, 1 nickname, 2 bio, 3 tabs, 4 pager, 5 profile layout, 6 app bar.
   */
  public static final d.d.f_2[] $$delegatedProperties;
  /**
   * Cleared in onDestroyView and setUp, and checked for null first because it may never have been
   * created.
   */
  public HashMap findViewCache;
  /**
   * Passed to ProfilePagerAdapter in setupViews, so the pager's pages receive home events through
   * it.
   */
  public final ActionCallback homeEventHandler;
  /**
   * The delegate fields are not final because lookUpViews assigns them again after each view
   * destruction.
   */
  public d.c_2 profilePhotoImageView$delegate;
  public d.c_2 nicknameText$delegate;
  public d.c_2 bioText$delegate;
  public d.c_2 tabLayout$delegate;
  public d.c_2 viewPager$delegate;
  public d.c_2 profileLayout$delegate;
  public d.c_2 appBarLayout$delegate;

  static {
    d.d.f_2[] properties = new d.d.f_2[7];
    d.b.b.j photoProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "profilePhotoImageView",
        "getProfilePhotoImageView()Lcom/renvavel/just/presentation/widgets/JustImageView;");
    d.b.b.l.a.a(photoProperty);
    properties[0] = photoProperty;
    d.b.b.j nicknameProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "nicknameText",
        "getNicknameText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
    d.b.b.l.a.a(nicknameProperty);
    properties[1] = nicknameProperty;
    d.b.b.j bioProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "bioText",
        "getBioText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
    d.b.b.l.a.a(bioProperty);
    properties[2] = bioProperty;
    d.b.b.j tabLayoutProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "tabLayout",
        "getTabLayout()Lcom/renvavel/just/presentation/widgets/JustTabLayout;");
    d.b.b.l.a.a(tabLayoutProperty);
    properties[3] = tabLayoutProperty;
    d.b.b.j viewPagerProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "viewPager",
        "getViewPager()Lcom/renvavel/just/presentation/widgets/JustViewPager;");
    d.b.b.l.a.a(viewPagerProperty);
    properties[4] = viewPagerProperty;
    d.b.b.j profileLayoutProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "profileLayout",
        "getProfileLayout()Landroid/widget/LinearLayout;");
    d.b.b.l.a.a(profileLayoutProperty);
    properties[5] = profileLayoutProperty;
    d.b.b.j appBarLayoutProperty = new d.b.b.j(d.b.b.l.a(ProfileFragment.class), "appBarLayout",
        "getAppBarLayout()Lcom/google/android/material/appbar/AppBarLayout;");
    d.b.b.l.a.a(appBarLayoutProperty);
    properties[6] = appBarLayoutProperty;
    $$delegatedProperties = properties;
  }

  @SuppressLint("ValidFragment")
  public ProfileFragment(ActionCallback homeEventHandler) {
    super();
    // A null handler never gets stored: the constructor throws before assigning it.
    if (homeEventHandler == null) {
      d.b.b.g_2.a("homeEventHandler");
      throw null;
    }
    this.homeEventHandler = homeEventHandler;
    // Runs here so that every delegate field is set before setupViews or any getter reads it.
    lookUpViews();
  }

  /**
   * Each view comes from its own lookup object, run on first use. Nickname and bio share one
   * lookup class, told apart by the 1 or 0 passed in.
   */
  private void lookUpViews() {
    profilePhotoImageView$delegate = O.a(new ProfileImageProvider(this));
    nicknameText$delegate = O.a(new ProfileTextFinder(1, this));
    bioText$delegate = O.a(new ProfileTextFinder(0, this));
    tabLayout$delegate = O.a(new ProfileTabLayoutProvider(this));
    viewPager$delegate = O.a(new ViewPagerLookup(this));
    profileLayout$delegate = O.a(new ProfileLayoutProvider(this));
    appBarLayout$delegate = O.a(new ProfileAppBarProvider(this));
  }

  /**
   * Static accessor for the profile layout, read through descriptor slot 5.
   */
  public static final LinearLayout getProfileLayout(ProfileFragment profileFragment) {
    d.c_2 delegate = profileFragment.profileLayout$delegate;
    d.d.f_2 kProperty = $$delegatedProperties[5];
    return (LinearLayout) ((d.e_2) delegate).a();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    HashMap localHashMap = findViewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
    // The next view is looked up afresh.
    lookUpViews();
  }

  @SuppressLint("CheckResult")
  @Override
  public void setupViews() {
    super.setupViews();
    // User info is bound before the pager exists, so it does not wait on the user stream below.
    bindUserInfo();
    // requireContext and requireFragmentManager throw if the fragment is not attached, so
    // setupViews needs an attached fragment.
    Context context = requireContext();
    d.b.b.g_2.a(context, "requireContext()");
    FragmentManager fragmentManager = requireFragmentManager();
    d.b.b.g_2.a(fragmentManager, "requireFragmentManager()");
    ActionCallback localActionCallback = homeEventHandler;
    ProfilePagerAdapter adapter = new ProfilePagerAdapter(context, fragmentManager, localActionCallback);
    d.c_2 tabLayoutDelegate = tabLayout$delegate;
    d.d.f_2 tabLayoutProperty = $$delegatedProperties[3];
    ((JustTabLayout) ((d.e_2) tabLayoutDelegate).a()).setupWithViewPager(getViewPager());
    getViewPager().setAdapter(adapter);
    // The offset listener gets this fragment so it can respond as the app bar collapses and
    // expands.
    d.c_2 appBarLayoutDelegate = appBarLayout$delegate;
    d.d.f_2 appBarLayoutProperty = $$delegatedProperties[6];
    ((AppBarLayout) ((d.e_2) appBarLayoutDelegate).a()).addOnOffsetChangedListener(new ProfileOffsetChangedListener(this));
    // Each user the application's user stream gives goes to ProfileUserConsumer, which can call
    // bindUserInfo again through its bridge.
    subscriptions.add(getJustApplication().getUserSubject().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileUserConsumer(this)));
  }

  /**
   * Re-reads the session user at each step. A male gender gives the male icon; any other gender,
   * or no user, gives the female icon. Example: a MALE user with a null nickname and bio "hi"
   * shows the male icon, the placeholder nickname string and "hi".
   */
  public final void bindUserInfo() {
    UserModel localUserModel = UserSessionKt.getUser();
    int i1;
    if ((localUserModel != null ? localUserModel.getGender() : null) == GenderType.MALE) {
      i1 = R.drawable.ic_male;
    } else {
      i1 = R.drawable.ic_female;
    }
    d.c_2 delegate = profilePhotoImageView$delegate;
    d.d.f_2 kProperty = $$delegatedProperties[0];
    ((JustImageView) ((d.e_2) delegate).a()).setImageResource(i1);
    d.c_2 nicknameDelegate = nicknameText$delegate;
    d.d.f_2 nicknameProperty = $$delegatedProperties[1];
    TextView nicknameView = (JustTextView) ((d.e_2) nicknameDelegate).a();
    UserModel nicknameUser = UserSessionKt.getUser();
    String nickname;
    // Both a missing user and a missing nickname fall back to the profile_nickname_is_null string.
    if ((nicknameUser != null ? nicknameUser.getNickname() : null) == null) {
      nickname = getString(R.string.profile_nickname_is_null);
    } else {
      UserModel currentUser = UserSessionKt.getUser();
      nickname = currentUser != null ? currentUser.getNickname() : null;
    }
    nicknameView.setText(nickname);
    d.c_2 bioDelegate = bioText$delegate;
    d.d.f_2 bioProperty = $$delegatedProperties[2];
    TextView bioView = (JustTextView) ((d.e_2) bioDelegate).a();
    UserModel bioUser = UserSessionKt.getUser();
    // A missing user or bio is passed to setText as null.
    bioView.setText(bioUser != null ? bioUser.getBio() : null);
  }

  /**
   * Static bridges that forward to the instance methods so other classes in the package can call
   * them.
   */
  public static final float access$computeAlpha(ProfileFragment profileFragment, int offset, AppBarLayout layout) {
    return profileFragment.computeAlpha(offset, layout);
  }

  public static final float access$computeTitleAlpha(ProfileFragment profileFragment, int offset, AppBarLayout layout) {
    return profileFragment.computeTitleAlpha(offset, layout);
  }

  public static final void access$bindUserInfo(ProfileFragment profileFragment) {
    profileFragment.bindUserInfo();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_profile;
  }

  /**
   * Only clears findViewCache; view wiring happens in setupViews.
   */
  @Override
  public void setUp() {
    HashMap localHashMap = findViewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }

  /**
   * Tells the base fragment to use FriendService as its view model class.
   */
  @Override
  public Class<FriendService> getViewModelClass() {
    return FriendService.class;
  }

  public final JustViewPager getViewPager() {
    d.c_2 delegate = viewPager$delegate;
    d.d.f_2 kProperty = $$delegatedProperties[4];
    return (JustViewPager) ((d.e_2) delegate).a();
  }

  /**
   * Maps the app bar offset to an opacity from 1 down to 0. Example: a scroll range of 400 and an
   * offset of -200 give 1 - 200/400 = 0.5; at -400 the result is 0.
   */
  public final float computeAlpha(int paramInt, AppBarLayout paramAppBarLayout) {
    float f1 = paramAppBarLayout.getTotalScrollRange();
    return 1.0F - Math.abs(paramInt) / f1;
  }

  // Fades eight times slower than computeAlpha.
  public final float computeTitleAlpha(int paramInt, AppBarLayout paramAppBarLayout) {
    // With a range of 400 and an offset of -200 the result is 1 - 0.5/8 = 0.9375. When fully
    // collapsed it only reaches 0.875.
    float f1 = paramAppBarLayout.getTotalScrollRange();
    return 1.0F - Math.abs(paramInt) / f1 / 8.0F;
  }
}
