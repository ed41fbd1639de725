/*
 * Holds per-category push notification switches as int flags that Gson reads and writes, where the
 * value 1 means on. The is...Enabled methods turn each flag into a boolean by comparing it with 1,
 * while the plain getters and setters pass the raw int through unchanged. A CompoundButton can
 * also be attached through setCompoundButton. Because that field is transient, Gson neither writes
 * it to JSON nor fills it from JSON.
 */
package ru.zentevia.core.networking.entities.push;

import android.widget.CompoundButton;

import com.google.gson.annotations.SerializedName;

public class EntityPushSettings {

    private int announcements;
    @SerializedName("carts_discounts")
    private int discountsCart;
    private int circles;
    @SerializedName("comment_topics_replies")
    private int commentTopicsReplies;
    @SerializedName("comment_topics")
    private int commentTopics;
    private int messages;
    private int sales;
    private int purchases;
    private int feedbacks;
    /**
     * Gson skips transient fields, so this reference never reaches or comes from JSON and stays
     * null until setCompoundButton is called.
     */
    private transient CompoundButton compoundButton;

    public int getAnnouncements() { return announcements; }

    public int getCircles() { return circles; }

    public int getCommentTopicsReplies() { return commentTopicsReplies; }

    public int getCommentTopics() { return commentTopics; }

    public CompoundButton getCompoundButton() { return compoundButton; }

    public int getDiscountsCart() { return discountsCart; }

    public int getFeedbacks() { return feedbacks; }

    public int getMessages() { return messages; }

    public int getPurchases() { return purchases; }

    public int getSales() { return sales; }

    /**
     * Only exactly 1 counts as enabled, so 0, 2 or -1 all give false; the same rule holds for
     * every is...Enabled method below.
     */
    public boolean isAnnouncementsEnabled() { return announcements == 1; }

    public boolean isCirclesEnabled() { return circles == 1; }

    /**
     * Reads commentTopicsReplies, the comment_topics_replies key, not commentTopics.
     */
    public boolean isCommentRevertEnabled() { return commentTopicsReplies == 1; }

    public boolean isCommentTopicsEnabled() { return commentTopics == 1; }

    public boolean isDiscountsCartEnabled() { return discountsCart == 1; }

    public boolean isFeedbacksEnabled() { return feedbacks == 1; }

    public boolean isMessagesEnabled() { return messages == 1; }

    public boolean isPurchasesEnabled() { return purchases == 1; }

    public boolean isSalesEnabled() { return sales == 1; }

    /**
     * Setters store any int without a check, so pass 1 to make the matching is...Enabled return
     * true.
     */
    public void setAnnouncements(int announcements) { this.announcements = announcements; }

    public void setCircles(int circles) { this.circles = circles; }

    public void setCommentTopics(int commentTopics) { this.commentTopics = commentTopics; }

    public void setCommentTopicsReplies(int commentTopicsReplies) {
        this.commentTopicsReplies = commentTopicsReplies;
    }

    public void setCompoundButton(CompoundButton compoundButton) { this.compoundButton = compoundButton; }

    public void setDiscountsCart(int discountsCart) { this.discountsCart = discountsCart; }

    public void setFeedbacks(int feedbacks) { this.feedbacks = feedbacks; }

    public void setMessages(int messages) { this.messages = messages; }

    public void setPurchases(int purchases) { this.purchases = purchases; }

    public void setSales(int sales) { this.sales = sales; }
}
