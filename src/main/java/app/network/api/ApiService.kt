/*
 * Adapts the shared ApiClient to one backend. It picks the base URL, adds fixed client headers,
 * attaches a header built from the session user to each request, and reads success and error text
 * from the response status.
 */
package app.network.api

import android.content.Context
import app.model.requests.Request
import app.model.requests.Response
import app.net.client.ApiClient
import app.session.UserSessionKt.getUser
import com.renvavel.just.business.messages.JustRequestModel
import com.renvavel.just.business.messages.JustResponseModel
import com.renvavel.just.business.models.HeaderModel

class ApiService(context: Context) : ApiClient(context) {

    override fun getBaseUrl(): String {
        // The casual.backend setting points the app at another server.
        return System.getProperty("casual.backend")?.let { "$it/api/" } ?: "https://www.backend.example/api/"
    }

    override fun isSuccessful(response: Response): Boolean {
        // Every response is expected to be a JustResponseModel; any other type throws
        // ClassCastException.
        return (response as JustResponseModel).status.isSuccess
    }

    override fun addLanguageHeader(builder: okhttp3.Request.Builder) {
        // Accept-Language from the default locale, as the base client builds it, e.g. "en-US".
        super.addLanguageHeader(builder)
        // A fixed client type and app version are sent with every request, after the language
        // header.
        builder.addHeader("X-CLIENT-TYPE", "0")
        builder.addHeader("X-APP-VERSION", "1.0.1")
    }

    override fun prepare(request: Request) {
        (request as JustRequestModel).header = HeaderModel(getUser())
    }

    override fun getErrorMessage(response: Response): String? {
        val error = (response as JustResponseModel).status.error
        // Returns null when the status has no error object.
        return error?.message
    }

}
