/*
 * An immutable, Gson-mapped block of advertising details. It holds header text, a company address,
 * a token, a rules URL and an action URL. Each field is set once in the constructor and only read
 * afterwards.
 */
package ru.zentevia.common.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, so an instance can be written whole with Java serialization. The snake_case JSON
 * keys map to the camelCase fields.
 */
public final class AdvertisingProvider implements Serializable {

    @SerializedName("header_text")
    private final String headerText;

    @SerializedName("company_address")
    private final String companyAddress;

    @SerializedName("token")
    private final String token;

    @SerializedName("action_rules_url")
    private final String actionRulesUrl;

    @SerializedName("action_url")
    private final String actionUrl;

    public AdvertisingProvider(String headerText, String companyAddress, String token, String actionRulesUrl, String actionUrl) {
        this.headerText = headerText;
        this.companyAddress = companyAddress;
        this.token = token;
        this.actionRulesUrl = actionRulesUrl;
        this.actionUrl = actionUrl;
    }

    public final String getActionRulesUrl() {
        return this.actionRulesUrl;
    }

    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final String getCompanyAddress() {
        return this.companyAddress;
    }

    public final String getHeaderText() {
        return this.headerText;
    }

    public final String getToken() {
        return this.token;
    }
}
