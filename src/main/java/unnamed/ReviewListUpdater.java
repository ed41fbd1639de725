/*
 * Adapts a two-argument function to a Review's photoPressedListener by forwarding an Integer
 * position and a photo List to onListLoaded and returning Unit. Both kinds take the same path.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

import kotlin.Unit;

import ru.zentevia.presentation.view.trades.Review;

public final class ReviewListUpdater implements Function2 {
    public final int kind;
    public final Review review;

    public ReviewListUpdater(Review review, int i) {
        this.kind = i;
        this.review = review;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Review review = this.review;
        // Unboxing happens before the switch, so a null or non-Integer first argument fails for
        // every kind.
        int intValue = ((Integer) obj).intValue();
        List photos = (List) obj2;
        switch (i) {
            case 0:
                int defaultFlag = Review.DEFAULT_FLAG;
                DataListener dataListener = review.photoPressedListener;
                dataListener.onListLoaded(intValue, photos);
                return Unit.INSTANCE;
            default:
                int defaultFlag2 = Review.DEFAULT_FLAG;
                DataListener dataListener2 = review.photoPressedListener;
                dataListener2.onListLoaded(intValue, photos);
                return Unit.INSTANCE;
        }
    }
}
