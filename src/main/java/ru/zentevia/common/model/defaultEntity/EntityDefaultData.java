/*
 * The common envelope that server responses share, deserialized by Gson. It carries error details,
 * counters of new items, disabled zones, analytics events, currency data and warnings. Subclasses
 * such as CommonBooleanResponse and EntityWork add their own "data" field on top. The query
 * helpers turn absent values into plain boolean answers.
 */
package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;
import java.util.List;

import ru.zentevia.common.model.AppMetricaEvent;

import com.google.gson.annotations.SerializedName;

public class EntityDefaultData implements Serializable {

    @SerializedName("error_message")
    private String errorMessage;

    @SerializedName("disabled_zone")
    private List<Integer> disabledZone;

    @SerializedName("error_code")
    private int errorCode;

    /**
     * Starts at -1, so a response without this key can be told apart from one that sends 0. Gson
     * runs the no-argument constructor, which keeps the initializer.
     */
    @SerializedName("unconfirmed_email")
    private int isUnconfirmedEmail = -1;

    @SerializedName("need_update")
    private int needUpdate;

    @SerializedName("new")
    private EntityNew entityNew;

    @SerializedName("ale_id")
    private long aleId;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("appmetrica_event")
    private AppMetricaEvent event;

    @SerializedName("appmetrica_multi_event")
    private List<AppMetricaEvent> multiEvent;

    /**
     * Accepts either key spelling, "currency_data" or "currencyData".
     */
    @SerializedName(value = "currency_data", alternate = {"currencyData"})
    private EntityCurrencyData currencyData;

    @SerializedName("error_deprecated")
    private EntityErrorDeprecated errorDeprecated;

    /**
     * Starts as an empty EntityWarningData, so getWarningData is non-null unless the JSON or
     * setWarningData supplies null.
     */
    @SerializedName("warnings")
    private EntityWarningData warningData = new EntityWarningData();

    /**
     * Neither field has an annotation, so Gson matches them by their field names, "expire" and
     * "version".
     */
    private String expire;
    private String version;

    public AppMetricaEvent getAppMetricaEvent() {
        return event;
    }

    public List<AppMetricaEvent> getMultiEvent() {
        return multiEvent;
    }

    public EntityWarningData getWarningData() {
        return warningData;
    }

    public int getNeedUpdate() {
        return needUpdate;
    }

    public List<Integer> getDisabledZone() {
        return disabledZone;
    }

    public long getAleId() {
        return aleId;
    }

    public EntityNew getEntityNew() {
        return entityNew;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public EntityCurrencyData getCurrencyData() {
        return currencyData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public EntityErrorDeprecated getErrorDeprecated() {
        return errorDeprecated;
    }

    public int getIsUnconfirmedEmail() {
        return isUnconfirmedEmail;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setCurrencyData(EntityCurrencyData currencyData) {
        this.currencyData = currencyData;
    }

    public void setDisabledZone(List<Integer> disabledZone) {
        this.disabledZone = disabledZone;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorDeprecated(EntityErrorDeprecated errorDeprecated) {
        this.errorDeprecated = errorDeprecated;
    }

    public String getVersion() {
        return version;
    }

    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }

    public void setIsUnconfirmedEmail(int isUnconfirmedEmail) {
        this.isUnconfirmedEmail = isUnconfirmedEmail;
    }

    public boolean hasAppMetricaEvent() {
        return event != null;
    }

    public boolean hasAppMetricaMultiEvent() {
        return multiEvent != null;
    }

    public void setWarningData(EntityWarningData warningData) {
        this.warningData = warningData;
    }

    public void setAppMetricaEvent(AppMetricaEvent appMetricaEvent) {
        this.event = appMetricaEvent;
    }

    public void setMultiEvent(List<AppMetricaEvent> multiEvent) {
        this.multiEvent = multiEvent;
    }

    public void setNeedUpdate(int needUpdate) {
        this.needUpdate = needUpdate;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAleId(long aleId) {
        this.aleId = aleId;
    }

    /**
     * A null or empty list gives false. Otherwise zone is boxed to Integer and compared by value:
     * with disabledZone [3, 7], zone 7 gives true and zone 4 gives false.
     */
    public boolean isZoneDisabled(int zone) {
        return disabledZone != null && !disabledZone.isEmpty() && disabledZone.contains(zone);
    }

    /**
     * Treats 0, the value kept when "ale_id" is absent, as having no id.
     */
    public boolean hasAleId() {
        return aleId != 0L;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getExpire() {
        return expire;
    }
}
