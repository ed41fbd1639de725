/*
 * Gson-mapped response that extends EntityDefaultData with one object read from the JSON key
 * user_info, filled only by deserialization.
 */
package ru.zentevia.data.cart.contracts;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

public class CartAddResponse extends EntityDefaultData {

    @SerializedName("user_info")
    private EntityNew userInfo;

    public EntityNew getUserInfo() {
        return userInfo;
    }
}
