package ru.zentevia.data.common.contracts;

import unnamed.AlternateKey;

/**
 * Social sign-in payload. Each field is bound to the JSON key named in its annotation, which often
 * differs from the field name: usn_id feeds userId and sn_name feeds snName.
 */
public final class SocialAuthResponse {

    @AlternateKey("usn_id")
    private final String userId;

    @AlternateKey("sn_name")
    private final String snName;

    @AlternateKey("email")
    private final String email;

    @AlternateKey("birthday")
    private final String birthday;

    /**
     * This is a boxed Integer, like snId, so an absent value can stay null instead of becoming 0.
     */
    @AlternateKey("gender")
    private final Integer gender;

    @AlternateKey("city_id")
    private final String cityId;

    @AlternateKey("city_name")
    private final String cityName;

    @AlternateKey("link")
    private final String link;

    @AlternateKey("token")
    private final String token;

    @AlternateKey("avatar")
    private final String avatar;

    @AlternateKey("sn_id")
    private final Integer snId;

    @AlternateKey("phone")
    private final String phone;

    /**
     * No argument is checked, so every field and getter may be null.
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
