/*
 * Splash screen that, once its views are set up, waits for both a one-second minimum delay and a
 * handshake call, then acts on the response. handleUpdateCheck chooses between a forced update, an
 * optional update prompt and processHandshake. processHandshake stores the response and then opens
 * the intro, login or home screen, or shows a maintenance notice. Dialogs come from
 * dataSource.fetch, and their ResultCode drives the next step through the consumer classes in this
 * package. Any stream error goes to ErrorHandler, whose retry calls requestHandshake again.
 */
package app.splash.handlers;

import a.s.O;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.data.bundle.BundleReader;
import app.data.prefs.SharedPreferencesStore;
import app.home.view.HomeFragment;
import app.intro.ui.IntroFragment;
import app.login.LoginFragment;
import app.presentation.fragment.BaseViewModelFragment;
import app.session.UserSessionKt;
import app.splash.auth.AuthRepository;
import app.ui.contract.GsonConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.airbnb.lottie.LottieAnimationView;
import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.ApplicationStateType;
import com.renvavel.just.business.enumerations.MobilePlatformType;
import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.HandshakeResponseModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import d.b.b.g_2;
import d.b.b.j;
import d.b.b.l;
import d.c_2;
import d.d.f_2;
import d.e_2;


public final class SplashFragment extends BaseViewModelFragment<AuthRepository> {
    public static final f_2[] $$delegatedProperties;
    public HashMap viewCache;
    /**
     * Built from LoadingViewProvider through O.a; getLoadingView obtains the animation view from
     * this delegate.
     */
    public final c_2 loadingView$delegate = O.a(new LoadingViewProvider(this));
    /**
     * Minimum wait in milliseconds before the handshake result is handled and before the loading
     * animation is shown.
     */
    public final long delayMillis;

