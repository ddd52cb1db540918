/*
 * Receives the OkHttp result of one ApiClient request and turns it into emitter events. Either
 * callback first hides progress if it was shown. A transport failure goes to handleError
 * unchanged. A reply is decoded with the client's Gson into the response class, then emitted with
 * onNext or, if isSuccessful rejects it, passed to handleError as a ClientException carrying
 * getErrorMessage's text.
 */
package app.net.client;

import app.R;
import app.model.requests.Response;
import app.net.error.ClientException;
import app.net.options.RequestOptions;
import app.ui.base.BaseActivity;

import io.reactivex.ObservableEmitter;

import okhttp3.Call;
import okhttp3.Callback;

import java.io.IOException;

public class ResponseCallback implements Callback {
    public final ApiClient apiClient;
    public final RequestOptions options;
    public final ObservableEmitter call;
    public final Class responseType;

    public ResponseCallback(ApiClient apiClient, RequestOptions options, ObservableEmitter call, Class responseType) {
        this.apiClient = apiClient;
        this.options = options;
        this.call = call;
        this.responseType = responseType;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (this.options.showProgress) {
            BaseActivity activity = (BaseActivity) this.apiClient.context;
            activity.runOnUiThread(activity::hideProgress);
        }

        // The raw IOException is passed on, so handleError can map timeouts and unknown hosts to
        // its own messages.
        apiClient.handleError(this.call, e, options);
    }

    @Override
    public void onResponse(Call call, okhttp3.Response response) throws IOException {
        if (this.options.showProgress) {
            BaseActivity activity = (BaseActivity) this.apiClient.context;
            activity.runOnUiThread(activity::hideProgress);
        }

        // Reads the whole body into memory; an IOException here is thrown before the try and is
        // not mapped to a ClientException.
        String responseString = response.body().string();

        try {
            // The raw Class makes the cast to Response necessary; malformed JSON or a wrong type
            // throws into the catch below.
            Response parsedResponse = (Response) apiClient.converter.fromJson(responseString, this.responseType);

            if (!apiClient.isSuccessful(parsedResponse)) {
                String errorMessage = apiClient.getErrorMessage(parsedResponse);
                ClientException exception = new ClientException(errorMessage);
                apiClient.handleError(this.call, exception, options);
            } else {
                this.call.onNext(parsedResponse);
            }
        } catch (Exception e) {
            // Any exception in decoding or the success check is reported with the generic
            // technical message, not the original cause.
            ClientException exception = new ClientException(apiClient.context.getString(R.string.default_technical_exception_message));
            apiClient.handleError(this.call, exception, options);
        }

        // Complete the emitter unless it is already disposed
        ObservableEmitter emitter = this.call;
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
