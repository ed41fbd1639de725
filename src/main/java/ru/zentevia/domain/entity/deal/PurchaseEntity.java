/*
 * Immutable record of one purchase with thirteen fields: six numeric ids, codes and counts as
 * primitives, and seven required strings. Equality, hashing and the string form each use all
 * thirteen fields in declaration order, so adding a field means updating the constructor and all
 * three methods together.
 */
package ru.zentevia.domain.entity.deal;

import java.util.Objects;

public final class PurchaseEntity {
    public final long id;
    public final String puid;
    public final int typeOfDeal;
    public final String caption;
    public final String masterName;
    public final String imgUrl;
    public final int status;
    public final String statusCaption;
    public final int objectType;
    /**
     * The amount is held as a string, so no arithmetic or rounding happens here and equality
     * compares text exactly; for example "10.0" and "10" are not equal.
     */
    public final String amount;
    public final int statusBlitz;
    public final int itemCount;
    public final String date;

    public PurchaseEntity(long id, String puid, int typeOfDeal, String caption, String masterName, String imgUrl, int status, String statusCaption, int objectType, String amount, int statusBlitz, int itemCount, String date) {
        // All seven string arguments are checked before any assignment, so a null anywhere throws
        // NullPointerException and no partial object is built.
        Objects.requireNonNull(puid);
        Objects.requireNonNull(caption);
        Objects.requireNonNull(masterName);
        Objects.requireNonNull(imgUrl);
        Objects.requireNonNull(statusCaption);
        Objects.requireNonNull(amount);
        Objects.requireNonNull(date);
        this.id = id;
        this.puid = puid;
        this.typeOfDeal = typeOfDeal;
        this.caption = caption;
        this.masterName = masterName;
        this.imgUrl = imgUrl;
        this.status = status;
        this.statusCaption = statusCaption;
        this.objectType = objectType;
        this.amount = amount;
        this.statusBlitz = statusBlitz;
        this.itemCount = itemCount;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseEntity)) return false;
        PurchaseEntity purchaseEntity = (PurchaseEntity) other;
        // Primitives and strings share one short-circuit chain; the first differing field ends the
        // comparison.
        return this.id == purchaseEntity.id && this.puid.equals(purchaseEntity.puid) && this.typeOfDeal == purchaseEntity.typeOfDeal && this.caption.equals(purchaseEntity.caption) && this.masterName.equals(purchaseEntity.masterName) && this.imgUrl.equals(purchaseEntity.imgUrl) && this.status == purchaseEntity.status && this.statusCaption.equals(purchaseEntity.statusCaption) && this.objectType == purchaseEntity.objectType && this.amount.equals(purchaseEntity.amount) && this.statusBlitz == purchaseEntity.statusBlitz && this.itemCount == purchaseEntity.itemCount && this.date.equals(purchaseEntity.date);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        // Each step multiplies by 31 and adds the next field; int overflow wraps silently, which
        // is harmless for a hash.
        return (((((((((((((((((((((((result * 31) + this.puid.hashCode()) * 31) + this.typeOfDeal) * 31) + this.caption.hashCode()) * 31) + this.masterName.hashCode()) * 31) + this.imgUrl.hashCode()) * 31) + this.status) * 31) + this.statusCaption.hashCode()) * 31) + this.objectType) * 31) + this.amount.hashCode()) * 31) + this.statusBlitz) * 31) + this.itemCount) * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        return "PurchaseEntity(id=" + this.id + ", puid=" + this.puid + ", typeOfDeal=" + this.typeOfDeal + ", caption=" + this.caption + ", masterName=" + this.masterName + ", imgUrl=" + this.imgUrl + ", status=" + this.status + ", statusCaption=" + this.statusCaption + ", objectType=" + this.objectType + ", amount=" + this.amount + ", statusBlitz=" + this.statusBlitz + ", itemCount=" + this.itemCount + ", date=" + this.date + ")";
    }
}
