/*
 * Immutable Gson model of a social-network login result: user id, profile fields, city, link,
 * token, avatar, network id and phone, each bound to a JSON key by @SerializedName and exposed
 * through a plain getter.
 */
package ru.zentevia.data.common.contracts;

import com.google.gson.annotations.SerializedName;

public final class SocialAuthResponse {

    /**
     * The Java field name and the JSON key can differ, as here with "usn_id". A field can be
     * renamed freely, but the annotation value must match the key the server sends.
     */
    @SerializedName("usn_id")
    private final String userId;

    @SerializedName("sn_name")
    private final String snName;

    @SerializedName("email")
    private final String email;

    @SerializedName("birthday")
    private final String birthday;

    /**
     * gender and snId are boxed Integers, so a key missing from the JSON leaves them null rather
     * than 0, and callers that unbox them must check for null first.
     */
    @SerializedName("gender")
    private final Integer gender;

    @SerializedName("city_id")
    private final String cityId;

    @SerializedName("city_name")
    private final String cityName;

    @SerializedName("link")
    private final String link;

    @SerializedName("token")
    private final String token;

    @SerializedName("avatar")
    private final String avatar;

    @SerializedName("sn_id")
    private final Integer snId;

    @SerializedName("phone")
    private final String phone;

    /**
     * Takes twelve positional arguments, ten of them Strings. Swapping two, such as cityId and
     * cityName, still compiles and silently mixes up the values.
     */
    public SocialAuthResponse(String userId, String snName, String email, String birthday, Integer gender, String cityId, String cityName, String link, String token, String avatar, Integer snId, String phone) {
        this.userId = userId;
        this.snName = snName;
        this.email = email;
        this.birthday = birthday;
        this.gender = gender;
        this.cityId = cityId;
        this.cityName = cityName;
        this.link = link;
        this.token = token;
        this.avatar = avatar;
        this.snId = snId;
        this.phone = phone;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCityId() {
        return this.cityId;
    }

    public final String getCityName() {
        return this.cityName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Integer getGender() {
        return this.gender;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getSnId() {
        return this.snId;
    }

    public final String getSnName() {
        return this.snName;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserId() {
        return this.userId;
    }
}
