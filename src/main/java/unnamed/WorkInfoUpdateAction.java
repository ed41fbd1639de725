/*
 * Passes a loaded EntityFindItemsData to the MainScreenViewModel's view, with mode choosing how.
 * Mode 0 checks for an empty result: it stops the pull-to-refresh spinner and shows the empty
 * state, or else shows the works with false. Every other mode shows the works with true and skips
 * the empty check.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityFindItemsData;
import ru.zentevia.common.model.itemEntity.EntityWork;
import ru.zentevia.common.model.itemEntity.EntityWorkInfo;
import ru.zentevia.databinding.FragmentCollageBinding;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.newmain.viewmodel.MainScreenViewModel;

public final class WorkInfoUpdateAction implements ValueFunction {
    public final int mode;
    public final MainScreenViewModel viewModel;
    public WorkInfoUpdateAction(final MainScreenViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The input must be an EntityFindItemsData, otherwise the cast throws. A null work data
        // throws NullPointerException in either branch.
        final EntityWork work = (EntityFindItemsData) o;
        switch (this.mode) {
                    default: {
                        // The view model's view is cast to MainScreenView, so a different view
                        // type fails here.
                        final MainScreenView mainScreenView = (MainScreenView)this.viewModel.view;
                        final List<EntityWorkInfo> workInfoList = work.getEntityWorkData().getWorkInfoList();
                        mainScreenView.showWorks(workInfoList, true);
                        break;
                    }
                    case 0: {
                        // An empty list shows the empty state rather than an empty list of works.
                        if (work.getEntityWorkData().getWorkInfoList().isEmpty()) {
                            final MainScreenView mainScreenView2 = (MainScreenView)this.viewModel.view;
                            final FragmentCollageBinding binding = mainScreenView2.binding;
                            SwipeRefreshLayout swipeRefresh;
                            // Both the binding and its SwipeRefreshLayout may be null, for example
                            // while no view is bound. The spinner step is then skipped, but
                            // showEmptyState still runs.
                            if (binding != null) {
                                swipeRefresh = binding.swipeRefreshLayout;
                            }
                            else {
                                swipeRefresh = null;
                            }
                            if (swipeRefresh != null) {
                                swipeRefresh.setRefreshing(false);
                            }
                            mainScreenView2.showEmptyState();
                        }
                        else {
                            final MainScreenView mainScreenView3 = (MainScreenView)this.viewModel.view;
                            final List<EntityWorkInfo> workInfoList2 = work.getEntityWorkData().getWorkInfoList();
                            // A non-empty result in mode 0 is shown with false, while the other
                            // modes pass true.
                            mainScreenView3.showWorks(workInfoList2, false);
                        }
                        break;
                    }
                }
        // Returns Unit for every mode.
        return Unit.INSTANCE;
    }
}
