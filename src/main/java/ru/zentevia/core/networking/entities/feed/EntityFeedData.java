/*
 * Maps the personal feed response envelope: version, error code and message, session id, expiry,
 * the account currency block, the wrapped item list and the "new" block. Gson fills the fields,
 * and callers read them through the getters. The class does not act on errorCode itself. toString
 * prints every field with its name, relying on the nested objects' own toString.
 */
package ru.zentevia.core.networking.entities.feed;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import com.google.gson.annotations.SerializedName;

/**
 * Класс сущности обертки сущности ленты {@link EntityFeedItemData} и основоной валюты аккаунта
 */

public class EntityFeedData {

    /**
     * No annotation here, so Gson uses the field name "version" as the JSON key. The same holds
     * for expire and data.
     */
    private String version;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("session_id")
    private String sessionId;

    private String expire;

    /**
     * Unlike the snake_case keys around it, this key is camelCase "currencyData". Renaming the
     * field is harmless, but the annotation value must stay as the server sends it.
     */
    @SerializedName("currencyData")
    private EntityCurrencyData entityCurrencyData;

    /**
     * Holds the list wrapper EntityFeedItemData. It stays null when the response has no "data"
     * object, since no default is assigned.
     */
    private EntityFeedItemData data;

    /**
     * Named newz because new is a reserved word in Java. The annotation maps the JSON key "new"
     * onto it.
     */
    @SerializedName("new")
    private EntityNew newz;

    public EntityFeedItemData getData() {
        return data;
    }

    public EntityCurrencyData getEntityCurrencyData() {
        return entityCurrencyData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExpire() {
        return expire;
    }

    public EntityNew getNewz() {
        return newz;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVersion() {
        return version;
    }

    public void setData(EntityFeedItemData data) {
        this.data = data;
    }

    public void setEntityCurrencyData(EntityCurrencyData entityCurrencyData) {
        this.entityCurrencyData = entityCurrencyData;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setNewz(EntityNew newz) {
        this.newz = newz;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Null nested objects print as "null" rather than failing, because string concatenation
     * handles null references.
     */
    @Override
    public String toString() {
        return "EntityFeedData{" +
                "version='" + version + '\'' +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", expire='" + expire + '\'' +
                ", entityCurrencyData=" + entityCurrencyData +
                ", data=" + data +
                ", newz=" + newz +
                '}';
    }
}
