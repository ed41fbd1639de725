/*
 * Gson-mapped description of a sale offer, where the key in each SerializedName decides which JSON
 * field fills which member. Renaming a field keeps the same JSON mapping, but changing a key
 * string changes it. The implicit no-argument constructor runs the initializers, so a key missing
 * from the JSON leaves its string as "".
 */
package ru.zentevia.core.persisted.model;

import com.google.gson.annotations.SerializedName;

public final class SaleData {

    @SerializedName("end_time")
    private String endTime = "";

    /**
     * This stays false, and discountPercent stays 0, when its key is missing.
     */
    @SerializedName("is_new_user")
    private boolean isNewUser;

    @SerializedName("discount_percent")
    private int discountPercent;

    @SerializedName("title")
    private String title = "";

    @SerializedName("sub_description")
    private String subDescription = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("modal_alternate_description")
    private String modalAlternateDescription = "";

    public final String getDescription() {
        return this.description;
    }

    public final int getDiscountPercent() {
        return this.discountPercent;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final String getModalAlternateDescription() {
        return this.modalAlternateDescription;
    }

    public final String getSubDescription() {
        return this.subDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Follows the boolean "is" naming, while setNewUser writes the same field.
     */
    public final boolean isNewUser() {
        return this.isNewUser;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDiscountPercent(int discountPercent) {
        this.discountPercent = discountPercent;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public final void setModalAlternateDescription(String modalAlternateDescription) {
        this.modalAlternateDescription = modalAlternateDescription;
    }

    public final void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public final void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
