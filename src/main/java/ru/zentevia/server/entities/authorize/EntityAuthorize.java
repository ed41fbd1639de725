/*
 * Authorization payload read by Gson: the user id and account type, plus four texts that together
 * make up an obsolete-password notice, checked through isPasswordObsolete.
 */
package ru.zentevia.server.entities.authorize;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class EntityAuthorize {

    /**
     * Primitive, so it stays 0 when the JSON omits "user_id"; accountType behaves the same way.
     */
    @SerializedName("user_id")
    private long userId;

    @SerializedName("account_type")
    private int accountType;

    @SerializedName("title")
    private String passwordObsoleteTitle;
    @SerializedName("subtitle")
    private String passwordObsoleteSubtitle;
    @SerializedName("email")
    private String passwordObsoleteEmail;
    @SerializedName("text")
    private String passwordObsoleteMessage;

    /**
     * True only if all four notice texts are non-null and non-empty, since TextUtils.isEmpty
     * treats both null and "" as empty; for example, a title, subtitle and text with an empty
     * email still give false.
     */
    public boolean isPasswordObsolete() {
        return !TextUtils.isEmpty(passwordObsoleteTitle)
                && !TextUtils.isEmpty(passwordObsoleteSubtitle)
                && !TextUtils.isEmpty(passwordObsoleteEmail)
                && !TextUtils.isEmpty(passwordObsoleteMessage);
    }

    public long getUserId() {
        return userId;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getPasswordObsoleteTitle() {
        return passwordObsoleteTitle;
    }

    public String getPasswordObsoleteSubtitle() {
        return passwordObsoleteSubtitle;
    }

    public String getPasswordObsoleteEmail() {
        return passwordObsoleteEmail;
    }

    public String getPasswordObsoleteMessage() {
        return passwordObsoleteMessage;
    }
}
