package app.net.client;

import android.content.Context;

import app.R;
import app.json.GsonHolder;
import app.model.enums.MessageType;
import app.model.requests.Request;
import app.model.requests.Response;
import app.net.error.ClientException;
import app.net.method.HttpMethod;
import app.net.options.RequestOptions;
import app.ui.base.BaseActivity;
import app.ui.contract.ListConfigurer;

import b.g.c.q;

import c.b.d_2;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import e.B;
import e.D;
import e.G;
import e.H;
import e.I;
import e.a.e_2;
import e.f_2;
import e.z;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ApiClient implements ApiCall {
    public D client;
    public q converter;
    public final B jsonMediaType = B.b("application/json; charset=utf-8");
    /**
     * Must be a BaseActivity: progress and error display cast it without checking.
     */
    public Context context;

    public ApiClient(Context context){
        this.context = context;

        D.a_2 builder = new D.a_2();
        // All three timeouts are 5 seconds; a SocketTimeoutException is reported with the timeout
        // message.
        builder.y = e_2.a("timeout", 5L, TimeUnit.SECONDS);
        builder.A = e_2.a("timeout", 5L, TimeUnit.SECONDS);
        builder.z = e_2.a("timeout", 5L, TimeUnit.SECONDS);
        builder.w_2 = false;

        StethoInterceptor interceptor = new StethoInterceptor();
        builder.f.add(interceptor);

        this.client = new D(builder);
        this.converter = GsonHolder.gson;
    }

    public <TRequest extends Request, TResponse extends Response> d_2<TResponse> post(String url, TRequest request, Class<? extends TResponse> responseType) {
        return this.request(HttpMethod.POST, url, request, responseType, null);
    }

    public <TRequest extends Request, TResponse extends Response> d_2<TResponse> post(String url, TRequest request, Class<? extends TResponse> responseType, RequestConfigurer configurer) {
        return this.request(HttpMethod.POST, url, request, responseType, configurer);
    }

    /**
     * Hook called on the request just before it is serialized for POST; empty by default.
     */
    public void prepare(Request request) {

    }

    /**
     * Options are created inside the source, so a configurer's changes never carry over between
     * calls.
     */
    public <TRequest extends Request, TResponse extends Response> d_2<TResponse> request(HttpMethod method, String url, TRequest request, final Class<? extends TResponse> responseType, RequestConfigurer requestConfigurer) {
        // Observable that performs the call and emits the parsed response
        c.b.f_2 source = emitter -> {
            final RequestOptions options = new RequestOptions();
            if (requestConfigurer != null)
                requestConfigurer.configure(options);

            H.a_2 requestBuilder = new H.a_2();

            addLanguageHeader(requestBuilder);

            // getBaseUrl returns an empty string here, so url must be absolute unless a subclass
            // overrides it.
            String fullUrl = getBaseUrl() + url;

            String canonicalUrl;
            if (fullUrl == null) {
                throw new NullPointerException("url == null");
            } else if (fullUrl.regionMatches(true, 0, "ws:", 0, 3)) {
                canonicalUrl = "http:" + fullUrl.substring(3);
            } else if (fullUrl.regionMatches(true, 0, "wss:", 0, 4)) {
                canonicalUrl = "https:" + fullUrl.substring(4);
            } else {
                canonicalUrl = fullUrl;
            }

            requestBuilder.a(z.b(canonicalUrl));

            switch (method) {
                case GET: {
                    // GET sends no body; the request object is ignored and prepare is not called.
                    requestBuilder.a("GET", null);
                    break;
                }

                case POST: {
                    prepare(request);

                    String body = this.converter.a(request);
                    B contentType = this.jsonMediaType;
                    Charset charset = e_2.i_3;
                    // If the media type names no charset, the default charset is used and ";
                    // charset=utf-8" is appended.
                    if (contentType != null) {
                        charset = contentType.a();
                        if (charset == null) {
                            charset = e_2.i_3;
                            contentType = B.b(contentType + "; charset=utf-8");
                        }
                    }

                    byte[] content = body.getBytes(charset);
                    int length = content.length;
                    e_2.a(content.length, 0, length);
                    I requestBody = new I(contentType, length, content, 0);

                    requestBuilder.a("POST", requestBody);
                    break;
                }
            }

            final H httpRequest = requestBuilder.a();

            // Progress is shown before sending; ResponseCallback hides it on both outcomes under
            // the same flag.
            if (options.showProgress) {
                BaseActivity activity = (BaseActivity) this.context;
                activity.runOnUiThread(activity::showProgress);
            }

            f_2 call = this.client.a(httpRequest);
            ((G) call).a(new ResponseCallback(this, options, emitter, responseType));
        };
        c.b.e.b.b_2.a(source, "source is null");
        return c.b.c.b_2.a(new c.b.e.e.a.c_2(source));
    }

    public void addLanguageHeader(H.a_2 requestBuilder) {
        // Tag is language-country from the default locale, e.g. "en-US"; an empty country gives
        // "en-".
        String language = String.format("%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        requestBuilder.c.a("Accept-Language", language);
    }

    /**
     * Default accepts every parsed response; subclasses override this to detect server-side
     * failures.
     */
    public boolean isSuccessful(Response parsedResponse) {
        return true;
    }

    public String getErrorMessage(Response parsedResponse) {
        return null;
    }

    /**
     * The error always reaches the emitter; showErrors only controls whether the user sees a
     * message.
     */
    public final <TResponse extends Response> void handleError(c.b.e_2<TResponse> call, Throwable exception, RequestOptions options) {
        if (options.showErrors) {
            ClientException clientException;
            if (exception instanceof SocketTimeoutException) {
                clientException = new ClientException(context.getString(R.string.default_timeout_exception_message));
                showError(clientException);
            } else if (exception instanceof UnknownHostException) {
                clientException = new ClientException(context.getString(R.string.default_technical_exception_message));
                showError(clientException);
            } else {
                showError(exception);
            }
        }

        ((c.b.e.e.a.c_2.a_2) call).a(exception);
    }

    /**
     * Dispatches through runOnUiThread, so it may be called from any thread.
     */
    public final void showError(Throwable exception) {
        ListConfigurer configurer = model -> {
            model.messageType = MessageType.ERROR;
            model.message = exception.getMessage();
        };

        BaseActivity activity = (BaseActivity) this.context;
        activity.runOnUiThread(() -> {
            activity.fetch(configurer);
        });
    }

    public String getBaseUrl() {
        return "";
    }
}
