/*
 * Forwards a click on a review photo to one of the photo's two actions. Variant 0 runs its
 * item-pressed action, and any other variant runs its delete-pressed action.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhoto;

public final class ReviewPhotoClickListener implements View.OnClickListener {
    public final int variant;
    public final ReviewPhoto photo;

    public ReviewPhotoClickListener(ReviewPhoto reviewPhoto, int variant) {
        this.variant = variant;
        this.photo = reviewPhoto;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ReviewPhoto reviewPhoto = this.photo;
        switch (i) {
            case 0:
                reviewPhoto.getItemPressed().invoke();
                return;
            default:
                // Every nonzero variant lands here.
                reviewPhoto.getDeletePressed().invoke();
                return;
        }
    }
}
