/*
 * Base screen that wires shared services from BaseApplication, inflates the subclass layout, binds
 * views and takes over data left by the screen that started it. openScreen puts a map in
 * DataHolder.data under a random id passed as an intent extra, and the started screen's onCreate
 * takes that entry and removes it. Dialogs go through fetch, which returns a subject carrying the
 * pressed button's result. Progress and item-provider calls are delegated to helpers built in
 * onCreate. Fragments are added with optional animations and a result map filled in before commit.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import a.s.O;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import app.R;
import app.analytics.Analytics;
import app.core.BaseApplication;
import app.data.bundle.BundleReader;
import app.data.prefs.Preferences;
import app.model.enums.MessageType;
import app.model.enums.ResultCode;
import app.ui.bundle.DataHolder;
import app.ui.contract.DataSource;
import app.ui.contract.DialogHost;
import app.ui.contract.GsonConverter;
import app.ui.contract.ItemsBuilder;
import app.ui.contract.ItemsPresenter;
import app.ui.contract.ItemsProvider;
import app.ui.contract.LifecycleMarker;
import app.ui.contract.ListConfigurer;
import app.ui.contract.ProgressDialogHost;
import app.ui.contract.ProgressHost;
import app.ui.dialog.AlertDialogHelper;

import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BaseActivity extends AppCompatActivity implements
        DialogHost,
        ProgressHost,
        DataSource,
        ItemsProvider {

    public BundleReader cacheManager;

    public ProgressHost presenter;

    public ItemsProvider messenger;

    public Preferences repository;

    public LifecycleMarker helper;

    public Analytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved screens are not restored: pages take their handlers in constructors, and every
        // start shows the splash anew.
        super.onCreate(null);
        // Runs before setContentView and setupViews, so subclass view setup can already use the
        // repository, cache reader and analytics.
        initDependencies();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Restore the data handed over by the starting screen
        String bundleId = getIntent().getStringExtra("DATA_HOLDER_BUNDLE_ID");
        if (bundleId != null) {
            // The handed-over map is only reachable through this id; it is passed with this
            // activity to O.a.
            O.a(this, (Map) DataHolder.data.get(bundleId));
            // Removed right after use, so the static map does not keep the entry and a repeated
            // onCreate with the same intent finds nothing.
            DataHolder.data.remove(bundleId);
        }
        // Built after the views are bound and just before setupViews, so showProgress,
        // hideProgress and provide work from setupViews onward.
        presenter = new ProgressDialogHost(this);
        messenger = new ItemsPresenter(this);
        setupViews();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    /**
     * The cast assumes the manifest application class is BaseApplication or a subclass; otherwise
     * it throws ClassCastException at start.
     */
    public void initDependencies() {
        helper = new GsonConverter();
        repository = ((BaseApplication) getApplication()).repository;
        cacheManager = ((BaseApplication) getApplication()).cacheManager;
        analytics = ((BaseApplication) getApplication()).analytics;
    }

    public BundleReader getCacheManager() {
        return cacheManager;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public Preferences getRepository() {
        return repository;
    }

    public LifecycleMarker getHelper() {
        return helper;
    }

    /**
     * Shows an error dialog with the default technical message and forwards each OK click into a
     * fresh subject. Only onNext is forwarded, and since it is a PublishSubject, a subscriber sees
     * only clicks made after it subscribes.
     */
    @SuppressLint("CheckResult")
    public PublishSubject<ResultCode> createErrorResult() {
        PublishSubject<ResultCode> result = PublishSubject.create();
        fetch(params -> {
            params.type = MessageType.ERROR;
            params.message = getString(R.string.default_technical_exception_message);
        }).subscribe((Consumer<ResultCode>) result::onNext);
        return result;
    }

    @Override
    public void openScreen(Class<? extends BaseActivity> activity) {
        // The map starts empty; the started screen's onCreate finds it under this random id.
        Map<String, Object> bundle = new HashMap<>();
        String id = UUID.randomUUID().toString();
        DataHolder.data.put(id, bundle);
        Intent intent = new Intent(this, activity);
        intent.putExtra("DATA_HOLDER_BUNDLE_ID", id);
        startActivity(intent);
    }

    @Override
    public PublishSubject<ResultCode> fetch(ListConfigurer configurer) {
        AlertDialogHelper.DialogParams params = newDialogParams();
        configurer.configure(params);
        AlertDialogHelper dialog = params.build();
        return dialog.show(this);
    }

    public AlertDialogHelper.DialogParams newDialogParams() {
        return new AlertDialogHelper.DialogParams();
    }

    public void addFragment(int containerViewId,
                            BaseFragment fragment,
                            boolean addToBackStack,
                            int enter,
                            int exit,
                            BaseFragment.Event event,
                            DialogHost.ResultCallback resultCallback) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: enter=R.anim.a, exit=0 still sets animations. The exit id goes into the popExit
        // slot of setCustomAnimations, so it plays when the fragment is popped, not when it is
        // replaced.
        if (enter != 0 || exit != 0) {
            // Enter and exit animations, no pop animations
            transaction.setCustomAnimations(enter, 0, 0, exit);
        }
        if (event != null) {
            // The event reaches the fragment before the transaction is committed, while it is not
            // yet attached.
            fragment.onEvent(event);
        }
        // The callback fills this map, which the fragment then receives as savedState. Without a
        // callback, the fragment gets an empty map.
        HashMap<String, Object> intent = new HashMap<>();
        if (resultCallback != null) {
            resultCallback.onResult(intent);
        }
        fragment.savedState = intent;
        // The class name serves as both the back stack entry name and the fragment tag, so adding
        // two fragments of one class yields duplicate tags.
        String tag = fragment.getClass().getName();
        if (addToBackStack) {
            // False only after disallowAddToBackStack was called on this transaction; a back stack
            // add is then refused with an exception.
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            // Add to the back stack under the fragment's class name
            transaction.addToBackStack(tag);
        }
        // Add the fragment to the container; a reply that lands while the app is in the
        // background still moves on to the next screen.
        transaction.add(containerViewId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDialog(int conId,
                           BaseFragment fragment,
                           boolean addToBackStack,
                           int enter,
                           int exit,
                           DialogHost.ResultCallback resultCallback) {
        // Dialog fragments get no event; everything else follows addFragment.
        addFragment(conId, fragment, addToBackStack, enter, exit, null, resultCallback);
    }

    @Override
    public void showDialog(int conId,
                           BaseFragment fragment,
                           boolean addToBackStack,
                           DialogHost.ResultCallback resultCallback) {
        // Zero for both animations makes addFragment skip setCustomAnimations.
        showDialog(conId, fragment, addToBackStack, 0, 0, resultCallback);
    }

    @Override
    public void provide(ItemsBuilder builder) {
        messenger.provide(builder);
    }

    @Override
    public void hideProgress() {
        presenter.hideProgress();
    }

    @Override
    public void showProgress() {
        presenter.showProgress();
    }
}
