/*
 * Body tagged with update/itemstate/ that carries an EntityUpdateItemState under data.
 */
package ru.zentevia.core.networking.entities.shop.append.state;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url="update/itemstate/")
public class EntityUpdateItemStateData extends EntityDefaultData {

    @SerializedName("data")
    private EntityUpdateItemState data;

    /**
     * Constructing this also builds the nested state and its cross-posting object, so
     * getData().getEntityCrossPostingInfo() is non-null on a freshly constructed instance.
     */
    public EntityUpdateItemStateData() {
        data = new EntityUpdateItemState();
    }

    public EntityUpdateItemState getData() {
        return data;
    }

    public void setData(EntityUpdateItemState data) {
        this.data = data;
    }
}
