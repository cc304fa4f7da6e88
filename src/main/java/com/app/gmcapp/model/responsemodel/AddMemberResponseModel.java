/*
 * Gson fills the JSON "message" value into responseMessage, while status keeps its own name.
 */
package com.app.gmcapp.model.responsemodel;

import com.google.gson.annotations.SerializedName;

/**
 * The add family member API's answer.
 */
public class AddMemberResponseModel {

    private String status;
    @SerializedName("message")
    private String responseMessage;

    public String getStatus() {
        return status;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
