/*
 * Immutable pair of a string and a long shopId, compared, hashed and printed by both values.
 */
package ru.zentevia.domain.entity.checkoutPayment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EcoBlockEntity {

    @NonNull
    public final String urlLanding;
    public final long shopId;

    public EcoBlockEntity(@NonNull String urlLanding, long shopId) {
        this.urlLanding = urlLanding;
        this.shopId = shopId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EcoBlockEntity)) {
            return false;
        }
        EcoBlockEntity otherDataEntity = (EcoBlockEntity) other;
        return this.urlLanding.equals(otherDataEntity.urlLanding)
                && this.shopId == otherDataEntity.shopId;
    }

    @Override
    public int hashCode() {
        int result = urlLanding.hashCode();
        // Folds the 64-bit shopId into 32 bits the way Long.hashCode does: 5 gives 5 ^ 0 = 5,
        // while -1 gives -1 ^ 0xFFFFFFFF, whose low int is 0, so -1 and 0 add the same amount
        // here.
        result = 31 * result + (int) (shopId ^ (shopId >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "EcoBlockEntity(" +
                "urlLanding=" + urlLanding +
                ", shopId=" + shopId +
                ")";
    }
}
