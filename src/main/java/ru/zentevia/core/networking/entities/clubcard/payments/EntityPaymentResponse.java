/*
 * Gson model for the result of a payment request: a status string, a message, optional mask IDs
 * and optional review dialog data. Every getter returns its field as stored, so each is null when
 * its key is missing. maskIds is set to null explicitly, which matches that default.
 */
package ru.zentevia.core.networking.entities.clubcard.payments;

import java.util.List;

import ru.zentevia.core.networking.entities.ReviewDialogData;
import ru.zentevia.core.utils.MaskIdsUtils;

import com.google.gson.annotations.SerializedName;

public class EntityPaymentResponse {

    @SerializedName("mask_ids")
    private List<MaskIdsUtils.MaskId> maskIds = null;

    @SerializedName("message")
    private String message;

    @SerializedName("review_dialog_data")
    private ReviewDialogData reviewDialogData;

    @SerializedName("status")
    private String status;

    public List<MaskIdsUtils.MaskId> getMaskIds() {
        return maskIds;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The getter returns the review dialog data object itself rather than a flag; it is null when
     * the response carried none.
     */
    public ReviewDialogData getShowReviewDialog() {
        return reviewDialogData;
    }

    public String getStatus() {
        return status;
    }

    public void setMaskIds(List<MaskIdsUtils.MaskId> maskIds) {
        this.maskIds = maskIds;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShowReviewDialog(ReviewDialogData reviewDialogData) {
        this.reviewDialogData = reviewDialogData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
