/*
 * Groups two tiles into one list row, in order, with equality and hashing taken over both parts.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ValueProvider2;

public final class TwoPartsItem implements ValueProvider2 {

    public final OnePartItem firstPart;
    public final OnePartItem secondPart;

    public TwoPartsItem(OnePartItem firstPart, OnePartItem secondPart) {
        Intrinsics.checkNotNullParameter(firstPart, "firstPart");
        Intrinsics.checkNotNullParameter(secondPart, "secondPart");
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    @Override
    public int getValue() {
        // Returns 2, the tile count; single-tile rows return 1, three-tile rows 3 and the header
        // 4.
        return 2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TwoPartsItem) {
                TwoPartsItem twoPartsItem = (TwoPartsItem) other;
                // Both parts must match by OnePartItem equality, which includes their callbacks.
                return Intrinsics.areEqual(firstPart, twoPartsItem.firstPart)
                        && Intrinsics.areEqual(secondPart, twoPartsItem.secondPart);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For part hashes h1 and h2 the result is 31 * h1 + h2, which wraps around on int overflow
        // as Java arithmetic does.
        int result = firstPart.hashCode();
        result = 31 * result + secondPart.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TwoPartsItem(" +
                "firstPart=" + firstPart + ", " +
                "secondPart=" + secondPart + ')';
    }
}
