/*
 * Pairs a view type code with the data of one own-shop row. equals and hashCode combine both
 * fields, so data must be non-null because both call it directly.
 */
package ru.zentevia.presentation.fragment.shop.shop;

public final class OwnShopAdapterModel {
    public final int type;
    public final OwnAdapterData data;

    public OwnShopAdapterModel(int type, OwnAdapterData data) {
        this.type = type;
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnShopAdapterModel) {
                OwnShopAdapterModel model = (OwnShopAdapterModel)other;
                if (this.type == model.type && this.data.equals(model.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: type 2 with a data hash of 10 gives 2 * 31 + 10 = 72.
        return (this.type * 31 + this.data.hashCode());
    }

    public String toString() {
        return "OwnShopAdapterModel(type=" + this.type + ", data=" + this.data + ')';
    }
}
