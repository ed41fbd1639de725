/*
 * Gson-mapped entry of a contact list: identifiers, name and avatar, unread count, note,
 * last-message details and last visit, each with accessors. Dates stay as raw strings, and integer
 * flags become booleans that are true only for 1.
 */
package ru.zentevia.server.entities.contacts;

import com.google.gson.annotations.SerializedName;

public class EntityContact {

    @SerializedName("c_id")
    private long cId;

    @SerializedName("contact_id")
    private long contactId;

    @SerializedName("contact_name")
    private String contactName;

    @SerializedName("contact_avatar")
    private String contactAvatar;

    @SerializedName("new_msgs")
    private int newMsgs;

    /**
     * Has no SerializedName, so this field, like note and sex, maps to a JSON key spelled the same
     * as the field.
     */
    private int important;

    private String note;

    /**
     * Kept as the raw string from the reply; this class does no date parsing.
     */
    @SerializedName("last_msg_dt")
    private String lastMsgDt;

    @SerializedName("last_msg_snippet")
    private String lastMsgSnippet;

    @SerializedName("last_msg_is_my")
    private int lastMsgIsMy;

    @SerializedName("last_visit")
    private String lastVisit;

    private String sex;

    public long getcId() {
        return cId;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }

    public long getContactId() {
        return contactId;
    }

    public void setContactId(long last_user_id) {
        this.contactId = last_user_id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactAvatar() {
        return contactAvatar;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public int getNewMsgs() {
        return newMsgs;
    }

    public void setNewMsgs(int newMsgs) {
        this.newMsgs = newMsgs;
    }

    /**
     * Both accessors read the same int. getImportant returns it raw, while isImportant is true
     * only when it equals 1, so a stored 2 reads as 2 but not as important.
     */
    public int getImportant() {
        return important;
    }

    public boolean isImportant() {
        return important == 1;
    }

    public void setImportant(int fav) {
        this.important = fav;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLastMsgDt() {
        return lastMsgDt;
    }

    public void setLastMsgDt(String lastMsgDt) {
        this.lastMsgDt = lastMsgDt;
    }

    public String getLastMsgSnippet() {
        return lastMsgSnippet;
    }

    public void setLastMsgSnippet(String lastMsgSnippet) {
        this.lastMsgSnippet = lastMsgSnippet;
    }

    /**
     * Only a boolean view exists here: 1 means true, and 0 or any other number means false.
     */
    public boolean isLastMsgIsMy() {
        return lastMsgIsMy == 1;
    }

    public void setLastMsgIsMy(int lastMsgIsMy) {
        this.lastMsgIsMy = lastMsgIsMy;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
