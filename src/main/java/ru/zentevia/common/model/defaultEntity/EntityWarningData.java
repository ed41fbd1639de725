/*
 * Two warning values from the "warnings" block of a response, each 0 when the key is missing.
 */
package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EntityWarningData implements Serializable {
    @SerializedName("delayed_sending")
    private int delayedSending = 0;

    @SerializedName("work_not_enough")
    private int workNotEnough = 0;

    public int getDelayedSending() {
        return delayedSending;
    }

    public int getWorkNotEnough() {
        return workNotEnough;
    }

    public void setDelayedSending(int delayedSending) {
        this.delayedSending = delayedSending;
    }

    public void setWorkNotEnough(int workNotEnough) {
        this.workNotEnough = workNotEnough;
    }

    /**
     * Hashes the decimal digits of both values joined together. For example, delayedSending 1 and
     * workNotEnough 0 give the string "10".
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(delayedSending);
        sb.append(workNotEnough);

        return sb.toString().hashCode();
    }
}
