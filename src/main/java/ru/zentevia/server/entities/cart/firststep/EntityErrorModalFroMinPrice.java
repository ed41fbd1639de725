/*
 * Holds the texts for a minimum-price modal: the message from modal_text and the labels of its
 * cancel and to-shop buttons, each read as a plain string that is null when its key is missing.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

public class EntityErrorModalFroMinPrice {
    @SerializedName("modal_text")
    private String modalText;

    @SerializedName("button_cancel_label")
    private String buttonCancelLabel;

    /**
     * The JSON key is button_toshop_label, so renaming the field needs no change to the JSON as
     * long as this annotation stays.
     */
    @SerializedName("button_toshop_label")
    private String buttonToShopLabel;

    public String getModalText() {
        return modalText;
    }

    public void setModalText(String modalText) {
        this.modalText = modalText;
    }

    public String getButtonCancelLabel() {
        return buttonCancelLabel;
    }

    public void setButtonCancelLabel(String buttonCancelLabel) {
        this.buttonCancelLabel = buttonCancelLabel;
    }

    public String getButtonToShopLabel() {
        return buttonToShopLabel;
    }

    public void setButtonToShopLabel(String buttonToShopLabel) {
        this.buttonToShopLabel = buttonToShopLabel;
    }
}
