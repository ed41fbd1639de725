package ru.zentevia.social;

import java.io.Serializable;

/**
 * Filled by SocialEntityHandler. As it is Serializable, every field must stay a serializable type.
 */
public class SocialRegistrationEntity implements Serializable {

    private String usnID;               // id пользователя в соц. сети
    private String snName;              // Имя пользователя в соц. сети
    private String login;               // Имя для входа cо стандартным логином
    private String birthday;            // Дата рождения
    /**
     * 1 or 0 per network mapping, except VK values other than 2, which are stored unchanged.
     */
    private int gender;              // Пол
    /**
     * One of the codes "0" to "4" set by SocialEntityHandler.
     */
    private String sn;               // Тип соц. сети в которой пользователь авторизовался
    private String link;                // Ссылка на профиль пользователя в соц.сети
    private String avatar;              // Ссылка на аватар пользователя в соц.сети
    private String snEmail;             // Email пользователя в соц. сети
    private String email;               // Email пользователя
    /**
     * SocialEntityHandler never sets snCityId or snCityName.
     */
    private String snCityId;            // Id города пользователя в соц. сети
    private String snCityName;          // Наименование города пользователя в соц. сети

    public String getUsnID() {
        return usnID;
    }

    public String getSnName() {
        return snName;
    }

    public String getLogin() {
        return login;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public String getSn() {
        return sn;
    }

    public String getLink() {
        return link;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSnEmail() {
        return snEmail;
    }

    public String getEmail() {
        return email;
    }

    public String getSnCityId() {
        return snCityId;
    }

    public String getSnCityName() {
        return snCityName;
    }

    public void setUsnID(String usnID) {
        this.usnID = usnID;
    }

    public void setSnName(String snName) {
        this.snName = snName;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSnEmail(String snEmail) {
        this.snEmail = snEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSnCityId(String snCityId) {
        this.snCityId = snCityId;
    }

    public void setSnCityName(String snCityName) {
        this.snCityName = snCityName;
    }
}
