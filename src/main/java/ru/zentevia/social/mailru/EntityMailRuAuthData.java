package ru.zentevia.social.mailru;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.ui.view.social.SocialData;

/**
 * One user of the Mail.ru users.getInfo answer that MailRuMeta's json holds (written from its
 * callers: MailRuHandler, MailRuAuthorization, SocialEntityHandler, the binding controller).
 */
public class EntityMailRuAuthData implements Serializable, SocialData {
    private String uid;
    private String nick;
    private String birthday;
    private int sex;
    private String link;
    @SerializedName("pic_190")
    private String pic190;

    @Override
    public String getUserId() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getLink() {
        return link;
    }

    public String getPic190() {
        return pic190;
    }

    @Override
    public String getSocialRequestId() {
        return API_REQUEST_ID_MAIL_RU;
    }
}
