/*
 * Binds two single-argument callbacks to an AddReviewPurchaseViewModel. Variant 0 takes a String
 * array and passes it as a list to loadItems. Any other variant takes a List, disables the view
 * model's ListController and sets on it the items that buildItems returns.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewpurchase.AddReviewPurchaseFirstStepFragment;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewPurchaseViewModel;

public final class ReviewPurchaseCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final AddReviewPurchaseViewModel viewModel;

    public ReviewPurchaseCallback(AddReviewPurchaseViewModel addReviewPurchaseViewModel, int i) {
        this.variant = i;
        this.viewModel = addReviewPurchaseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String[] p0 = (String[]) obj;
                AddReviewPurchaseFirstStepFragment.Companion companion = AddReviewPurchaseFirstStepFragment.Companion;
                // A null array throws NullPointerException here before loadItems runs; toList
                // keeps element order.
                p0.getClass();
                this.viewModel.loadItems(ArraysKt.toList(p0));
                return Unit.INSTANCE;
            default:
                List it = (List) obj;
                it.getClass();
                AddReviewPurchaseViewModel addReviewPurchaseViewModel = this.viewModel;
                ListController listController = addReviewPurchaseViewModel.view;
                // Disabling happens before setItems, so the controller is already disabled when
                // the new items arrive.
                listController.setEnabled(false);
                listController.setItems(addReviewPurchaseViewModel.buildItems(it));
                return Unit.INSTANCE;
        }
    }
}
