/*
 * Plain data holder for one contact entry, filled by Gson from snake_case JSON keys mapped through
 * SerializedName. The fields without that annotation (sex, important, note) use their own names as
 * keys. Flags and counters arrive as raw ints and times as unparsed strings, and no setter checks
 * any value.
 */
package ru.zentevia.server.entities.messages.get;

import com.google.gson.annotations.SerializedName;

/**
 * Основная сущность контакт.
 */
public class EntityContact{

    @SerializedName("c_id")
    private int cId;
    /**
     * The key contact_id maps to a field named userId and is held as a long, while c_id is an int.
     */
    @SerializedName("contact_id")
    private long userId;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_avatar")
    private String contactAvatar;
    @SerializedName("new_msgs")
    private int newMsgs;
    private String sex;
    private int important;
    private String note;
    /**
     * Kept as the raw string from the JSON; nothing here parses it or checks its format.
     */
    @SerializedName("last_msg_dt")
    private String lastMsgDt;
    @SerializedName("last_msg_snippet")
    private String lastMsgSnippet;
    /**
     * An int flag stored as received; this class offers no boolean view of it.
     */
    @SerializedName("last_msg_is_my")
    private int lastMsgIsMy;
    @SerializedName("last_visit")
    private String lastVisit;

    /**
     * The lower-case c in the accessor names follows the field name cId.
     */
    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Reads the same contactAvatar field as getContactAvatar, so both getters always return the
     * same value.
     */
    public String getAvatar() {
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

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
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

    public int getLastMsgIsMy() {
        return lastMsgIsMy;
    }

    public void setLastMsgIsMy(int lastMsgIsMy) {
        this.lastMsgIsMy = lastMsgIsMy;
    }

    /**
     * Duplicates getAvatar; both read contactAvatar, and setContactAvatar is the only setter for
     * it.
     */
    public String getContactAvatar() {
        return contactAvatar;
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
