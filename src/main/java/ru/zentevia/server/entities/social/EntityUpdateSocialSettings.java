/*
 * Result of saving social settings; isGoodAnswer is true only when good_answer equals exactly 1.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

public class EntityUpdateSocialSettings {

    @SerializedName("good_answer")
    private int goodAnswer;

    public boolean isGoodAnswer() {
        return goodAnswer == 1;
    }
}
