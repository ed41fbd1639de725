/*
 * Describes one marker: its text, an integer action id that stays 0 when absent, and a free-form
 * action_data map filled with Gson's generic types.
 */
package ru.zentevia.core.networking.entities.purchase.get;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class MarkData implements Serializable {

    @SerializedName("marker")
    String textMarker = "";


    @SerializedName("action_id")
    int actionId = 0;

    /**
     * Nested JSON objects become maps and numbers become Double, so an action_data of {"id": 5}
     * yields 5.0 under that key.
     */
    @SerializedName("action_data")
    Map<String, Object> actionData;


    public Map<String, Object> getActionData() {
        return actionData;
    }

    public int getActionId() {
        return actionId;
    }

    public String getTextMarker() {
        return textMarker;
    }
}
