/*
 * Pairs the two C2CFeedback objects read from the JSON keys my and opposite, and reports for each
 * whether it exists with a rating of 2.
 */
package ru.zentevia.server.entities.purchase.get;

import ru.zentevia.core.networking.entities.purchase.get.C2CFeedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntityFeedBack implements Serializable {
	@SerializedName("opposite")
	private C2CFeedback mOppositeFeedback;
	@SerializedName("my")
	private C2CFeedback mMyFeedback;

	public C2CFeedback getOppositeFeedback() {
		return mOppositeFeedback;
	}

	public void setOppositeFeedback(C2CFeedback oppositeFeedback) {
		mOppositeFeedback = oppositeFeedback;
	}

	public C2CFeedback getMyFeedback() {
		return mMyFeedback;
	}

	public void setMyFeedback(C2CFeedback myFeedback) {
		mMyFeedback = myFeedback;
	}

	/**
	 * True only when the opposite feedback is present and its rating equals 2. A null feedback
	 * gives false rather than an exception.
	 */
	public boolean isOppositeReviewEmpty () {
		return mOppositeFeedback != null && mOppositeFeedback.getRating() == 2;
	}

	/**
	 * Same test as above, applied to the my feedback.
	 */
	public boolean isMyReviewEmpty() {
		return mMyFeedback != null && mMyFeedback.getRating() == 2;
	}
}
