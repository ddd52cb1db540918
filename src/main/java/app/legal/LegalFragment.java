/*
 * Shows the privacy policy page in a WebView each time the fragment resumes. The WebView is found
 * lazily through LegalWebViewProvider, so it can only be read once the fragment_legal layout has
 * been inflated. The page address is the value of the casual.backend system property, or a
 * built-in default when that property is unset, with the policy path appended.
 */
package app.legal;

import a.s.O;

import android.webkit.WebView;

import app.presentation.fragment.BaseViewModelFragment;
import app.ui.widget.BaseWidget;

import com.renvavel.casual.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LegalFragment extends BaseViewModelFragment<BaseWidget> {

    // Property references backing the lazily bound views
    public static final KProperty[] properties = new KProperty[1];

    static {
        PropertyReference1Impl webViewProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LegalFragment.class), "webView", "getWebView()Landroid/webkit/WebView;");
        properties[0] = webViewProperty;
    }

    /**
     * Holds the WebView lookup; reading it before the fragment has a view makes the provider
     * throw.
     */
    public final Lazy webView$delegate = O.a(new LegalWebViewProvider(this));
    public HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only when present, since nothing here creates the map.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    /**
     * Nothing is set up once here; onResume loads the page.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in setupViews reloads the page every time the fragment returns
        // to the foreground, by which point the view exists.
        Lazy webView = this.webView$delegate;
        KProperty property = properties[0];
        ((WebView) webView.getValue()).loadUrl(System.getProperty("casual.backend", "http://www.app.example") + "/static/privacy_policy.html");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_legal;
    }

    @Override
    public void setUp() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public Class<BaseWidget> getViewModelClass() {
        return BaseWidget.class;
    }
}
