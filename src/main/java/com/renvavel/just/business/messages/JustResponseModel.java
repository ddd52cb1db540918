/*
 * Base for the server replies, adding a ResponseStatus block that Gson fills from the reply JSON.
 */
package com.renvavel.just.business.messages;

import app.model.requests.Response;
import com.google.gson.annotations.SerializedName;

import com.renvavel.just.business.models.ResponseStatusModel;

public class JustResponseModel extends Response {

    /**
     * The field starts as ResponseStatusModel(false, null) and keeps that value until
     * deserialization puts another in.
     */
    @SerializedName("ResponseStatus")
    public final ResponseStatusModel status = new ResponseStatusModel(false, null);

    public final ResponseStatusModel getStatus() {
        return this.status;
    }
}
