/*
 * Click listener bound to an AddReviewPurchaseView, where the kind field picks the action: kind 0
 * gathers the review form and hands it to the view's rating listener, and any other kind invokes
 * the view's photo click listener. The view's fields are read at click time. So the comment text,
 * rating, photo list, purchase and editable flag passed on are the ones current when the button is
 * pressed.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase;
import ru.zentevia.databinding.FragmentAddPurchaseReviewBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseView;

public final class AddReviewClickListener2 implements View.OnClickListener {

    public final int kind;

    public final AddReviewPurchaseView view;

    public AddReviewClickListener2(AddReviewPurchaseView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        AddReviewPurchaseView reviewView = view;
        switch (this.kind) {
            case 0:
                PaymentCallback ratingListener = reviewView.ratingListener;
                FragmentAddPurchaseReviewBinding binding = reviewView.binding;

                String text = binding.editComment.getText().toString();

                // The rating bar's float is rounded to the nearest whole number, so a rating of
                // 3.5 becomes 4 and 4.4 becomes 4.
                Integer ratingValue =

                        MathKt.roundToInt(binding.ratingBar.getRating());

                ArrayList photos = reviewView.photos;


                // Only ReviewImageUriItem entries are kept and any other item in the photos list
                // is skipped, so a list with no such items yields an empty URI list.
                ArrayList filterLocalUris = new ArrayList();

                for (Object o : photos) {
                    if (o instanceof ReviewImageUriItem) {
                        filterLocalUris.add(o);
                    }
                }


                // Sized to the filtered list, since exactly one URI is added per kept item.
                ArrayList localUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterLocalUris, 10));

                java.util.Iterator iterator = filterLocalUris.iterator();

                while (iterator.hasNext()) {
                    ReviewImageUriItem item = (ReviewImageUriItem) iterator.next();

                    localUris.add(item.localUri);
                }
                EntityPurchase purchase = reviewView.purchase;


                ratingListener.invoke(text, ratingValue, localUris, purchase, reviewView.editable);

                return;

            default:

                reviewView.photoClickListener.invoke();

                return;

        }
    }
}