    static {
        // Single-entry table describing the loadingView property; getLoadingView reads entry 0.
        f_2[] properties = new f_2[1];
        j property = new j(l.a(SplashFragment.class), "loadingView",
                "getLoadingView()Lcom/airbnb/lottie/LottieAnimationView;");
        l.a.a(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }

    public SplashFragment() {
        delayMillis = 1000L;
    }

    /**
     * Success path of the handshake, reached through UpdateHandlerFunction. When there is no
     * update info, the response goes straight to processHandshake. A forced update shows update
     * dialog type 0 and opens the store only on ResultCode.OK, because every other result is
     * filtered out. An optional update shows type 1 and leaves the choice to
     * UpdateDecisionConsumer.
     */
    @SuppressLint({"CheckResult"})
    public final void handleUpdateCheck(HandshakeResponseModel handshakeResponseModel) {
        if (handshakeResponseModel.getAppConfig().getUpdate() == null) {
            processHandshake(handshakeResponseModel);
        } else if (handshakeResponseModel.getAppConfig().getUpdate().isForceUpdate()) {
            dataSource.fetch(new UpdateDialogConfigurer(0, this)).filter(IsOkPredicate.instance).subscribe(new OpenStoreConsumer(this));
        } else {
            dataSource.fetch(new UpdateDialogConfigurer(1, this)).subscribe(new UpdateDecisionConsumer(this, handshakeResponseModel));
        }
    }

    /**
     * Builds one timer Observable but subscribes to it twice, so two independent one-second timers
     * run: one shows the loading view and the other is zipped with the handshake. Example: a reply
     * after 300 ms is handled at about 1000 ms, and a reply after 2500 ms at about 2500 ms. Each
     * call, including the error retry, builds new Observables and adds new subscriptions.
     */
    @SuppressLint({"CheckResult"})
    public final void requestHandshake() {
        Observable<Long> timer = Observable.timer(delayMillis, TimeUnit.MILLISECONDS, Schedulers.computation());
        g_2.a(timer, "Observable.timer(DELAY_I…S, TimeUnit.MILLISECONDS)");
        // The request carries a fixed version string and the Android platform type.
        Observable<HandshakeResponseModel> handshake = getViewModel().handshake(new HandshakeRequestModel("1.0.1", MobilePlatformType.ANDROID));
        subscriptions.add(timer.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowLoadingConsumer(this)));
        // The response is handled only once both the minimum delay and the handshake have completed.
        HandshakeResponseCombiner combiner = HandshakeResponseCombiner.instance;
        // Success reaches handleUpdateCheck through FunctionConsumer and UpdateHandlerFunction; an
        // error from either the timer or the handshake goes to ErrorHandler.
        subscriptions.add(Observable.zip(timer, handshake, combiner).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FunctionConsumer(new UpdateHandlerFunction(this)), new ErrorHandler(this)));
    }

    /**
     * The view comes from LoadingViewProvider, which throws when the fragment has no view.
     */
    public final LottieAnimationView getLoadingView() {
        c_2 delegate = this.loadingView$delegate;
        f_2 property = $$delegatedProperties[0];
        return (LottieAnimationView) ((e_2) delegate).a();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_splash;
    }

    @Override
    public Class<AuthRepository> getViewModelClass() {
        return AuthRepository.class;
    }

    /**
     * Starts the handshake once, when the view model exists.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        requestHandshake();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setUp() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void showProgress() {
        LottieAnimationView loadingView = getLoadingView();
        g_2.a(loadingView, "loadingView");
        loadingView.setVisibility(0);
    }

    @Override
    public void hideProgress() {
        LottieAnimationView loadingView = getLoadingView();
        g_2.a(loadingView, "loadingView");
        // 0 is View.VISIBLE in showProgress, and 8 is View.GONE, which also removes the view from
        // layout.
        loadingView.setVisibility(8);
    }

    /**
     * Tries the market scheme first. If no installed app handles it, startActivity throws
     * ActivityNotFoundException, and the same package id is opened as a web page instead. The
     * activity is finished afterwards in both cases.
     */
    public final void openStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + requireContext().getPackageName())));
        }
        finishActivity();
    }

    /**
     * Only the RUNNING and MAINTENANCE states lead anywhere; any other state leaves the screen
     * unchanged.
     */
    @SuppressLint({"CheckResult"})
    public final void processHandshake(HandshakeResponseModel handshakeResponseModel) {
        if (handshakeResponseModel.getAppConfig().getState() == ApplicationStateType.RUNNING) {
            // Navigation is skipped when the fragment is no longer added to its activity.
            if (isAdded()) {
                hideProgress();
                BundleReader store = this.preferenceStore;
                // Before any navigation, the whole response is saved as JSON under
                // APP_STATE_HANDSHAKE_RESPONSE and the online count as an int, both in
                // preferenceStore's bundle.
                String json = ((GsonConverter) store.converter).gson.toJson(handshakeResponseModel);
                store.bundle.putString("APP_STATE_HANDSHAKE_RESPONSE", json);
                BundleReader countStore = this.preferenceStore;
                int onlineCount = handshakeResponseModel.getOnlineCount();
                countStore.bundle.putInt("BUNDLE_ONLINE_COUNT", onlineCount);
                // The intro flag defaults to false, so a store with no saved value shows the intro
                // first. Only the intro receives the response through HandshakeBundleWriter.
                if (!((SharedPreferencesStore) sessionStore).getBoolean("LOCAL_STORAGE_INTRO_HAS_SEEN", false)) {
                    dialogHost.showDialog(R.id.container_main, new IntroFragment(), false, new HandshakeBundleWriter(handshakeResponseModel));
                    return;
                }
                // Once the intro has been seen, a null current user leads to LoginFragment and any
                // user to HomeFragment; either one goes into container_main with no callback.
                BaseViewModelFragment next = UserSessionKt.getUser() == null ? new LoginFragment() : new HomeFragment();
                dialogHost.showDialog(R.id.container_main, next, false, null);
            }
        } else if (handshakeResponseModel.getAppConfig().getState() == ApplicationStateType.MAINTENANCE) {
            // Maintenance shows an info dialog and closes the activity on whatever result it
            // yields.
            dataSource.fetch(new MaintenanceDialogConfigurer(this)).subscribe(new MaintenanceDismissConsumer(this));
        }
    }
}
