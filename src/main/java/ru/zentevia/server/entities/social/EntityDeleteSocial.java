/*
 * Result of removing a social account: the good_answer integer, returned raw rather than turned
 * into a boolean.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

public class EntityDeleteSocial {


    @SerializedName("good_answer")
    private int goodAnswer;

    public int getGoodAnswer() {
        return goodAnswer;
    }
}
