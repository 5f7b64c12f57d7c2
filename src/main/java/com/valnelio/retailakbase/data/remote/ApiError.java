package com.valnelio.retailakbase.data.remote;

import androidx.room.EmptyResultSetException;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request or database read. code is the HTTP status for a server reply,
 * NetworkErrorCheck.NETWORK_ERROR when no reply came, and NetworkErrorCheck.UNKNOWN_ERROR
 * otherwise; message is the server's "message" when its reply has one.
 */
public class ApiError {
    private final int code;
    private final String message;
    /**
     * True when a database read found no row.
     */
    public final boolean isEmptyResult;

    public ApiError(Throwable throwable) {
        isEmptyResult = throwable instanceof EmptyResultSetException;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            code = httpException.code();
            message = readServerMessage(httpException, httpException.message());
        } else {
            code = throwable instanceof IOException ? NetworkErrorCheck.NETWORK_ERROR : NetworkErrorCheck.UNKNOWN_ERROR;
            message = throwable.getMessage();
        }
    }

    private static String readServerMessage(HttpException httpException, String fallback) {
        try {
            JsonElement body = new JsonParser().parse(httpException.response().errorBody().string());
            if (body.isJsonObject()) {
                JsonObject object = body.getAsJsonObject();
                if (object.has("message") && !object.get("message").isJsonNull())
                    return object.get("message").getAsString();
            }
        } catch (Exception ignored) {
            // not a JSON reply: keep the HTTP message
        }
        return fallback;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getErrorMessage() {
        return message;
    }
}
