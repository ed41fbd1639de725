/*
 * Response model for "delete/item/" that adds only the "user_info" object, parsed as an EntityNew,
 * on top of EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.item.remove;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ServerApiEntity;

@ServerApiEntity(url = "delete/item/")
public class EntityRemoveItemData extends EntityDefaultData {

    /**
     * Has no setter, so Gson writes it reflectively.
     */
    @SerializedName("user_info")
    private EntityNew userInfo;

    public EntityNew getUserInfo() {
        return userInfo;
    }
}
