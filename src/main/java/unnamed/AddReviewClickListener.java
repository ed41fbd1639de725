/*
 * Sends a click on the sale review view to one of two callbacks, picked by the id fixed at
 * construction. Id 0 collects the typed comment, the rounded star rating and the local URIs of the
 * attached photos, and passes them to the view's photoActionListener. Any other id calls the
 * view's cancelListener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import ru.zentevia.databinding.FragmentAddSaleReviewBinding;
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriItem;
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleView;

// Click handlers of AddReviewSaleView, chosen by lambdaId.
public final class AddReviewClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the submit branch; every other value cancels.
     */
    public final int lambdaId;
    public final AddReviewSaleView saleView;

    public AddReviewClickListener(AddReviewSaleView addReviewSaleView, int i) {
        this.lambdaId = i;
        saleView = addReviewSaleView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                AddReviewSaleView reviewView = this.saleView;
                PaymentCallback paymentCallback = reviewView.photoActionListener;
                FragmentAddSaleReviewBinding fragmentAddSaleReviewBinding = reviewView.binding;
                String obj = fragmentAddSaleReviewBinding.editComment.getText().toString();
                // roundToInt rounds halves up, so a bar showing 3.5 stars sends 4 and 4.5 sends 5.
                Integer rating = MathKt.roundToInt(fragmentAddSaleReviewBinding.ratingBar.getRating());
                ArrayList images = reviewView.photoItems;
                ArrayList arrayList = new ArrayList();
                Iterator iterator = images.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Other entries in photoItems are skipped, so only ReviewImageUriItem entries
                    // give URIs.
                    if (next instanceof ReviewImageUriItem) {
                        arrayList.add(next);
                    }
                }
                // The list is presized to the filtered count, so the URIs stay in photo order.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (ReviewImageUriItem it : (ArrayList<ReviewImageUriItem>) arrayList) {
                    arrayList2.add(it.localUri);
                }
                // The fourth and fifth arguments are always null and false on this path.
                paymentCallback.invoke(obj, rating, arrayList2, null, Boolean.FALSE);
                return;
            default:
                this.saleView.cancelListener.invoke();
                return;
        }
    }
}
