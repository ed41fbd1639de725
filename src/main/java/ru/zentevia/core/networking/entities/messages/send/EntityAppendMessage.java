/*
 * Holds one message record for Gson: `c_id`, text, `message_id`, the `message_dt` string and
 * `sketchUrl` are read and written as JSON. The transient fields keep view state beside them:
 * whether the current user sent it, an open-graph holder and the attached image initializers.
 */
package ru.zentevia.core.networking.entities.messages.send;

import java.util.List;

import ru.zentevia.presentation.view.OpenGraphHolder;

import com.google.gson.annotations.SerializedName;
import unnamed.ImageViewInitializer;

public class EntityAppendMessage {

    @SerializedName("c_id")
    private int cId;
    private String text;
    @SerializedName("message_id")
    private int messageId;
    @SerializedName("message_dt")
    private String messageDt;
    private String sketchUrl = "";

    /**
     * Gson skips transient fields both ways, so these three stay at their Java defaults (false,
     * null, null) after parsing until a setter runs.
     */
    private transient boolean currentUserMessage;
    private transient OpenGraphHolder mOpenGraphHolder;
    private transient List<ImageViewInitializer> mAttachedItems;

    public int getcId() {
        return cId;
    }

    public void setcId(int cId) {
        this.cId = cId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessageDt() {
        return messageDt;
    }

    public void setMessageDt(String messageDt) {
        this.messageDt = messageDt;
    }

    public String getSketchUrl() {
        return sketchUrl;
    }

    /**
     * The setter is named `setSketch`, not `setSketchUrl`, so look for it by that name.
     */
    public void setSketch(String sketchUrl) {
        this.sketchUrl = sketchUrl;
    }

    public boolean isCurrentUserMessage() {
        return currentUserMessage;
    }

    public void setAsCurrentUserMessage(boolean currentUserMessage) {
        this.currentUserMessage = currentUserMessage;
    }

    public OpenGraphHolder getOpenGraphHolder() {
        return mOpenGraphHolder;
    }

    public void setOpenGraphHolder(OpenGraphHolder holder) {
        this.mOpenGraphHolder = holder;
    }

    public List<ImageViewInitializer> getAttachedItems() {
        return mAttachedItems;
    }

    public void setAttachedItems(List<ImageViewInitializer> attachedItems) {
        this.mAttachedItems = attachedItems;
    }
}
