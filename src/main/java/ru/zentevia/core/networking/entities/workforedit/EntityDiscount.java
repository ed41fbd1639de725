/*
 * Holds one discount's settings as Gson maps them from JSON: a name, a description, start and
 * finish dates kept as raw strings, a percent, a minimum percent, availability and change flags,
 * and a sale banner. It implements Serializable. Each field has a plain getter and setter with no
 * validation, so a percent below minPercent, for example, is stored as given.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EntityDiscount implements Serializable {
    public static final int $stable = 8;

    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description = "";
    @SerializedName("finish_dt")
    private String discountFinishDt;
    @SerializedName("start_dt")
    private String discountStartDt;
    @SerializedName("percent")
    private int discount;
    @SerializedName("min_percent")
    private int minPercent = 10;
    @SerializedName("discount_switch_available")
    private boolean discountSwitchAvailable;
    @SerializedName("sale_banner")
    private EntitySaleBanner saleBanner;
    @SerializedName("discount_can_change")
    private boolean isDiscountCanChange;
    @SerializedName("discount_available")
    private boolean isDiscountAvailable;
    /**
     * Marked transient, so Gson neither reads nor writes it and Java serialization drops it. After
     * either round trip it is false until setDiscountCanChangeWithoutModal is called.
     */
    private transient boolean isDiscountCanChangeWithoutModal;

    public final String getDescription() {
        return this.description;
    }

    public final int getDiscount() {
        return this.discount;
    }

    public final String getDiscountFinishDt() {
        return this.discountFinishDt;
    }

    public final String getDiscountStartDt() {
        return this.discountStartDt;
    }

    public final boolean getDiscountSwitchAvailable() {
        return this.discountSwitchAvailable;
    }

    public final int getMinPercent() {
        return this.minPercent;
    }

    public final String getName() {
        return this.name;
    }

    public final EntitySaleBanner getSaleBanner() {
        return this.saleBanner;
    }

    public final boolean isDiscountAvailable() {
        return this.isDiscountAvailable;
    }

    public final boolean isDiscountCanChange() {
        return this.isDiscountCanChange;
    }

    public final boolean isDiscountCanChangeWithoutModal() {
        return this.isDiscountCanChangeWithoutModal;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDiscount(int discount) {
        this.discount = discount;
    }

    public final void setDiscountAvailable(boolean isDiscountAvailable) {
        this.isDiscountAvailable = isDiscountAvailable;
    }

    public final void setDiscountCanChange(boolean isDiscountCanChange) {
        this.isDiscountCanChange = isDiscountCanChange;
    }

    public final void setDiscountCanChangeWithoutModal(boolean isDiscountCanChangeWithoutModal) {
        this.isDiscountCanChangeWithoutModal = isDiscountCanChangeWithoutModal;
    }

    public final void setDiscountFinishDt(String discountFinishDt) {
        this.discountFinishDt = discountFinishDt;
    }

    public final void setDiscountStartDt(String discountStartDt) {
        this.discountStartDt = discountStartDt;
    }

    public final void setDiscountSwitchAvailable(boolean discountSwitchAvailable) {
        this.discountSwitchAvailable = discountSwitchAvailable;
    }

    public final void setMinPercent(int minPercent) {
        this.minPercent = minPercent;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
