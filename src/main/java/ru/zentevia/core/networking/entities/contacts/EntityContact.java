/*
 * Holds one contact entry as Gson reads it from JSON. Each field is filled from the key named in
 * its @SerializedName annotation or, where there is none, from the field's own name. Getters and
 * setters read and write the fields directly, with no checks. Two integer fields, important and
 * lastMsgIsMy, also have boolean getters that treat exactly 1 as true, so the raw number and the
 * flag can be read side by side.
 */
package ru.zentevia.core.networking.entities.contacts;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "FieldCanBeLocal", "RedundantSuppression"})
public class EntityContact {

    @SerializedName("contact_id")
    private long contactId;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_avatar")
    private String contactAvatar;
    // No annotation here, so the JSON key is the field name, "sex"; the same holds for note and
    // important below.
    private String sex;
    @SerializedName("last_visit")
    private String lastVisit;
    @SerializedName("last_msg_snippet")
    private String lastMsgSnippet;
    @SerializedName("last_msg_dt")
    private String lastMsgDt;
    // Kept as an int; isLastMsgIsMy turns it into a boolean.
    @SerializedName("last_msg_is_my")
    private int lastMsgIsMy;
    @SerializedName("new_msgs_count")
    private int newMsgs;
    private String note;
    private int important;
    @SerializedName("c_id")
    private long cId;

    // Stays false when the JSON has no is_special_user key, because Gson leaves the initializer
    // value in place for absent keys.
    @SerializedName("is_special_user")
    private boolean isSpecialUser = false;

    public String getContactAvatar() {
        return contactAvatar;
    }

    public long getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    // Returns the raw number as received; isImportant gives the boolean reading of the same field.
    public int getImportant() {
        return important;
    }

    public String getLastMsgDt() {
        return lastMsgDt;
    }

    public String getLastMsgSnippet() {
        return lastMsgSnippet;
    }

    public String getLastVisit() {
        return lastVisit;
    }

    public int getNewMsgs() {
        return newMsgs;
    }

    public String getNote() {
        return note;
    }

    public String getSex() {
        return sex;
    }

    public long getcId() {
        return cId;
    }

    // True only for the value 1: important 1 gives true, while 0, 2 or -1 give false.
    public boolean isImportant() {
        return important == 1;
    }

    // Same rule as isImportant: only lastMsgIsMy == 1 counts as true.
    public boolean isLastMsgIsMy() {
        return lastMsgIsMy == 1;
    }

    public boolean isSpecialUser() {
        return isSpecialUser;
    }

    public void setContactAvatar(String contactAvatar) {
        this.contactAvatar = contactAvatar;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public void setIsSpecialUser(boolean specialUser) {
        isSpecialUser = specialUser;
    }

    public void setLastMsgDt(String lastMsgDt) {
        this.lastMsgDt = lastMsgDt;
    }

    public void setLastMsgIsMy(int lastMsgIsMy) {
        this.lastMsgIsMy = lastMsgIsMy;
    }

    public void setLastMsgSnippet(String lastMsgSnippet) {
        this.lastMsgSnippet = lastMsgSnippet;
    }

    public void setLastVisit(String lastVisit) {
        this.lastVisit = lastVisit;
    }

    public void setNewMsgs(int newMsgs) {
        this.newMsgs = newMsgs;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setcId(long cId) {
        this.cId = cId;
    }
}
