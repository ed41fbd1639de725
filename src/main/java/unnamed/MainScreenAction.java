/*
 * Several no-argument callbacks for the main screen view model, picked by kind and also usable as
 * a NoArgAction2. Kind 0 reloads the main screen, kinds 1 and 2 forward to the inner model, kind 3
 * ends the loading state of the UI, and kind 4 or higher tells the view that works are loaded.
 * Kind 2 wires in more callbacks: it hands loadWorks a WorkInfoUpdateAction and a kind-4 instance
 * of this class.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import ru.zentevia.databinding.FragmentCollageBinding;
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView;
import ru.zentevia.presentation.fragment.newmain.viewmodel.MainScreenViewModel;

public final class MainScreenAction implements Function0, NoArgAction2 {
    public final int kind;
    public final MainScreenViewModel model;

    public MainScreenAction(MainScreenViewModel mainScreenViewModel, int i) {
        this.kind = i;
        this.model = mainScreenViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.loadMainScreen(true);
                return Unit.INSTANCE;
            case 1:
                this.model.model.onServicesRemoved();
                return Unit.INSTANCE;
            case 2:
                // The kind-4 instance passed here calls onWorksLoaded on the view whenever
                // loadWorks invokes it.
                this.model.model.loadWorks(new WorkInfoUpdateAction(this.model, 0), new MainScreenAction(this.model, 4));
                return Unit.INSTANCE;
            case 3:
                // The cast assumes the view model's view is a MainScreenView; any other view type
                // throws ClassCastException.
                FragmentCollageBinding fragmentCollageBinding = ((MainScreenView) this.model.view).binding;
                SwipeRefreshLayout swipeRefreshLayout;
                if (fragmentCollageBinding != null && (swipeRefreshLayout = fragmentCollageBinding.swipeRefreshLayout) != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // The progress panel shown when the view model was built is hidden too.
                if (fragmentCollageBinding != null && fragmentCollageBinding.progressPanel != null) {
                    fragmentCollageBinding.progressPanel.progressLayout.setVisibility(View.GONE);
                }
                // The flag is reset even when the binding is null, so it does not depend on the
                // view still existing.
                this.model.loadingStarted = false;
                return Unit.INSTANCE;
            case 4:
                ((MainScreenView) this.model.view).onWorksLoaded();
                return Unit.INSTANCE;
            default:
                ((MainScreenView) this.model.view).onWorksLoaded();
                return Unit.INSTANCE;
        }
    }
}
