/*
 * Holds three integers read from the show_count, has_feedback and show keys; only has_feedback
 * gets a boolean view, true just for the value 1.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppRatingAccess {

	@SuppressWarnings("UnusedDeclaration")
	@SerializedName("show_count")
	private int showCount;
	@SerializedName("has_feedback")
	private int hasFeedback;
	private int show;

	public int getShow() {
		return show;
	}

	public void setShow(int show) {
		this.show = show;
	}

	public int getShowCount() {
		return showCount;
	}

	/**
	 * Stores its argument, despite the different parameter name, into showCount, the field bound
	 * to show_count.
	 */
	public void setShowCount(int atDemandShowCount) {
		this.showCount = atDemandShowCount;
	}

	public boolean hasFeedback() {
		return hasFeedback == 1;
	}

	public void setHasFeedback(int hasFeedback) {
		this.hasFeedback = hasFeedback;
	}
}
