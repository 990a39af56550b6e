package com.elsatix.basedatamodule.bean.http;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply envelope. GsonConverterFactory parses every reply into it and hands on data,
 * parsed into the wanted type, only when resultCode is 200.
 */
public class HttpResponse {
    @SerializedName(value = "status", alternate = {"resultCode"})
    private int resultCode;
    private String message;
    private JsonElement data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
