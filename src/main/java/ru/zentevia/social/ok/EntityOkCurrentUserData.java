package ru.zentevia.social.ok;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.ui.view.social.SocialData;

/**
 * The OK user of users.getCurrentUser / users.getInfoBy (written from its callers: OkHandler,
 * OkAuthorization, SocialEntityHandler, the binding controller). The keys are those of the
 * "fields" OkHandler asks for.
 */
public class EntityOkCurrentUserData implements Serializable, SocialData {
    private String uid;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private String birthday;
    private String gender;
    @SerializedName("url_profile")
    private String link;
    @SerializedName("pic_4")
    private String pic4;

    @Override
    public String getUserId() {
        return uid;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getLink() {
        return link;
    }

    public String getPic4() {
        return pic4;
    }

    @Override
    public String getSocialRequestId() {
        return API_REQUEST_ID_OK;
    }
}
