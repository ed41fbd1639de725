/*
 * Gson model whose JSON key "user" is read into data, one EntityOkCurrentUserData.
 */
package ru.zentevia.social.ok;

import com.google.gson.annotations.SerializedName;

public class EntityOkUserByIdData {


    @SerializedName("user")
    private EntityOkCurrentUserData data;

    public EntityOkCurrentUserData getData() {
        return data;
    }

    public void setData(EntityOkCurrentUserData data) {
        this.data = data;
    }
}
