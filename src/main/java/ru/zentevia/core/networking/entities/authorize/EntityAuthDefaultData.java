/*
 * Response wrapper whose JSON "data" object Gson maps into an EntityAuthorize; the field has no
 * initializer, so the getter returns null when that key is absent.
 */
package ru.zentevia.core.networking.entities.authorize;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

public class EntityAuthDefaultData extends EntityDefaultData {

    @SerializedName( "data" )
    private EntityAuthorize entityAuthorize;

    public EntityAuthorize getEntityAuthorize() {
        return entityAuthorize;
    }
}
