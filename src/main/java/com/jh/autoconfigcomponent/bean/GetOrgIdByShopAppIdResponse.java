/*
 * Gson maps the capitalised JSON keys Data, Message, IsSuccess and StatusCode onto these lowercase
 * fields; data stays a plain string.
 */
package com.jh.autoconfigcomponent.bean;

import com.google.gson.annotations.SerializedName;

public class GetOrgIdByShopAppIdResponse {

    @SerializedName("Data")
    public String data;
    @SerializedName("Message")
    public String message;
    @SerializedName("IsSuccess")
    public boolean isSuccess;
    @SerializedName("StatusCode")
    public String statusCode;
}
