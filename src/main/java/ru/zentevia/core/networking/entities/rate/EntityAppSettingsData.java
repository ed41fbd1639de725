package ru.zentevia.core.networking.entities.rate;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Описывает данные по оценке приложения в стандартном формате
 *
 * {"data":{
 * "exp_mode":0, //1, если экспериментальный режим включен, 0 в обратном случае
 * "gplus_mode":0 //1, если оценка через гугл плюс включена, 0 в обратном случае
 * }}
 */
@ServerApiEntity(url = "get/appsettings/")
public class EntityAppSettingsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppSettings entityAppSettings;

    /**
     * The payload is prefilled so getEntityAppSettings is non-null when "data" is absent. Both
     * modes then read as disabled, matching the 0 values above.
     */
    public EntityAppSettingsData() {
        entityAppSettings = new EntityAppSettings();
    }

    public EntityAppSettings getEntityAppSettings() {
        return entityAppSettings;
    }

    public void setEntityAppSettings(EntityAppSettings entityAppSettings) {
        this.entityAppSettings = entityAppSettings;
    }
}
