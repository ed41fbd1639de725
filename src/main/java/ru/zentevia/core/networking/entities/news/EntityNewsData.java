/*
 * Gson model of a response holding a version, a session id, an expiry string, an error code and
 * message, currency data and one news entry. `toString` prints every field, including the nested
 * objects' own `toString` output.
 */
package ru.zentevia.core.networking.entities.news;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import com.google.gson.annotations.SerializedName;

public class EntityNewsData {
    private String version;
    @SerializedName("session_id")
    private String sessionId;
    private String expire;
    /**
     * An int, so a response without `error_code` reads as 0.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * The JSON key is camelCase `currencyData`, unlike the snake_case keys around it.
     */
    @SerializedName("currencyData")
    private EntityCurrencyData entityCurrencyData;
    /**
     * `new` is a Java keyword, so the JSON key `new` maps onto the field `newz`.
     */
    @SerializedName("new")
    private EntityNew newz;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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

    public EntityCurrencyData getEntityCurrencyData() {
        return entityCurrencyData;
    }

    public void setEntityCurrencyData(EntityCurrencyData entityCurrencyData) {
        this.entityCurrencyData = entityCurrencyData;
    }

    public EntityNew getNewz() {
        return newz;
    }

    public void setNewz(EntityNew newz) {
        this.newz = newz;
    }

    @Override
    public String toString() {
        return "EntityNewsData{" +
                "version='" + version + '\'' +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", expire='" + expire + '\'' +
                ", entityCurrencyData=" + entityCurrencyData +
                ", newz=" + newz +
                '}';
    }
}
