/*
 * Models one chat message parsed by Gson, plus state attached to it after parsing. Two image lists
 * exist side by side. images holds the JSON image strings and backs the lazily built attached-item
 * list. mImages is a separate list filled through addImage and checked by hasImages. An OpenGraph
 * holder is created on demand and left out of serialization, and isMyMessage compares the sender
 * with the id from UserPersisted.
 */
package ru.zentevia.core.networking.entities.messages.get;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.opengraph.OpenGraph;

import ru.zentevia.core.networking.entities.mosaic.UrlAttachedItem;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.presentation.view.OpenGraphHolder;

import com.google.gson.annotations.SerializedName;
import unnamed.ImageViewInitializer;

public class EntityMessage implements Serializable {
    @SerializedName("message_id")
    private long messageId;

    @SerializedName("sender_id")
    private long senderId;

    private String text;

    private String date;

    /**
     * Backs getAttachedImages, getAttachedItems and setAttachedItems, and has no link to mImages
     * below.
     */
    @SerializedName("images")
    private List<String> images;
    /**
     * A cache derived from images, built on the first call to getAttachedItems or replaced by
     * setAttachedItems.
     */
    private List<ImageViewInitializer> mAttachedItems;
    /**
     * Starts as an empty list, so hasImages is false until addImage or setImages is called. It is
     * independent of the JSON images field.
     */
    private ArrayList<String> mImages = new ArrayList<>();

    @SerializedName("purchase_id")
    private long purchaseId;

    @SerializedName("purchase_title")
    private String purchaseTitle;

    @SerializedName("buyer_id")
    private long buyerId;

    private int position;

    private boolean unread;

    @SerializedName("other_unread")
    private boolean otherUnread;

    @SerializedName("msg_service")
    private int msgService;

    private int important;

    /**
     * transient keeps the holder out of Java serialization and, by default, out of Gson, so a
     * deserialized message starts with no holder.
     */
    private transient OpenGraphHolder mOpenGraphHolder;

    @SerializedName("item_name")
    private String itemName;

    public void addImage(String image) {
        mImages.add(image);
    }

    public List<String> getAttachedImages() {
        return images;
    }

    public List<ImageViewInitializer> getAttachedItems() {
        // The list is built only once, and later calls return the cached list even if
        // setAttachedImages has changed images. With images null or empty and no cache, it returns
        // null. For example, images ["a","b"] gives two UrlAttachedItem entries in that order.
        if (mAttachedItems == null && images != null && !images.isEmpty()) {
            mAttachedItems = new ArrayList<>();
            for (String image : images) {
                mAttachedItems.add(new UrlAttachedItem(image));
            }
        }
        return mAttachedItems;
    }

    public long getBuyerId() {
        return buyerId;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<String> getImages() {
        return mImages;
    }

    public int getImportant() {
        return important;
    }

    public String getItemName() {
        return itemName;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getMsgService() {
        return msgService;
    }

    public OpenGraph getOpenGraph() {
        // A null-safe read that returns null without creating a holder, unlike getOpenGraphHolder.
        return mOpenGraphHolder != null ? mOpenGraphHolder.openGraph : null;
    }

    public OpenGraphHolder getOpenGraphHolder() {
        // Creates and stores an empty holder on first access, so repeated calls return the same
        // instance.
        return mOpenGraphHolder != null ? mOpenGraphHolder : (mOpenGraphHolder = new OpenGraphHolder());
    }

    public int getPosition() {
        return position;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public long getSenderId() {
        return senderId;
    }

    public String getText() {
        return text;
    }

    public boolean getUnread() {
        return unread;
    }

    public boolean hasImages() {
        return !mImages.isEmpty();
    }

    public boolean hasOpenGraphLink() {
        // Goes through getOpenGraphHolder, so this check also creates an empty holder when none
        // exists.
        return getOpenGraphHolder().openGraph != null;
    }

    public boolean hasPurchaseId() {
        // 0 means there is no purchase, and Gson leaves 0 when purchase_id is absent.
        return purchaseId != 0;
    }

    public boolean isMyMessage() {
        // Reads the id from UserPersisted at call time, so the result follows whatever value it
        // returns then, not the value when the message was parsed.
        return senderId == UserPersisted.getUserId();
    }

    public boolean isOtherUnread() {
        return otherUnread;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setAttachedImages(List<String> images) {
        // Does not reset mAttachedItems, so an attached-item list built earlier stays cached.
        this.images = images;
    }

    public void setAttachedItems(List<ImageViewInitializer> attachedItems) {
        mAttachedItems = attachedItems;
        // images is always replaced with a new list, which stays empty when attachedItems is null
        // or empty. Each entry is the item's toString, so the stored string depends on that item
        // type's implementation.
        images = new ArrayList<>();
        if (attachedItems != null && !attachedItems.isEmpty()) {
            for (ImageViewInitializer item : attachedItems) {
                images.add(item.toString());
            }
        }
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImages(ArrayList<String> images) {
        // Replaces the list object rather than copying it, so this message shares the caller's
        // list.
        mImages = images;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMsgService(int msgService) {
        this.msgService = msgService;
    }

    public void setOpenGraphHolder(OpenGraphHolder openGraphHolder) {
        mOpenGraphHolder = openGraphHolder;
    }

    public void setOtherUnread(boolean otherUnread) {
        this.otherUnread = otherUnread;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseTitle(String purchaseTitle) {
        this.purchaseTitle = purchaseTitle;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
