/*
 * Holds the title and image address for the list's header row, with value equality so two headers
 * with the same strings compare and hash alike.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ValueProvider2;

public final class HeaderItem implements ValueProvider2 {

    public final String title;
    public final String imageUrl;

    public HeaderItem(String title, String imageUrl) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.title = title;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getValue() {
        // Returns 4, which sets the header apart from the tile items, which return 1, 2 and 3.
        return 4;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HeaderItem) {
                HeaderItem headerItem = (HeaderItem) other;
                return Intrinsics.areEqual(title, headerItem.title)
                        && Intrinsics.areEqual(imageUrl, headerItem.imageUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with factor 31; for title "a" and imageUrl "b" that is 97
        // * 31 + 98 = 3105.
        int result = title.hashCode();
        result = 31 * result + imageUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "HeaderItem(" +
                "title=" + title + ", " +
                "imageUrl=" + imageUrl + ')';
    }
}
