/*
 * A single message record that Gson fills from JSON. message_id, c_id and message_dt are mapped
 * through SerializedName, while text and sketchUrl are matched by their field names. Three
 * transient fields hold client-side state that Gson neither reads nor writes: whether the current
 * user sent the message, its attached items, and an OpenGraph holder. Code must set these through
 * their setters after parsing, because a freshly parsed instance has false and two nulls.
 */
package ru.zentevia.server.entities.messages.send;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.zentevia.ui.view.OpenGraphHolder;
import ru.zentevia.ui.view.mosaic.AttachedItem;

public class EntityAppendMessage {
    @SerializedName("message_id")
    private int messageId;

    private String text;

    @SerializedName("c_id")
    private int cId;

    @SerializedName("message_dt")
    private String messageDt;

    /**
     * This field starts as an empty string, so a response without a sketchUrl key leaves
     * getSketchUrl returning that empty string instead of null.
     */
    private String sketchUrl = "";

    /**
     * Marked transient, so it is excluded from JSON both ways and always starts false after
     * parsing until setAsCurrentUserMessage is called.
     */
    private transient boolean currentUserMessage;

    /**
     * Also transient, so this stays null after parsing until setAttachedItems supplies the list.
     */
    private transient List<AttachedItem> mAttachedItems;

    private transient OpenGraphHolder mOpenGraphHolder;

    public void setAsCurrentUserMessage(boolean currentUserMessage) {
        this.currentUserMessage = currentUserMessage;
    }

    public boolean isCurrentUserMessage() {
        return currentUserMessage;
    }

    public void setAttachedItems(List<AttachedItem> attachedItems) {
        mAttachedItems = attachedItems;
    }

    public List<AttachedItem> getAttachedItems() {
        return mAttachedItems;
    }

    public void setOpenGraphHolder(OpenGraphHolder holder) {
        mOpenGraphHolder = holder;
    }

    public OpenGraphHolder getOpenGraphHolder() {
        return mOpenGraphHolder;
    }


    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public String getMessageDt() {
        return messageDt;
    }

    public void setMessageDt(String messageDt) {
        this.messageDt = messageDt;
    }

    public void setSketch(String sketchUrl) {
        this.sketchUrl = sketchUrl;
    }

    public String getSketchUrl() {
        return sketchUrl;
    }
}
