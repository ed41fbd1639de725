/*
 * A standalone response shape that extends no base class. It carries its own version, error code
 * and message, session id and expiry string. Next to these it holds currency data and one news
 * entry. Gson fills every field from the matching JSON key, and toString prints all of them.
 */
package ru.zentevia.server.entities.news;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;
import ru.zentevia.server.entities.EntityNew;

public class EntityNewsData {

    private String version;

    /**
     * Read from error_code as a primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("session_id")
    private String sessionId;

    /**
     * Kept exactly as the text received; nothing here parses it into a time.
     */
    private String expire;

    @SerializedName("currencyData")
    private EntityCurrencyData entityCurrencyData;

    /**
     * The JSON key new is a reserved word in Java, so SerializedName maps it onto a field with a
     * different name.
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

    public EntityNew getNewz() {
        return newz;
    }

    public void setNewz(EntityNew newz) {
        this.newz = newz;
    }

    @Override
    public String toString() {
        // Nested entityCurrencyData and newz are printed through their own toString, and a null
        // field appears as the text null.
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
