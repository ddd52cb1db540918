/*
 * Builds the shared services once at process start and keeps them in public fields. Activities
 * read these fields in BaseActivity.initDependencies, and it installs an RxJava error handler for
 * errors that no subscriber receives.
 */
package app.core;

import android.app.Application;

import app.analytics.Analytics;
import app.analytics.FirebaseTracker;
import app.data.bundle.BundleReader;
import app.data.prefs.Preferences;
import app.data.prefs.SharedPreferencesStore;
import app.json.GsonHolder;

import io.reactivex.plugins.RxJavaPlugins;

public class BaseApplication extends Application {

    public BundleReader cacheManager;

    public Preferences repository;

    public Analytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();
        GsonHolder.init();
        // Each activity reads these three instances through a cast to BaseApplication, so every
        // screen shares one reader, one preferences store and one tracker.
        cacheManager = new BundleReader();
        repository = new SharedPreferencesStore(this);
        analytics = new FirebaseTracker(this);
        // Register a global error handler that ignores errors
        RxJavaPlugins.setErrorHandler(throwable -> { });
    }
}
