/*
 * Authorization result parsed by Gson, holding a code, a user id, an account type and four texts
 * about an obsolete password. isPasswordObsolete derives a flag from those four texts, and the
 * getters return the raw parsed fields.
 */
package ru.zentevia.core.networking.entities.authorize;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class EntityAuthorize {

    /**
     * Starts at -1, so the code stays -1 when the response has no "code" key.
     */
    @SerializedName( "code" )
    private int code = -1;

    @SerializedName( "user_id" )
    private long userId;

    @SerializedName( "account_type" )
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
     * True only when all four texts are non-empty; a single null or empty text, such as a missing
     * "email", makes it false.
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

    public int getCode() {
        return code;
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
