/*
 * Describes one tappable tile: its title, its image address and the callback to run when it is
 * pressed, with value equality over all three.
 */
package ru.zentevia.presentation.fragment.holidaygifts.view;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import unnamed.ValueProvider2;

public final class OnePartItem implements ValueProvider2 {

    public final String title;
    public final String imageUrl;
    /**
     * Run on a press; a Function0 takes no arguments.
     */
    public final Function0 pressed;

    public OnePartItem(String title, String imageUrl, Function0 pressed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(pressed, "pressed");
        this.title = title;
        this.imageUrl = imageUrl;
        this.pressed = pressed;
    }

    @Override
    public int getValue() {
        // Returns 1, the value for a single-tile row; the two- and three-tile rows return 2 and 3.
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnePartItem) {
                OnePartItem onePartItem = (OnePartItem) other;
                // The callback takes part in equality, and a lambda keeps Object's identity equals
                // and hashCode, so two items built by separate calls with the same title and image
                // are still unequal.
                return Intrinsics.areEqual(title, onePartItem.title)
                        && Intrinsics.areEqual(imageUrl, onePartItem.imageUrl)
                        && Intrinsics.areEqual(pressed, onePartItem.pressed);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + imageUrl.hashCode();
        result = 31 * result + pressed.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OnePartItem(" +
                "title=" + title + ", " +
                "imageUrl=" + imageUrl + ", " +
                "pressed=" + pressed + ')';
    }
}
