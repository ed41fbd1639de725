/*
 * Immutable set of five strings: header text, company address, token, and rules and action URLs.
 * All five are required non-null and all five take part in equals, hashCode and toString, so
 * instances compare by content rather than identity.
 */
package ru.zentevia.domain.entity.popUp;

import java.util.Objects;

public final class AdvertisingProviderEntity {
    public final String headerText;
    public final String companyAddress;
    public final String token;
    public final String actionRulesUrl;
    public final String actionUrl;

    /**
     * A null argument throws NullPointerException at the first failing check, before any field is
     * assigned, so no partly built instance can exist.
     */
    public AdvertisingProviderEntity(String headerText, String companyAddress, String token, String actionRulesUrl, String actionUrl) {
        Objects.requireNonNull(headerText);
        Objects.requireNonNull(companyAddress);
        Objects.requireNonNull(token);
        Objects.requireNonNull(actionRulesUrl);
        Objects.requireNonNull(actionUrl);
        this.headerText = headerText;
        this.companyAddress = companyAddress;
        this.token = token;
        this.actionRulesUrl = actionRulesUrl;
        this.actionUrl = actionUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdvertisingProviderEntity) {
                AdvertisingProviderEntity entity = (AdvertisingProviderEntity) other;
                if (this.headerText.equals(entity.headerText) && this.companyAddress.equals(entity.companyAddress) && this.token.equals(entity.token) && this.actionRulesUrl.equals(entity.actionRulesUrl) && this.actionUrl.equals(entity.actionUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hash is the 31-based fold over the fields in declaration order, headerText first.
        // Reordering these lines changes every hash value while equals still works.
        int result = this.headerText.hashCode() * 31;
        result = (result + this.companyAddress.hashCode()) * 31;
        result = (result + this.token.hashCode()) * 31;
        result = (result + this.actionRulesUrl.hashCode()) * 31;
        return result + this.actionUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The output prints the token string verbatim alongside the other four fields, in
        // declaration order.
        StringBuilder builder = (new StringBuilder()).append("AdvertisingProviderEntity(headerText=").append(this.headerText).append(", companyAddress=").append(this.companyAddress).append(", token=");
        builder = builder.append(this.token).append(", actionRulesUrl=").append(this.actionRulesUrl).append(", actionUrl=");
        return builder.append(this.actionUrl).append(")").toString();
    }
}
