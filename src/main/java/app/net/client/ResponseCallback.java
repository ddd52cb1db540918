package app.net.client;

import app.R;
import app.model.requests.Response;
import app.net.error.ClientException;
import app.net.options.RequestOptions;
import app.ui.base.BaseActivity;

import c.b.e_2;

import e.K;
import e.f_2;
import e.g_2;

import java.io.IOException;

/**
 * Handles the outcome of one request for the emitter it was given, using that request's options.
 */
public class ResponseCallback implements g_2 {
    public final ApiClient apiClient;
    public final RequestOptions options;
    public final e_2 call;
    public final Class responseType;

    public ResponseCallback(ApiClient apiClient, RequestOptions options, e_2 call, Class responseType) {
        this.apiClient = apiClient;
        this.options = options;
        this.call = call;
        this.responseType = responseType;
    }

    @Override
    public void a(f_2 call, IOException e) {
        // Progress is hidden only under the same flag that made ApiClient show it.
        if (this.options.showProgress) {
            BaseActivity activity = (BaseActivity) this.apiClient.context;
            activity.runOnUiThread(activity::hideProgress);
        }

        apiClient.handleError(this.call, e, options);
    }

    @Override
    public void a(f_2 call, K response) throws IOException {
        if (this.options.showProgress) {
            BaseActivity activity = (BaseActivity) this.apiClient.context;
            activity.runOnUiThread(activity::hideProgress);
        }

        String responseString = response.g.string();

        try {
            // A parse failure, a bad cast or an exception from the success branch all land in the
            // catch below with the generic technical message.
            Response parsedResponse = (Response) apiClient.converter.a(responseString, this.responseType);

            // isSuccessful defaults to true, so without an override every parsed body is
            // delivered.
            if (!apiClient.isSuccessful(parsedResponse)) {
                String errorMessage = apiClient.getErrorMessage(parsedResponse);
                ClientException exception = new ClientException(errorMessage);
                apiClient.handleError(this.call, exception, options);
            } else {
                ((c.b.e.e.a.c_2.a_2) this.call).a(parsedResponse);
            }
        } catch (Exception e) {
            ClientException exception = new ClientException(apiClient.context.getString(R.string.default_technical_exception_message));
            apiClient.handleError(this.call, exception, options);
        }

        // Complete the emitter unless it is already disposed
        c.b.e.e.a.c_2.a_2 emitter = (c.b.e.e.a.c_2.a_2) this.call;
        if (!emitter.a()) {
            try {
                emitter.a.a();
            } finally {
                c.b.e.a.b_2.dispose(emitter);
            }
        }
    }
}
