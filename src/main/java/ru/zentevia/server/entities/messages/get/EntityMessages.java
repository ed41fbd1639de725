package ru.zentevia.server.entities.messages.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson-read payload of a message thread: the messages, the contact, the total_found count and
 * server permission flags. Boolean helpers interpret the integer flags, and each flag follows its
 * own rule.
 */
public class EntityMessages implements Serializable {

    @SerializedName("total_found")
    private int totalFound;
    private List<EntityMessage> messages;
    private EntityContact contact;
    @SerializedName("send_messages_allowed")
    private int sendMessagesAllowed;
    @SerializedName("send_images_allowed")
    private int mSendImagesAllowed;
    @SerializedName("loyalty_link_template")
    private String loyaltyLinkTemplate;

    /**
     * The raw flag value; isSendImagesAllowed gives the interpreted form.
     */
    public int getSendImagesAllowed(){
        return mSendImagesAllowed;
    }

    /**
     * Any non-zero value allows sending images, and only 0 forbids it.
     */
    public boolean isSendImagesAllowed() {
        return mSendImagesAllowed != 0;
    }

    public void setSendImagesAllowed(int sendImagesAllowed) {
        mSendImagesAllowed = sendImagesAllowed;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }

    public List<EntityMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<EntityMessage> messages) {
        this.messages = messages;
    }

    public EntityContact getContact() {
        return contact;
    }

    public void setContact(EntityContact contact) {
        this.contact = contact;
    }

    public boolean sendMessagesIsAllowed() {
        // The rule differs from the image flag: 0 and 2 allow sending, while 1, 3 or any other
        // value forbid it. A missing key leaves the int default of 0, which counts as allowed.
        return sendMessagesAllowed == 0 || sendMessagesAllowed == 2;
    }

    public void setSendMessagesAllowed(int sendMessagesAllowed) {
        this.sendMessagesAllowed = sendMessagesAllowed;
    }

    public String getLoyaltyLinkTemplate() {
        return loyaltyLinkTemplate;
    }

    public void setLoyaltyLinkTemplate(String loyaltyLinkTemplate) {
        this.loyaltyLinkTemplate = loyaltyLinkTemplate;
    }
}
