package ru.zentevia.presentation.fragment.looks.lookslist.models;

import unnamed.ActionExecutor;
import unnamed.BundleFactory;
import unnamed.NavigationHelpers;

public final class LookItem {
    public final long id;
    public final String image;
    public final String title;

    public LookItem(long id, String image, String title) {
        this.id = id;
        this.image = image;
        this.title = title;
    }

    /**
     * Compares id, image and title; a null image or title on this side throws.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LookItem)) {
                return false;
            }
            LookItem lookItem = (LookItem) obj;
            if (this.id != lookItem.id || !this.image.equals(lookItem.image) || !this.title.equals(lookItem.title)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id to an int as Long.hashCode does; id 5 gives 5, multiplied by 31
        // before mixing in image.
        return this.title.hashCode() + NavigationHelpers.hashString(((int) ((id >>> 32) ^ id)) * 31, 31, this.image);
    }

    public final String toString() {
        StringBuilder s = BundleFactory.startBuilder("LookItem(id=", this.id, ", image=", this.image);
        return ActionExecutor.finishBuilder(s, ", title=", this.title, ")");
    }
}
