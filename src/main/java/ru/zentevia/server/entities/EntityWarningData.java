/*
 * Serializable pair of warning values, read by Gson from "delayed_sending" and "work_not_enough".
 * Both start at 0, which is also what they hold when a key is absent.
 */
package ru.zentevia.server.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityWarningData implements Serializable {
    @SerializedName("delayed_sending")
    private int delayedSending = 0;

    @SerializedName("work_not_enough")
    private int workNotEnough = 0;

    public int getDelayedSending() {
        return delayedSending;
    }

    public void setDelayedSending(int delayedSending) {
        this.delayedSending = delayedSending;
    }

    public int getWorkNotEnough() {
        return workNotEnough;
    }

    public void setWorkNotEnough(int workNotEnough) {
        this.workNotEnough = workNotEnough;
    }

    @Override
    public int hashCode() {
        // The leading "" makes + join the values as text rather than add them, so 1 and 0 give
        // "10" before hashing.
        return ("" + delayedSending + workNotEnough).hashCode();
    }
}
