/*
 * Base for the request models in this document. It adds a HeaderModel that Gson writes under the
 * JSON key Header, and callers can set or replace it.
 */
package com.renvavel.just.business.messages;

import app.model.requests.Request;
import com.google.gson.annotations.SerializedName;

import com.renvavel.just.business.models.HeaderModel;

public class JustRequestModel extends Request {
    @SerializedName("Header")
    public HeaderModel header;

    public final HeaderModel getHeader() {
        return this.header;
    }

    public final void setHeader(HeaderModel headerModel) {
        this.header = headerModel;
    }
}
