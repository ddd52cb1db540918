/*
 * Sends JSON HTTP requests through OkHttp and exposes each one as an RxJava Observable that emits
 * the parsed response. request builds fresh RequestOptions, the URL, an Accept-Language header
 * and, for POST, a Gson body, then enqueues the call with a ResponseCallback that parses the reply
 * and reports back through isSuccessful, getErrorMessage and handleError. Progress and error
 * display go through the context, which is cast to BaseActivity and driven on its UI thread.
 */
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

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ApiClient implements ApiCall {
    public OkHttpClient client;
    public Gson converter;
    /**
     * The declared utf-8 charset means the POST branch finds a charset here and never has to
     * append one.
     */
    public final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Must be a BaseActivity whenever progress or errors are shown, since those paths cast it.
     */
    public Context context;

    public ApiClient(Context context){
        this.context = context;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Each phase gets 5 seconds, and with retries on connection failure off, such failures go
        // straight to handleError.
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.writeTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);

        StethoInterceptor interceptor = new StethoInterceptor();
        // A network interceptor, so Stetho sees requests as they go out on the wire, headers
        // included.
        builder.addNetworkInterceptor(interceptor);

        this.client = builder.build();
        this.converter = GsonHolder.gson;
    }

    /**
     * Uses the default options, so progress and errors are both shown.
     */
    public <TRequest extends Request, TResponse extends Response> Observable<TResponse> post(String url, TRequest request, Class<? extends TResponse> responseType) {
        return this.request(HttpMethod.POST, url, request, responseType, null);
    }

    public <TRequest extends Request, TResponse extends Response> Observable<TResponse> post(String url, TRequest request, Class<? extends TResponse> responseType, RequestConfigurer configurer) {
        return this.request(HttpMethod.POST, url, request, responseType, configurer);
    }

    /**
     * Called on the POST path just before the request is serialized; it does nothing here.
     */
    public void prepare(Request request) {

    }

    public <TRequest extends Request, TResponse extends Response> Observable<TResponse> request(HttpMethod method, String url, TRequest request, final Class<? extends TResponse> responseType, RequestConfigurer requestConfigurer) {
        // Observable that performs the call and emits the parsed response
        ObservableOnSubscribe<TResponse> source = emitter -> {
            // Created anew on every subscription, so changes made by a configurer apply to that
            // call only.
            final RequestOptions options = new RequestOptions();
            if (requestConfigurer != null)
                requestConfigurer.configure(options);

            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();

            addLanguageHeader(requestBuilder);

            // The base URL is empty here, so url must already be a full address.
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

            requestBuilder.url(canonicalUrl);

            // GET sends no body and ignores the request object.
            switch (method) {
                case GET: {
                    requestBuilder.get();
                    break;
                }

                case POST: {
                    prepare(request);

                    String body = this.converter.toJson(request);
                    MediaType contentType = this.jsonMediaType;
                    Charset charset = StandardCharsets.UTF_8;
                    // charset() comes from the media type; if it were missing, UTF-8 would be used
                    // and added to the content type.
                    if (contentType != null) {
                        charset = contentType.charset();
                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                            contentType = MediaType.parse(contentType + "; charset=utf-8");
                        }
                    }

                    byte[] content = body.getBytes(charset);
                    int length = content.length;
                    // Offset 0 and the full length send the whole encoded body.
                    RequestBody requestBody = RequestBody.create(contentType, content, 0, length);

                    requestBuilder.post(requestBody);
                    break;
                }
            }

            final okhttp3.Request httpRequest = requestBuilder.build();

            // Posted to the UI thread because the subscribe code may run on any scheduler.
            if (options.showProgress) {
                BaseActivity activity = (BaseActivity) this.context;
                activity.runOnUiThread(activity::showProgress);
            }

            Call call = this.client.newCall(httpRequest);
            // enqueue returns at once; ResponseCallback later emits, fails or completes the
            // emitter on an OkHttp thread.
            call.enqueue(new ResponseCallback(this, options, emitter, responseType));
        };
        // Nothing is sent until subscription, and each subscription builds and sends a new
        // request.
        return Observable.create(source);
    }

    /**
     * Adds the default locale as a language tag, computed on each call.
     */
    public void addLanguageHeader(okhttp3.Request.Builder requestBuilder) {
        // Tag is language-country from the default locale, e.g. "en-US"; an empty country gives
        // "en".
        String language = String.format(Locale.getDefault().getCountry().isEmpty() ? "%s" : "%s-%s", Locale.getDefault().getLanguage(), Locale.getDefault().getCountry());
        requestBuilder.addHeader("Accept-Language", language);
    }

    /**
     * Always true here, so every reply that parses is emitted as a success.
     */
    public boolean isSuccessful(Response parsedResponse) {
        return true;
    }

    /**
     * Gives the message for a ClientException when isSuccessful rejects a reply; null here.
     */
    public String getErrorMessage(Response parsedResponse) {
        return null;
    }

    /**
     * The emitter always gets the original exception; the timeout and unknown-host mappings only
     * change the message shown, and only when showErrors is set.
     */
    public final <TResponse extends Response> void handleError(ObservableEmitter<TResponse> call, Throwable exception, RequestOptions options) {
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

        call.onError(exception);
    }

    public final void showError(Throwable exception) {
        // Fills the message model as an ERROR carrying the exception's message, which
        // activity.fetch then applies.
        ListConfigurer configurer = model -> {
            model.type = MessageType.ERROR;
            model.message = exception.getMessage();
        };

        BaseActivity activity = (BaseActivity) this.context;
        activity.runOnUiThread(() -> {
            activity.fetch(configurer);
        });
    }

    /**
     * Prefix joined onto every request path; empty here.
     */
    public String getBaseUrl() {
        return "";
    }
}
