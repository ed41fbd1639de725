/*
 * Immutable event telling listeners whether the shop page at a given position finished loading
 * empty, with value equality over both fields.
 */
package ru.zentevia.presentation.fragment.shop;

public final class ShopLoadedEvent {
    public final int pagePosition;
    public final boolean isEmpty;

    public ShopLoadedEvent(int pagePosition, boolean isEmpty) {
        this.pagePosition = pagePosition;
        this.isEmpty = isEmpty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopLoadedEvent)) {
            return false;
        }
        ShopLoadedEvent shopLoadedEvent = (ShopLoadedEvent) obj;
        // Events are equal only when both the position and the flag match.
        if (this.pagePosition != shopLoadedEvent.pagePosition || this.isEmpty != shopLoadedEvent.isEmpty) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int flagHash;
        // The position times 31 plus the flag's Boolean-style hash; page 2 and empty gives 62 +
        // 1231 = 1293.
        int positionHash = this.pagePosition * 31;
        if (this.isEmpty) {
            flagHash = 1231;
        } else {
            flagHash = 1237;
        }
        return positionHash + flagHash;
    }

    public final String toString() {
        int pagePosition = this.pagePosition;
        boolean isEmpty = this.isEmpty;
        // For example "ShopLoadedEvent(pagePosition=2, isEmpty=true)".
        return "ShopLoadedEvent(pagePosition=" + pagePosition + ", isEmpty=" + isEmpty + ")";
    }
}
