/*
 * Gson-mapped payload nested under data in EntityCustomErrorData, carrying a title, an error
 * message and an optional CustomModalData for building a modal.
 */
package ru.zentevia.core.networking.entities;

import com.google.gson.annotations.SerializedName;

public final class EntityCustomModal {
    public static final int $stable = 8;
    /**
     * Null when data_for_modal is absent, so callers check it before reading modal fields.
     */
    @SerializedName("data_for_modal")
    private CustomModalData dataForModal;
    /**
     * Read from the validate_errors key despite the field's name; an empty string when that key is
     * absent.
     */
    @SerializedName("validate_errors")
    private String customErrorMessage = "";
    @SerializedName("title")
    private String title = "";

    public final String getCustomErrorMessage() {
        return customErrorMessage;
    }

    public final CustomModalData getDataForModal() {
        return dataForModal;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCustomErrorMessage(String customErrorMessage) {
        this.customErrorMessage = customErrorMessage;
    }

    public final void setDataForModal(CustomModalData dataForModal) {
        this.dataForModal = dataForModal;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
