/*
 * Represents one conversation contact as parsed by Gson: who the contact is, a snippet and time of
 * the last message, unread and visit state, and a note and importance flag. Each field has a plain
 * getter and setter with no logic between them. The fields sex, note and important have no
 * SerializedName, so they are read from JSON keys equal to their field names.
 */
package ru.zentevia.core.networking.entities.messages.get;

import com.google.gson.annotations.SerializedName;

public class EntityContact {
    /**
     * The JSON key contact_id is exposed as userId, so getUserId and setUserId carry the contact's
     * id from the response.
     */
    @SerializedName("contact_id")
    private long userId;

    private String sex;

    @SerializedName("contact_avatar")
    private String contactAvatar;

    @SerializedName("contact_name")
    private String contactName;

    /**
     * The getter and setter are named getcId and setcId with a lowercase c, matching the field
     * name. A missing key leaves 0.
     */
    @SerializedName("c_id")
    private int cId;

    @SerializedName("last_msg_snippet")
    private String lastMsgSnippet;

    /**
     * Kept as the raw string from the response; no date parsing happens here, and the same holds
     * for last_visit.
     */
    @SerializedName("last_msg_dt")
    private String lastMsgDt;

    /**
     * This and the other primitive flags read as false when their keys are missing.
     */
    @SerializedName("last_msg_is_my")
    private boolean lastMsgIsMy;

    @SerializedName("new_msgs")
    private boolean newMsgs;

    @SerializedName("last_visit")
    private String lastVisit;

    private String note;

    private boolean important;

    /**
     * Returns the same field as getContactAvatar, so the two getters always agree and
     * setContactAvatar changes both.
     */
    public String getAvatar() {
        return contactAvatar;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public String getContactName() {
        return contactName;
    }

    public boolean getImportant() {
        return important;
    }

    public String getLastMsgDt() {
        return lastMsgDt;
    }

    public boolean getLastMsgIsMy() {
        return lastMsgIsMy;
    }

    public String getLastMsgSnippet() {
        return lastMsgSnippet;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public boolean getNewMsgs() {
        return newMsgs;
    }

    public String getNote() {
        return note;
    }

    public String getSex() {
        return sex;
    }

    public long getUserId() {
        return userId;
    }

    public int getcId() {
        return cId;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setImportant(boolean important) {
        this.important = important;
    }

    public void setLastMsgDt(String lastMsgDt) {
        this.lastMsgDt = lastMsgDt;
    }

    public void setLastMsgIsMy(boolean lastMsgIsMy) {
        this.lastMsgIsMy = lastMsgIsMy;
    }

    public void setLastMsgSnippet(String lastMsgSnippet) {
        this.lastMsgSnippet = lastMsgSnippet;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setNewMsgs(boolean newMsgs) {
        this.newMsgs = newMsgs;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }
}
