/*
 * Rating bar listener shared by the purchase and sale review screens. It rounds user ratings up to
 * whole stars and enables the send button only when the rounded rating is nonzero; on the sale
 * screen the trimmed comment must also be nonempty.
 */
package unnamed;

import android.widget.RatingBar;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import ru.zentevia.databinding.FragmentAddSaleReviewBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseView;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleView;

public final class ReviewRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final int classId;
    public final ListController controller;

    public ReviewRatingListener(ListController listController, int i) {
        this.classId = i;
        this.controller = listController;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.classId) {
            case 0:
                AddReviewPurchaseView purchaseView = (AddReviewPurchaseView) this.controller;
                if (fromUser) {
                    // Math.ceil rounds a partial user rating up, e.g. 2.3 becomes 3.0, so only
                    // whole stars remain.
                    ratingBar.setRating((float) Math.ceil(rating));
                }
                // The button uses the rating passed in, rounded to nearest: 0.4 rounds to 0 and
                // keeps sending disabled.
                purchaseView.binding.buttonSend.setEnabled(MathKt.roundToInt(rating) != 0);
                break;
            default:
                AddReviewSaleView saleView = (AddReviewSaleView) this.controller;
                if (fromUser) {
                    ratingBar.setRating((float) Math.ceil(rating));
                }
                FragmentAddSaleReviewBinding fragmentAddSaleReviewBinding = saleView.binding;
                // The comment is trimmed first, so a comment of only spaces still leaves the
                // button disabled.
                fragmentAddSaleReviewBinding.buttonSend.setEnabled((StringsKt.trim((CharSequence) fragmentAddSaleReviewBinding.editComment.getText().toString()).toString().length() > 0) && MathKt.roundToInt(rating) != 0);
                break;
        }
    }
}
