/*
 * Callback for the add-review-sale view model whose action code picks one of two steps. Code 0
 * turns a String array into a list and passes it to loadItems. Any other code disables the view's
 * list controller and fills it with items built from the received list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewsale.AddReviewSaleFragment;
import ru.zentevia.presentation.fragment.trades.addreview.viewmodel.AddReviewSaleViewModel;

public final class ReviewSaleCallback implements ValueFunction {
    public final int action;
    public final AddReviewSaleViewModel viewModel;

    public ReviewSaleCallback(AddReviewSaleViewModel addReviewSaleViewModel, int i) {
        this.action = i;
        this.viewModel = addReviewSaleViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        AddReviewSaleViewModel addReviewSaleViewModel = this.viewModel;
        switch (i) {
            case 0:
                String[] values = (String[]) obj;
                AddReviewSaleFragment.Companion companion = AddReviewSaleFragment.Companion;
                // A null array throws here, before anything is loaded.
                values.getClass();
                addReviewSaleViewModel.loadItems(ArraysKt.toList(values));
                return Unit.INSTANCE;
            default:
                List it = (List) obj;
                it.getClass();
                ListController listController = addReviewSaleViewModel.view;
                // The controller is disabled before the built items are set, so they arrive in a
                // disabled list.
                listController.setEnabled(false);
                listController.setItems(addReviewSaleViewModel.buildItems(it));
                return Unit.INSTANCE;
        }
    }
}
