/*
 * Immutable holder that pairs a display title with an icon resource id.
 */
package ru.zentevia.core.utils.addphoto;

public final class AddPhotoDialogItemList {
    public final String title;
    public final int iconResId;

    public AddPhotoDialogItemList(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }
}
