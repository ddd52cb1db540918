/*
 * Applies a saved language and country to each activity before it is attached, and hands the
 * application's shared services to the base activity. attachBaseContext reads both values from
 * preferences, falling back to the device default locale. It may reload the session user with
 * them, then builds a context that carries that locale. initDependencies later copies the
 * converter, repository, cache, analytics and socket from the application object.
 */
package app.base

import android.content.Context
import android.os.Build
import app.core.BaseApplication
import app.data.prefs.SharedPreferencesStore
import app.dialog.DialogBuilder
import app.session.UserSessionKt.hasUser
import app.session.UserSessionKt.loadUser
import app.socket.Signal
import app.ui.contract.GsonConverter
import app.ui.dialog.AlertDialogHelper
import com.renvavel.just.presentation.application.JustApplication
import java.util.Locale

abstract class BaseActivity : app.ui.base.BaseActivity() {

    lateinit var socket: Signal
        private set

    override fun attachBaseContext(context: Context) {
        // The preferences store is created here because the application services are not wired
        // yet; initDependencies later replaces it with the application's repository.
        repository = SharedPreferencesStore(context)
        val language = (repository as SharedPreferencesStore).getString("LOCAL_STORAGE_DEFAULT_LANGUAGE", Locale.getDefault().language)
        val country = (repository as SharedPreferencesStore).getString("LOCAL_STORAGE_DEFAULT_COUNTRY", Locale.getDefault().country)

        if (hasUser()) {
            loadUser(LocaleFormatter(language, country))
        }

        var baseContext = context

        // From API 24 a new configuration context is built and handed to super. Older versions
        // change the existing resources in place and pass the original context on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(language, country)
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            baseContext = context.createConfigurationContext(config)
        } else {
            val locale = Locale(language, country)
            Locale.setDefault(locale)
            val resources = context.resources
            val config = resources.configuration
            config.locale = locale
            // Layout direction can only be set from API 17, so earlier versions keep only the
            // locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLayoutDirection(locale)
            }
            resources.updateConfiguration(config, resources.displayMetrics)
        }

        super.attachBaseContext(baseContext)
    }

    override fun initDependencies() {
        helper = GsonConverter()
        repository = (application as BaseApplication).repository
        cacheManager = (application as BaseApplication).cacheManager
        analytics = (application as BaseApplication).analytics
        // The socket is read through justApplication, which casts with as, so an application that
        // is not a JustApplication throws ClassCastException here.
        socket = justApplication.socket
    }

    override fun newDialogParams(): AlertDialogHelper.DialogParams {
        return DialogBuilder()
    }

    val justApplication: JustApplication
        get() = application as JustApplication
}
