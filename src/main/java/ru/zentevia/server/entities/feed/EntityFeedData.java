/*
 * Holds the whole main-feed reply. It declares its own envelope fields (version, error code and
 * message, session id, expiry) rather than extending EntityDefaultData. It also holds currency
 * data, the feed list wrapper and the "new" block, and carries no ServerApiEntity annotation. Gson
 * binds each field from its annotated key or else its own name, and toString() joins all the
 * fields into one string.
 */
package ru.zentevia.server.entities.feed;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.server.entities.EntityNew;

/**
 * Данные, которые содержатся в ответе от сервера, предоставляющего
 * информацию о содержимом главной ленты
 */

public class EntityFeedData {
    private String version;
    /**
     * Primitive, so a reply without "error_code" leaves 0.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("session_id")
    private String sessionId;
    /**
     * Kept as the raw string from the reply; nothing here parses it.
     */
    private String expire;
    @SerializedName("currencyData")
    private EntityCurrencyData entityCurrencyData;
    /**
     * Bound from the "data" key by field name. EntityFeedItemData then wraps the list of feed
     * items.
     */
    private EntityFeedItemData data;
    /**
     * "new" is a Java keyword, so the field takes another name and the annotation maps the JSON
     * key to it.
     */
    @SerializedName("new")
    private EntityNew newz;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public EntityCurrencyData getEntityCurrencyData() {
        return entityCurrencyData;
    }

    public void setEntityCurrencyData(EntityCurrencyData entityCurrencyData) {
        this.entityCurrencyData = entityCurrencyData;
    }

    public EntityFeedItemData getData() {
        return data;
    }

    public void setData(EntityFeedItemData data) {
        this.data = data;
    }

    public EntityNew getNewz() {
        return newz;
    }

    public void setNewz(EntityNew newz) {
        this.newz = newz;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and objects use their own toString(). A null
        // string prints as errorMessage='null', while a null object prints as data=null.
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
