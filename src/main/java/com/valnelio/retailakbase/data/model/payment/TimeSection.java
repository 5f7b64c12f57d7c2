/*
 * Holds a named, numbered time slot read by Gson, with raw start and end strings that
 * getWorkingTime turns into one display range.
 */
package com.valnelio.retailakbase.data.model.payment;

import com.google.gson.annotations.SerializedName;
import com.valnelio.retailakbase.binding.AppUtils;

import java.io.Serializable;

public class TimeSection implements Serializable {

    @SerializedName("from")
    private String from;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("to")
    private String to;

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTo() {
        return to;
    }

    public String getWorkingTime() {
        // Each end goes through AppUtils.formatTime on its own, then the two are joined with " -
        // ".
        return AppUtils.formatTime(from) + " - " + AppUtils.formatTime(to);
    }
}
