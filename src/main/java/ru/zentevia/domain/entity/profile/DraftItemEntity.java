/*
 * Immutable snapshot of a draft listing with seventeen fields: adult-image, safe-deal and publish
 * flags, date and uplist time strings, an image URL and a slider image list, price strings, a
 * discount percent, and an object id and status codes. All seventeen fields take part in equals,
 * hashCode and toString, so a single difference, such as a changed lastChange string, makes two
 * drafts unequal. A field added to hashCode must also be added to equals, or equal drafts could
 * hash differently.
 */
package ru.zentevia.domain.entity.profile;

import java.util.List;
import java.util.Objects;

public final class DraftItemEntity {
    public final boolean containsAdultImage;
    public final String regDate;
    public final String uplistEndTime;
    public final int exclusive;
    public final String smallImgUrl;
    public final List<String> sliderImages;
    /**
     * Price and priceBeforeDiscount are plain strings, held apart from discountPercent; the
     * constructor does not relate them.
     */
    public final String price;
    public final String uplistStartTime;
    public final String lastChange;
    public final int discountPercent;
    public final String uplistIconType;
    public final int objectId;
    public final String priceBeforeDiscount;
    public final boolean safeDeal;
    public final String name;
    public final int status;
    public final boolean publish;

    /**
     * Ten reference arguments are null-checked before any assignment, so a null in any of them
     * throws NullPointerException. The int and boolean arguments take any value, and sliderImages
     * is kept by reference.
     */
    public DraftItemEntity(boolean containsAdultImage, String regDate, String uplistEndTime, int exclusive, String smallImgUrl, List<String> sliderImages, String price, String uplistStartTime, String lastChange, int discountPercent, String uplistIconType, int objectId, String priceBeforeDiscount, boolean safeDeal, String name, int status, boolean publish) {
        Objects.requireNonNull(regDate);
        Objects.requireNonNull(uplistEndTime);
        Objects.requireNonNull(smallImgUrl);
        Objects.requireNonNull(sliderImages);
        Objects.requireNonNull(price);
        Objects.requireNonNull(uplistStartTime);
        Objects.requireNonNull(lastChange);
        Objects.requireNonNull(uplistIconType);
        Objects.requireNonNull(priceBeforeDiscount);
        Objects.requireNonNull(name);
        this.containsAdultImage = containsAdultImage;
        this.regDate = regDate;
        this.uplistEndTime = uplistEndTime;
        this.exclusive = exclusive;
        this.smallImgUrl = smallImgUrl;
        this.sliderImages = sliderImages;
        this.price = price;
        this.uplistStartTime = uplistStartTime;
        this.lastChange = lastChange;
        this.discountPercent = discountPercent;
        this.uplistIconType = uplistIconType;
        this.objectId = objectId;
        this.priceBeforeDiscount = priceBeforeDiscount;
        this.safeDeal = safeDeal;
        this.name = name;
        this.status = status;
        this.publish = publish;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DraftItemEntity) {
                DraftItemEntity entity = (DraftItemEntity) other;
                // Primitives are compared with == and references with equals. && stops at the
                // first mismatch, so the order of checks affects only speed, not the result.
                if (this.containsAdultImage == entity.containsAdultImage && this.regDate.equals(entity.regDate) && this.uplistEndTime.equals(entity.uplistEndTime) && this.exclusive == entity.exclusive && this.smallImgUrl.equals(entity.smallImgUrl) && this.sliderImages.equals(entity.sliderImages) && this.price.equals(entity.price) && this.uplistStartTime.equals(entity.uplistStartTime) && this.lastChange.equals(entity.lastChange) && this.discountPercent == entity.discountPercent && this.uplistIconType.equals(entity.uplistIconType) && this.objectId == entity.objectId && this.priceBeforeDiscount.equals(entity.priceBeforeDiscount) && this.safeDeal == entity.safeDeal && this.name.equals(entity.name) && this.status == entity.status && this.publish == entity.publish) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Booleans map to 1231 for true and 1237 for false, as in Boolean.hashCode. Each step
        // multiplies by 31 before adding the next field in declaration order.
        int result = this.containsAdultImage ? 1231 : 1237;
        result = result * 31 + this.regDate.hashCode();
        result = result * 31 + this.uplistEndTime.hashCode();
        result = result * 31 + this.exclusive;
        result = result * 31 + this.smallImgUrl.hashCode();
        result = result * 31 + this.sliderImages.hashCode();
        result = result * 31 + this.price.hashCode();
        result = result * 31 + this.uplistStartTime.hashCode();
        result = result * 31 + this.lastChange.hashCode();
        result = result * 31 + this.discountPercent;
        result = result * 31 + this.uplistIconType.hashCode();
        result = result * 31 + this.objectId;
        result = result * 31 + this.priceBeforeDiscount.hashCode();
        result = result * 31 + (this.safeDeal ? 1231 : 1237);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.status;
        // The last step multiplies by 31 and adds the publish flag; with a running value of 10, a
        // published draft ends at 10*31+1231 = 1541.
        return result * 31 + (this.publish ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order, with sliderImages shown through the list's
        // own toString.
        StringBuilder builder = (new StringBuilder()).append("DraftItemEntity(containsAdultImage=").append(this.containsAdultImage).append(", regDate=").append(this.regDate).append(", uplistEndTime=").append(this.uplistEndTime).append(", exclusive=").append(this.exclusive).append(", smallImgUrl=").append(this.smallImgUrl).append(", sliderImages=").append(this.sliderImages).append(", price=").append(this.price).append(", uplistStartTime=").append(this.uplistStartTime).append(", lastChange=").append(this.lastChange).append(", discountPercent=").append(this.discountPercent).append(", uplistIconType=").append(this.uplistIconType).append(", objectId=").append(this.objectId).
                append(", priceBeforeDiscount=").append(this.priceBeforeDiscount).append(", safeDeal=").append(this.safeDeal).append(", name=").append(this.name).append(", status=").append(this.status).append(", publish=").append(this.publish).append(")");
        return builder.toString();
    }
}
