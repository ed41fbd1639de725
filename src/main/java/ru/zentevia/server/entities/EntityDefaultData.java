/*
 * Common envelope of server responses, filled from JSON by Gson through the @SerializedName keys
 * and usable with Java serialization. Apart from getters and setters, it offers checks that turn
 * raw fields into answers: whether AppMetrica event data is present, whether an ale id was sent,
 * and whether a zone is disabled. When Gson builds it through the implicit no-arg constructor, a
 * missing key leaves the field at its initial value. Several of these checks rely on that.
 */
package ru.zentevia.server.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData;

public class EntityDefaultData implements Serializable {

    private String version;

    /**
     * Stays 0 when the response has no "error_code".
     */
    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("session_id")
    private String sessionId;

    private String expire;

    @SerializedName("need_update")
    private int needUpdate;

    /**
     * Read from either "currency_data" or "currencyData"; Gson writes it back under
     * "currency_data".
     */
    @SerializedName(alternate = "currencyData", value = "currency_data")
    private EntityCurrencyData currencyData;

    @SerializedName("new")
    private EntityNew entityNew;

    /**
     * Starts as an empty EntityWarningData, so a response without "warnings" still yields a
     * non-null object from getWarningData.
     */
    @SerializedName("warnings")
    private EntityWarningData warningData = new EntityWarningData();

    /**
     * -1 remains when the key is absent, which tells that case apart from an explicit 0 sent by
     * the server.
     */
    @SerializedName("unconfirmed_email")
    private int isUnconfirmedEmail = -1;

    @SerializedName("ale_id")
    private long aleId;

    @SerializedName("error_deprecated")
    private EntityErrorDeprecated errorDeprecated;

    @SerializedName("appmetrica_event")
    private AppMetricaEvent event;

    @SerializedName("appmetrica_multi_event")
    private List<AppMetricaEvent> multiEvent;

    @SerializedName("disabled_zone")
    private List<Integer> disabledZone;

    public boolean hasAppMetricaEvent() {
        return event != null;
    }

    public boolean hasAppMetricaMultiEvent() {
        return multiEvent != null;
    }

    public void setAppMetricaEvent(AppMetricaEvent event) {
        this.event = event;
    }

    public AppMetricaEvent getAppMetricaEvent() {
        return event;
    }

    /**
     * A null or empty list means no zone is disabled; otherwise zone is boxed and matched by
     * value. For example, the list [3, 7] gives true for 7 and false for 5.
     */
    public boolean isZoneDisabled(int zone) {
        return disabledZone != null && !disabledZone.isEmpty() && disabledZone.contains(zone);
    }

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

    public int getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public EntityCurrencyData getCurrencyData() {
        return currencyData;
    }

    public void setCurrencyData(EntityCurrencyData currencyData) {
        this.currencyData = currencyData;
    }

    public int getIsUnconfirmedEmail() {
        return isUnconfirmedEmail;
    }

    public void setIsUnconfirmedEmail(int isUnconfirmedEmail) {
        this.isUnconfirmedEmail = isUnconfirmedEmail;
    }

    public long getAleId() {
        return aleId;
    }

    /**
     * 0, the value left when "ale_id" is missing, counts as no id; any nonzero value, negative
     * included, counts as present.
     */
    public boolean hasAleId() {
        return aleId != 0;
    }

    public void setAleId(long aleId) {
        this.aleId = aleId;
    }

    public EntityErrorDeprecated getErrorDeprecated() {
        return errorDeprecated;
    }

    public void setErrorDeprecated(EntityErrorDeprecated errorDeprecated) {
        this.errorDeprecated = errorDeprecated;
    }

    public EntityNew getEntityNew() {
        return entityNew;
    }

    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }

    public EntityWarningData getWarningData() {
        return warningData;
    }

    public void setWarningData(EntityWarningData warningData) {
        this.warningData = warningData;
    }

    /**
     * Null when "appmetrica_multi_event" was absent; callers can check hasAppMetricaMultiEvent
     * first.
     */
    public List<AppMetricaEvent> getMultiEvent() {
        return multiEvent;
    }
}
