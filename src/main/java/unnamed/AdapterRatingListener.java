/*
 * Passes a user's change to one row's rating bar to the adapter's onPhotosChanged callback, with
 * the row position and the rating rounded to the nearest whole number.
 */
package unnamed;

import android.widget.RatingBar;

import kotlin.math.MathKt;

import ru.zentevia.presentation.fragment.trades.addreview.view.ItemPurchaseCardAdapter;

public final class AdapterRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final ItemPurchaseCardAdapter adapter;
    public final int position;

    public AdapterRatingListener(ItemPurchaseCardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Ratings set from code are ignored, so only user input reaches the callback.
        if (fromUser) {
            this.adapter.onPhotosChanged.invoke(this.position, Integer.valueOf(MathKt.roundToInt(rating)));
        }
    }
}
