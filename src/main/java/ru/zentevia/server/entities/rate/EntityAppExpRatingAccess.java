/*
 * Holds four integers that Gson reads from the exp_mode, show_count, has_feedback and show keys,
 * exposed through raw getters and setters.
 */
package ru.zentevia.server.entities.rate;

import com.google.gson.annotations.SerializedName;

public class EntityAppExpRatingAccess {

	@SerializedName("exp_mode")
	private int experimentalModeEnable;
	@SerializedName("show_count")
	private int showCount;
	@SerializedName("has_feedback")
	private int hasFeedback;
	private int show;

	public int getExperimentalModeEnable() {
		return experimentalModeEnable;
	}

	public void setExperimentalModeEnable(int experimentalModeEnable) {
		this.experimentalModeEnable = experimentalModeEnable;
	}

	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public int getShow() {
		return show;
	}

	public void setShow(int show) {
		this.show = show;
	}

	/**
	 * Only hasFeedback gets a boolean view, true exactly when the value is 1; the other three
	 * fields are handed out raw, so callers decide how to read them.
	 */
	public boolean hasFeedback() {
		return hasFeedback == 1;
	}

	public void setHasFeedback(int hasFeedback) {
		this.hasFeedback = hasFeedback;
	}
}
