/*
 * Base fragment that inflates its layout, binds views, and forwards dialog, progress, data-fetch
 * and item-picker calls to its host activity. onAttach casts the context to BaseActivity, stores
 * it as each delegate, and reads the repository, cache manager and analytics from it. Every
 * forwarding method relies on those fields being set. setupViews runs from onActivityCreated,
 * after the view exists.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import a.s.O;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.Analytics;
import app.data.bundle.BundleReader;
import app.data.prefs.Preferences;
import app.model.enums.ResultCode;
import app.ui.contract.DataSource;
import app.ui.contract.DialogHost;
import app.ui.contract.ItemsBuilder;
import app.ui.contract.ItemsProvider;
import app.ui.contract.ListConfigurer;
import app.ui.contract.ProgressHost;
import app.ui.contract.ScreenMarker;

import butterknife.ButterKnife;

import java.util.Map;

public abstract class BaseFragment extends Fragment implements DialogHost, ProgressHost, DataSource, ItemsProvider, ScreenMarker {
	/**
	 * Passed with this fragment to O.a in onCreate; nothing here fills it from the saved Bundle.
	 */
	public Map<String, Object> savedState;
	public Preferences sessionStore;
	public BundleReader preferenceStore;
	public Analytics analyticsTracker;

	/**
	 * These four delegates are null until onAttach assigns them, so the forwarding methods below
	 * need the fragment to be attached.
	 */
	public DialogHost dialogHost;
	public ProgressHost progressHost;
	public DataSource dataSource;
	public ItemsProvider itemsProvider;

	public abstract int getLayoutResId();
	/**
	 * Runs once the view and the view model exist; subclasses call super first.
	 */
	public void setupViews() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(getLayoutResId(), container, false);
		// A clickable root consumes touches, so taps on empty areas do not reach views beneath
		// this fragment.
		view.setClickable(true);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
	}
	
	public void navigateBack() {
		requireActivity().onBackPressed();
	}

	public void finishActivity() {
		requireActivity().finish();
	}

	/**
	 * By default the fragment does not take over the back press; subclasses override this to claim
	 * it.
	 */
	public boolean shouldHandleBack() {
		return false;
	}

	@Override 
	public io.reactivex.subjects.PublishSubject<ResultCode> fetch(ListConfigurer params) {
		return dataSource.fetch(params);
	}

	@Override 
	public void showDialog(int dialogId, BaseFragment callback, boolean fromUser, DialogHost.ResultCallback resultCallback) {
		dialogHost.showDialog(dialogId, callback, fromUser, resultCallback);
	}

	@Override 
	public void showDialog(int dialogId, BaseFragment callback, boolean fromUser, int x, int y, DialogHost.ResultCallback resultCallback) {
		dialogHost.showDialog(dialogId, callback, fromUser, x, y, resultCallback);
	}

	@Override 
	public void openScreen(Class<? extends BaseActivity> activityClass) {
		dialogHost.openScreen(activityClass);
	}

	@Override 
	public void showProgress() {
		progressHost.showProgress();
	}

	@Override 
	public void hideProgress() {
		progressHost.hideProgress();
	}

	@Override 
	public void provide(ItemsBuilder builder) {
		itemsProvider.provide(builder);
	}


@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// Throws ClassCastException when the host activity is not a BaseActivity.
		final BaseActivity activity = (BaseActivity) context;

		dialogHost = activity;
		progressHost = activity;
		dataSource = activity;
		itemsProvider = activity;
		activity.initDependencies();
      	sessionStore = activity.getRepository();
      	preferenceStore = activity.getCacheManager();
		analyticsTracker = activity.getAnalytics();
	}


	/**
	 * Empty hook; subclasses override it to react to an Event.
	 */
	public void onEvent(Event event) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		O.a(this, savedState);
		// set the flag once and let the host refresh while this fragment is added and visible
		setHasOptionsMenu(true);
	}

	@Override 
	public void onDetach() {
		super.onDetach();
	}

public interface Event {}
}
