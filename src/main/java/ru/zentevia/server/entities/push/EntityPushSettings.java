/*
 * Holds push-notification switches read from JSON, each kept as the raw integer the server sends.
 * Each category pairs an is...Enabled reader, which turns the integer into a boolean, with a raw
 * getter and setter. This lets the object be shown, edited and written back without collapsing
 * values other than 0 and 1.
 */
package ru.zentevia.server.entities.push;

import com.google.gson.annotations.SerializedName;

public class EntityPushSettings {

	@SuppressWarnings("UnusedDeclaration")
	private int switchId;
	private int messages;
	private int purchases;
	private int sales;
	private int feedbacks;
	/**
	 * SerializedName maps the snake_case keys onto these fields; the other fields bind under their
	 * own names with Gson's default naming.
	 */
	@SerializedName("comment_topics")
	private int commentTopics;
	@SerializedName("comment_topics_replies")
	private int commentTopicsReplies;
	private int circles;
	@SerializedName("carts_discounts")
	private int discountsCart;
	private int announcements;

	public int getSwitchId() {
		return switchId;
	}

	public void setSwitchId(int switchId) {
		this.switchId = switchId;
	}

	/**
	 * Only exactly 1 counts as enabled, so 0, 2 and -1 all read as false; use the raw getter when
	 * such values must be told apart.
	 */
	public boolean isMessagesEnabled() {
		return messages == 1;
	}

	public void setMessages(int messages) {
		this.messages = messages;
	}

	public boolean isPurchasesEnabled() {
		return purchases == 1;
	}

	public void setPurchases(int purchases) {
		this.purchases = purchases;
	}

	public boolean isSalesEnabled() {
		return sales == 1;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public boolean isFeedbacksEnabled() {
		return feedbacks == 1;
	}

	public void setFeedbacks(int feedbacks) {
		this.feedbacks = feedbacks;
	}

	public boolean isCommentTopicsEnabled() {
		return commentTopics == 1;
	}

	public void setCommentTopics(int commentTopics) {
		this.commentTopics = commentTopics;
	}

	/**
	 * Reads commentTopicsReplies, the field bound to comment_topics_replies, despite the method's
	 * name.
	 */
	public boolean isCommentRevertEnabled() {
		return commentTopicsReplies == 1;
	}

	public void setCommentTopicsReplies(int commentTopicsReplies) {
		this.commentTopicsReplies = commentTopicsReplies;
	}

	public boolean isCirclesEnabled() {
		return circles == 1;
	}

	public void setCircles(int circles) {
		this.circles = circles;
	}

	public int getMessages() {
		return messages;
	}

	public int getPurchases() {
		return purchases;
	}

	public int getSales() {
		return sales;
	}

	public int getFeedbacks() {
		return feedbacks;
	}

	public int getCommentTopics() {
		return commentTopics;
	}

	public int getCommentTopicsReplies() {
		return commentTopicsReplies;
	}

	public int getCircles() {
		return circles;
	}

	public boolean isDiscountsCartEnabled() {
		return discountsCart == 1;
	}

	public int getDiscountsCart() {
		return discountsCart;
	}

	public void setDiscountsCart(final int discountsCart) {
		this.discountsCart = discountsCart;
	}

	public boolean isAnnouncementsEnabled() {
		return announcements == 1;
	}

	public int getAnnouncements() {
		return announcements;
	}

	public void setAnnouncements(final int announcements) {
		this.announcements = announcements;
	}
}
