/*
 * Groups three tiles into one list row, keeping them in order from first to third and comparing
 * rows part by part.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ValueProvider2;

public final class ThreePartsItem implements ValueProvider2 {

    public final OnePartItem firstPart;
    public final OnePartItem secondPart;
    public final OnePartItem thirdPart;

    public ThreePartsItem(OnePartItem firstPart, OnePartItem secondPart, OnePartItem thirdPart) {
        Intrinsics.checkNotNullParameter(firstPart, "firstPart");
        Intrinsics.checkNotNullParameter(secondPart, "secondPart");
        Intrinsics.checkNotNullParameter(thirdPart, "thirdPart");
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
    }

    @Override
    public int getValue() {
        // Returns 3, matching the number of tiles, while the one- and two-tile items return 1 and
        // 2.
        return 3;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ThreePartsItem) {
                ThreePartsItem threePartsItem = (ThreePartsItem) other;
                // Equality defers to each OnePartItem's equals, which includes the press
                // callbacks, so a row rebuilt with new callbacks never equals the old one.
                return Intrinsics.areEqual(firstPart, threePartsItem.firstPart)
                        && Intrinsics.areEqual(secondPart, threePartsItem.secondPart)
                        && Intrinsics.areEqual(thirdPart, threePartsItem.thirdPart);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For part hashes h1, h2 and h3 the result is 961 * h1 + 31 * h2 + h3, so order matters:
        // swapping two parts usually changes the hash.
        int result = firstPart.hashCode();
        result = 31 * result + secondPart.hashCode();
        result = 31 * result + thirdPart.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ThreePartsItem(" +
                "firstPart=" + firstPart + ", " +
                "secondPart=" + secondPart + ", " +
                "thirdPart=" + thirdPart + ')';
    }
}
