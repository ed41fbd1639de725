/*
 * Message record read by Gson from the server, with extra client-side state for attachments and a
 * link preview. Attachments exist in two forms that convert into each other: images holds strings
 * from the JSON key images, and mAttachedItems holds AttachedItem objects. setAttachedItems
 * rebuilds the strings from the items, while getAttachedItems builds UrlAttachedItem objects from
 * the strings on its first call. The OpenGraphHolder is transient, so Java serialization skips it
 * and Gson skips it by default.
 */
package ru.zentevia.server.entities.messages.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.opengraph.OpenGraph;

import ru.zentevia.ui.view.OpenGraphHolder;
import ru.zentevia.ui.view.mosaic.AttachedItem;
import ru.zentevia.ui.view.mosaic.UrlAttachedItem;

/**
 * Основная сущность класс ответа сервера с сообещними
 */
public class EntityMessage implements Serializable {
    @SerializedName("message_id")
    private long messageId;
    @SerializedName("purchase_id")
    private long purchaseId;
    private String text;
    private String date;
    private int important;
    @SerializedName("sender_id")
    private long senderId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("purchase_title")
    private String purchaseTitle;
    @SerializedName("msg_service")
    private int msgService;
    private int unread;
    private int position;

    @SerializedName("images")
    private List<String> images;

    @SerializedName("buyer_id")
    private long buyerId;

    private transient OpenGraphHolder mOpenGraphHolder;
    private List<AttachedItem> mAttachedItems;

    /**
     * Separate from the images attachment list; it starts empty and grows through addImage.
     */
    private ArrayList<String> mImages = new ArrayList<>();

    /**
     * Replaces only the string list and leaves mAttachedItems as it was, so items built earlier
     * are not refreshed.
     */
    public void setAttachedImages(List<String> images){
        this.images = images;
    }

    public void setAttachedItems(List<AttachedItem> items){
        mAttachedItems = items;
        // A fresh list is always created, so passing null or an empty list leaves images empty
        // rather than null.
        images = new ArrayList<>();
        if (mAttachedItems != null && !mAttachedItems.isEmpty()) {
            for (AttachedItem item : mAttachedItems){
                // Each string comes from the item's toString, so the item type decides what text
                // is stored.
                images.add(item.toString());
            }
        }
    }

    public List<String> getAttachedImages() {
        return images;
    }

    public List<AttachedItem> getAttachedItems(){
        // Builds only once: when mAttachedItems is non-null, later changes made through
        // setAttachedImages are not reflected. When images is null or empty, nothing is built and
        // null is returned.
        if (mAttachedItems == null){
            if (!(images == null || images.isEmpty())) {
                mAttachedItems = new ArrayList<>();
                for (String s : images) {
                    mAttachedItems.add(new UrlAttachedItem(s));
                }
            }
        }
        return mAttachedItems;
    }

    public boolean hasOpenGraphLink(){
        // Goes through getOpenGraphHolder rather than the field, so a missing holder is created
        // empty as a side effect instead of causing a null dereference.
        return getOpenGraphHolder().getOpenGraph() != null;
    }

    public OpenGraph getOpenGraph() {
        // Unlike hasOpenGraphLink, this returns null without creating a holder.
        if (mOpenGraphHolder != null) {
            return mOpenGraphHolder.getOpenGraph();
        } else {
            return null;
        }
    }

    public OpenGraphHolder getOpenGraphHolder() {
        if (mOpenGraphHolder == null) {
            mOpenGraphHolder = new OpenGraphHolder();
        }
        return mOpenGraphHolder;
    }

    public void setOpenGraphHolder(OpenGraphHolder openGraphHolder) {
        mOpenGraphHolder = openGraphHolder;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getPurchaseId() {
        return purchaseId;
    }

    public boolean hasPurchaseId(){
        // Zero means no purchase; a missing purchase_id key also leaves the long at its default of
        // zero.
        return purchaseId != 0L;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getImportant() {
        return important;
    }

    public void setImportant(int important) {
        this.important = important;
    }

    public boolean isUnread() {
        // Only the value 1 counts as unread; 0, 2 or any other value reads as read.
        return unread == 1;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public ArrayList<String> getImages() {
        return mImages;
    }

    public boolean hasImages() {
        // Checks mImages, not the images attachment list, so attachments alone do not make this
        // true.
        return !mImages.isEmpty();
    }

    public void setImages(ArrayList<String> images) {
        this.mImages = images;
    }

    public String getPurchaseTitle() {
        return purchaseTitle;
    }

    public void setPurchaseTitle(String purchaseTitle) {
        this.purchaseTitle = purchaseTitle;
    }

    public int getMsgService() {
        return msgService;
    }

    public void setMsgService(int msgService) {
        this.msgService = msgService;
    }

    public int getUnread() {
        return unread;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void addImage(String url) {
        mImages.add(url);
    }

    public long getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }
}
