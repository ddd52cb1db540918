/*
 * Runs the intro carousel: five slides built from string and drawable resources are shown in a
 * view pager with a dots indicator, and either a next or a done button is shown depending on the
 * page. The four view references are c_2 values built in the constructor from provider objects
 * that search the fragment's root view, and setupViews is where this class first reads them.
 * IntroPageChangeListener and the two IntroNextListener instances reach back into the fragment
 * through the static accessors. openNextScreen stores the handshake data in the shared bundle and
 * swaps in the login or home screen.
 */
package app.intro.ui;

import androidx.fragment.app.FragmentActivity;
import a.s.O;

import app.data.bundle.BundleReader;
import app.data.manager.AppManager;
import app.home.view.HomeFragment;
import app.intro.IntroItem;
import app.intro.IntroView;
import app.intro.slides.IntroSlideAdapter;
import app.login.LoginFragment;
import app.presentation.fragment.BaseViewModelFragment;
import app.session.UserSessionKt;
import app.ui.annotation.FieldName;
import app.ui.contract.GsonConverter;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.HandshakeResponseModel;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import d.b.b.g_2;
import d.b.b.j;
import d.b.b.l;
import d.c_2;
import d.d.f_2;
import d.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public final class IntroFragment extends BaseViewModelFragment<IntroView> {

    /**
     * Their order matches delegatedProperties: viewPager, indicator, nextImage and doneImage at
     * indexes 0 to 3.
     */
    public final c_2 viewPager;
    public final c_2 indicator;
    public final c_2 nextImage;
    public final c_2 doneImage;

    @FieldName(
            value = "BUNDLE_HANDSHAKE_RESPONSE"
    )
    public HandshakeResponseModel handshakeResponse;
    /**
     * This class never assigns it, so both onDestroyView and setUp check it for null before
     * clearing it.
     */
    public HashMap viewCache;
    public AppManager appManager;
    public static final f_2[] delegatedProperties;

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void setUp() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void setupViews() {
        // The base class runs first. Then the adapter gets a fresh five-item list, the indicator
        // is bound to the same pager, and the page listener is added so the next and done buttons
        // follow the selected page.
        super.setupViews();
        FragmentActivity activity = this.requireActivity();
        g_2.a(activity, "requireActivity()");
        List<IntroItem> introItems = this.getIntroItems();
        IntroSlideAdapter adapter = new IntroSlideAdapter(activity, introItems);
        androidx.viewpager.widget.ViewPager viewPager = this.getViewPager();
        g_2.a(viewPager, "viewPager");
        viewPager.setAdapter(adapter);
        DotsIndicator dotsIndicator = (DotsIndicator) ((e_2) this.indicator).a();
        JustViewPager pager = this.getViewPager();
        g_2.a(pager, "viewPager");
        dotsIndicator.setViewPager(pager);
        this.getViewPager().addOnPageChangeListener(new IntroPageChangeListener(this));
        JustImageView nextImageView = this.getNextImage();
        g_2.a(nextImageView, "nextImage");
        O.a(nextImageView, true);
        JustImageView doneImageView = this.getDoneImage();
        g_2.a(doneImageView, "doneImage");
        O.a(doneImageView, true);
        this.getNextImage().setOnClickListener(new IntroNextListener(0, this));
        this.getDoneImage().setOnClickListener(new IntroNextListener(1, this));
    }

    // Static accessors used by the listener and lambda classes.
    public static final JustImageView doneImageOf(final IntroFragment fragment) {
        return fragment.getDoneImage();
    }

    public static final List introItemsOf(final IntroFragment fragment) {
        return fragment.getIntroItems();
    }

    public static final AppManager appManagerOf(final IntroFragment fragment) {
        return fragment.appManager;
    }

    public static final JustImageView nextImageOf(final IntroFragment fragment) {
        return fragment.getNextImage();
    }

    public static final JustViewPager viewPagerOf(final IntroFragment fragment) {
        return fragment.getViewPager();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_intro;
    }

    @Override
    public Class<IntroView> getViewModelClass() {
        return IntroView.class;
    }

    /**
     * Each getter casts its stored c_2 to e_2 and calls a(). The values trace back to the
     * providers created in the constructor, which read getView().
     */
    public final JustViewPager getViewPager() {
        return (JustViewPager) ((e_2) this.viewPager).a();
    }

    public final JustImageView getNextImage() {
        return (JustImageView) ((e_2) this.nextImage).a();
    }

    public final JustImageView getDoneImage() {
        return (JustImageView) ((e_2) this.doneImage).a();
    }

    /**
     * Builds a new list on every call, with slides 1 to 5 in order, each pairing a title string, a
     * description string and a drawable. The page listener calls this through introItemsOf on
     * every page change, so its size of 5 makes 4 the last page index.
     */
    public final List<IntroItem> getIntroItems() {
        List<IntroItem> list = new ArrayList<>();
        String title = this.getString(R.string.intro_title_1);
        g_2.a(title, "getString(R.string.intro_title_1)");
        String description = this.getString(R.string.intro_description_1);
        g_2.a(description, "getString(R.string.intro_description_1)");
        list.add(new IntroItem(title, description, R.drawable.image_intro_1));
        title = this.getString(R.string.intro_title_2);
        g_2.a(title, "getString(R.string.intro_title_2)");
        description = this.getString(R.string.intro_description_2);
        g_2.a(description, "getString(R.string.intro_description_2)");
        list.add(new IntroItem(title, description, R.drawable.image_intro_2));
        title = this.getString(R.string.intro_title_3);
        g_2.a(title, "getString(R.string.intro_title_3)");
        description = this.getString(R.string.intro_description_3);
        g_2.a(description, "getString(R.string.intro_description_3)");
        list.add(new IntroItem(title, description, R.drawable.image_intro_3));
        title = this.getString(R.string.intro_title_4);
        g_2.a(title, "getString(R.string.intro_title_4)");
        description = this.getString(R.string.intro_description_4);
        g_2.a(description, "getString(R.string.intro_description_4)");
        list.add(new IntroItem(title, description, R.drawable.image_intro_4));
        title = this.getString(R.string.intro_title_5);
        g_2.a(title, "getString(R.string.intro_title_5)");
        description = this.getString(R.string.intro_description_5);
        g_2.a(description, "getString(R.string.intro_description_5)");
        list.add(new IntroItem(title, description, R.drawable.image_intro_5));
        return list;
    }

    /**
     * Does nothing unless the fragment is attached. When UserSessionKt.getUser() returns null the
     * next screen is LoginFragment, otherwise it is HomeFragment. The handshake is turned into
     * JSON with the converter's Gson and put in the inherited bundle under
     * APP_STATE_HANDSHAKE_RESPONSE, and its online count under BUNDLE_ONLINE_COUNT, before the
     * fragment is shown in container_main. A null handshakeResponse fails at getOnlineCount.
     */
    public static final void openNextScreen(final IntroFragment introFragment, final HandshakeResponseModel handshakeResponse) {
        if (introFragment.isAdded()) {
            BaseViewModelFragment fragment = UserSessionKt.getUser() == null ? new LoginFragment() : new HomeFragment();
            BundleReader bundleReader = introFragment.preferenceStore;
            String json = ((GsonConverter) bundleReader.converter).gson.toJson(handshakeResponse);
            bundleReader.bundle.putString("APP_STATE_HANDSHAKE_RESPONSE", json);
            int onlineCount = handshakeResponse.getOnlineCount();
            bundleReader.bundle.putInt("BUNDLE_ONLINE_COUNT", onlineCount);
            introFragment.dialogHost.showDialog(R.id.container_main, fragment, false, null);
        }
    }

    static {
        // Fills the four slots in the same order as the c_2 fields, each j entry pairing a
        // property name with its getter signature.
        f_2[] properties = new f_2[4];
        j viewPagerProperty = new j(l.a(IntroFragment.class), "viewPager",
                "getViewPager()Lcom/renvavel/just/presentation/widgets/JustViewPager;");
        l.a.a(viewPagerProperty);
        properties[0] = viewPagerProperty;
        j indicatorProperty = new j(l.a(IntroFragment.class), "indicator",
                "getIndicator()Lcom/tbuonomo/viewpagerdotsindicator/DotsIndicator;");
        l.a.a(indicatorProperty);
        properties[1] = indicatorProperty;
        j nextImageProperty = new j(l.a(IntroFragment.class), "nextImage",
                "getNextImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
        l.a.a(nextImageProperty);
        properties[2] = nextImageProperty;
        j doneImageProperty = new j(l.a(IntroFragment.class), "doneImage",
                "getDoneImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
        l.a.a(doneImageProperty);
        properties[3] = doneImageProperty;
        delegatedProperties = properties;
    }

    /**
     * Only the providers are built here, each taking this fragment. The two DoneNextImageFinder
     * instances differ by their first argument: 1 for nextImage and 0 for doneImage.
     */
    public IntroFragment() {
        this.viewPager = O.a(new ViewPagerProvider(this));
        this.indicator = O.a(new IndicatorProvider(this));
        this.nextImage = O.a(new DoneNextImageFinder(1, this));
        this.doneImage = O.a(new DoneNextImageFinder(0, this));
    }
}
