/*
 * Model tied to the update/socialsettings/ url. data is created up front under the data key, so on
 * a new instance isGoodAnswer returns false because good_answer defaults to 0.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "update/socialsettings/")
public class EntityUpdateSocialSettingsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityUpdateSocialSettings data = new EntityUpdateSocialSettings();

    public EntityUpdateSocialSettings getData() {
        return data;
    }
}
