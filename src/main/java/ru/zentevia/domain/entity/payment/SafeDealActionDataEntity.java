/*
 * Immutable description of one action, made of title, iconUrl, buttonText and params strings plus
 * an int actionId. All of these are required and compared by value.
 */
package ru.zentevia.domain.entity.payment;

import kotlin.jvm.internal.Intrinsics;

public final class SafeDealActionDataEntity {

    public final String buttonText;
    public final int actionId;

    public final String iconUrl;

    public final String params;

    public final String title;

    /**
     * The strings are null-checked in parameter order before any assignment, so a null argument
     * leaves no partly built object. The primitive actionId accepts any int, including 0 and
     * negative values.
     */
    public SafeDealActionDataEntity(String title, String iconUrl, String buttonText, int actionId, String params) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(params, "params");
        this.title = title;
        this.iconUrl = iconUrl;
        this.buttonText = buttonText;
        this.actionId = actionId;
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SafeDealActionDataEntity)) {
                return false;
            }
            SafeDealActionDataEntity safeDealActionDataEntity = (SafeDealActionDataEntity) other;
            if (!Intrinsics.areEqual(this.title, safeDealActionDataEntity.title) || !Intrinsics.areEqual(this.iconUrl, safeDealActionDataEntity.iconUrl) || !Intrinsics.areEqual(this.buttonText, safeDealActionDataEntity.buttonText) || this.actionId != safeDealActionDataEntity.actionId || !Intrinsics.areEqual(this.params, safeDealActionDataEntity.params)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded left to right with factor 31, and actionId is added as is; with every
        // string hash 0 and an actionId of 1, the result is 1*31 = 31.
        return (((((((this.title.hashCode() * 31) + this.iconUrl.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + this.actionId) * 31) + this.params.hashCode();
    }

    @Override
    public final String toString() {
        return "SafeDealActionDataEntity(title=" + this.title + ", iconUrl=" + this.iconUrl + ", buttonText=" + this.buttonText + ", actionId=" + this.actionId + ", params=" + this.params + ')';
    }
}
