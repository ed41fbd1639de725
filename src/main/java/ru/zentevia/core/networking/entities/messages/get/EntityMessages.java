/*
 * Holds one page of a conversation as parsed by Gson: its messages, the contact, the total count
 * and integer permission codes for sending. Two methods turn those codes into booleans, and images
 * and messages follow different rules.
 */
package ru.zentevia.core.networking.entities.messages.get;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityMessages implements Serializable {

    private List<EntityMessage> messages;

    private EntityContact contact;

    @SerializedName("total_found")
    private int totalFound;

    /**
     * The raw code: getSendImagesAllowed returns it unchanged, while isSendImagesAllowed reduces
     * it to a nonzero check.
     */
    @SerializedName("send_images_allowed")
    private int mSendImagesAllowed;

    @SerializedName("send_messages_allowed")
    private int sendMessagesAllowed;

    @SerializedName("loyalty_link_template")
    private String loyaltyLinkTemplate;

    public List<EntityMessage> getMessages() {
        return messages;
    }

    public EntityContact getContact() {
        return contact;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public int getSendImagesAllowed() {
        return mSendImagesAllowed;
    }

    public boolean isSendImagesAllowed() {
        // Any nonzero value counts as allowed. For example, 1 gives true and 0 gives false, and a
        // missing key reads as 0, which gives false.
        return mSendImagesAllowed != 0;
    }

    public boolean sendMessagesIsAllowed(){
        // Only 0 and 2 allow sending, so 1 or 3 give false. A missing key leaves 0, so sending
        // counts as allowed by default, and no getter exposes the raw code.
        return sendMessagesAllowed == 0 || sendMessagesAllowed == 2;
    }

    public String getLoyaltyLinkTemplate() {
        return loyaltyLinkTemplate;
    }

    public void setContact(EntityContact contact) {
        this.contact = contact;
    }

    public void setLoyaltyLinkTemplate(String loyaltyLinkTemplate) {
        this.loyaltyLinkTemplate = loyaltyLinkTemplate;
    }

    public void setMessages(List<EntityMessage> messages) {
        this.messages = messages;
    }

    public void setSendImagesAllowed(int sendImagesAllowed) {
        mSendImagesAllowed = sendImagesAllowed;
    }

    public void setSendMessagesAllowed(int sendMessagesAllowed) {
        this.sendMessagesAllowed = sendMessagesAllowed;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
