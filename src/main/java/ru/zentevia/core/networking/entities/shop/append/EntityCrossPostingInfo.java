/*
 * Gson-mapped cross-posting details: an int need_crosspost flag plus four strings whose JSON keys
 * differ from the field names. isNeedCrossPosting turns the flag into a boolean.
 */
package ru.zentevia.core.networking.entities.shop.append;

import com.google.gson.annotations.SerializedName;

/**
 * Содержит информацию необходимую для крос постинга впри редактировании ворк
 */
public class EntityCrossPostingInfo {

    /**
     * Only 1 means cross-posting is needed, and a missing key leaves 0.
     */
    @SerializedName("need_crosspost")
    private int needCrossPosting;
    /**
     * JSON url_name lands in longUrl, share_url in shortUrl and name in workName. Fields can be
     * renamed, but the annotation values fix the wire names.
     */
    @SerializedName("url_name")
    private String longUrl;
    @SerializedName("share_url")
    private String shortUrl;
    @SerializedName("name")
    private String workName;
    @SerializedName("user_name")
    private String userName;

    public String getLongUrl() {
        return longUrl;
    }

    public int getNeedCrossPosting() {
        return needCrossPosting;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getWorkName() {
        return workName;
    }

    public boolean isNeedCrossPosting() {
        return needCrossPosting == 1;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public void setNeedCrossPosting(int needCrossPosting) {
        this.needCrossPosting = needCrossPosting;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
