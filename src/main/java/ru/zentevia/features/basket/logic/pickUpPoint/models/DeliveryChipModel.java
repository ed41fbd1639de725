/*
 * Immutable, parcelable value for a delivery option chip: its name, id and image, plus selected
 * and enabled flags. Equality and hashing cover all five fields. copy changes only the two flags.
 * Parceling writes the fields in a fixed order that Creator reads back in the same order.
 */
package ru.zentevia.features.basket.logic.pickUpPoint.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class DeliveryChipModel implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DeliveryChipModel> CREATOR = new Creator();

    public final String nameDelivery;

    public final String idDelivery;

    public final boolean isSelected;

    public final boolean isEnable;

    public final String image;

    public DeliveryChipModel(String nameDelivery, String idDelivery, boolean isSelected, boolean isEnable, String image) {
        BundleFactory.checkAllNotNull(nameDelivery, idDelivery, image);
        this.nameDelivery = nameDelivery;
        this.idDelivery = idDelivery;
        this.isSelected = isSelected;
        this.isEnable = isEnable;
        this.image = image;
    }

    // Copy; a set bit in mask keeps the source value of that flag.
    public static DeliveryChipModel copy(DeliveryChipModel deliveryChipModel, boolean selected, boolean enabled, int mask) {
        String nameDelivery = deliveryChipModel.nameDelivery;
        String idDelivery = deliveryChipModel.idDelivery;
        boolean isSelected = (mask & 4) != 0 ? deliveryChipModel.isSelected : selected;
        boolean isEnable = (mask & 8) != 0 ? deliveryChipModel.isEnable : enabled;
        String image = deliveryChipModel.image;
        deliveryChipModel.getClass();
        return new DeliveryChipModel(nameDelivery, idDelivery, isSelected, isEnable, image);
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DeliveryChipModel) {
                DeliveryChipModel model = (DeliveryChipModel) o;
                if (nameDelivery.equals(model.nameDelivery) && idDelivery.equals(model.idDelivery)
                        && isSelected == model.isSelected && isEnable == model.isEnable && image.equals(model.image)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the five fields with multiplier 31 in the order equals compares them, so equal
        // chips hash equally. Booleans map to 1231 and 1237, the same values as Boolean.hashCode.
        int result = ((BundleFactory.hashWithString(nameDelivery.hashCode() * 31, 31, idDelivery) + (isSelected ? 1231 : 1237)) * 31
                + (isEnable ? 1231 : 1237)) * 31;
        return image.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextViewFactory.startBuilder("DeliveryChipModel(nameDelivery=", nameDelivery, ", idDelivery=", idDelivery, ", isSelected=");
        TextViewFactory.appendFlags(", isEnable=", ", image=", builder, isSelected, isEnable);
        return TextViewFactory.appendAndFinish(builder, image, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        dest.getClass();
        dest.writeString(this.nameDelivery);
        dest.writeString(this.idDelivery);
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeInt(this.isEnable ? 1 : 0);
        dest.writeString(this.image);
    }

    public static final class Creator implements Parcelable.Creator<DeliveryChipModel> {
        @Override
        public final DeliveryChipModel createFromParcel(Parcel parcel) {
            parcel.getClass();
            // Java evaluates arguments left to right, so the reads consume name, id, selected,
            // enabled and image in the order they were written. Any non-zero int reads back as
            // true.
            return new DeliveryChipModel(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public final DeliveryChipModel[] newArray(int i) {
            // Android uses this to create a typed array for parceling arrays of chips.
            return new DeliveryChipModel[i];
        }
    }
}
