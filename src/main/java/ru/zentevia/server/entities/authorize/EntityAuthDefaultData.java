/*
 * Base for authorization responses: the JSON "data" object fills an EntityAuthorize, which is
 * exposed read-only with no setter, so only deserialization assigns it.
 */
package ru.zentevia.server.entities.authorize;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityAuthDefaultData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAuthorize entityAuthorize;

    public EntityAuthorize getEntityAuthorize() {
        return entityAuthorize;
    }
}
