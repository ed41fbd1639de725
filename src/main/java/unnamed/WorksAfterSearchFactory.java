/*
 * Produces the parts that WorksAfterSearchFragment wires together, with one instance per id. Id 0
 * refreshes the options menu and id 1 returns the host as a MainActivity. Ids 2 to 5 build the
 * request controller, action handler, cart handler and list adapter. The default builds the UI
 * handler. The cart handler is given another instance with id 0 as its callback, and the default
 * branch reads the fragment's adapter, so it depends on what id 5 builds being reachable through
 * getAdapter().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.cart.CartHandler;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment$adapter$2$4;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment$requestController$2$1;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment$uiHandler$2$1;
import ru.zentevia.presentation.fragment.works.adapter.WorksAfterSearchAdapter;
import ru.zentevia.presentation.fragment.works.adapter.WorksBuilder;
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler;
import ru.zentevia.presentation.fragment.works.handler.WorksAfterSearchRequestController;
import ru.zentevia.presentation.fragment.works.handler.WorksUiHandler;
import ru.zentevia.presentation.fragment.works.model.SearchType;

// Lazy factories and callbacks of WorksAfterSearchFragment, the one to run is chosen by id.
public final class WorksAfterSearchFactory implements Function0 {

    /**
     * Ids 0 to 5 pick their branch, and any other value builds the WorksUiHandler.
     */
    public final int id;

    public final WorksAfterSearchFragment fragment;

    public WorksAfterSearchFactory(WorksAfterSearchFragment fragment, int i10) {
        this.id = i10;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        WorksAfterSearchFragment worksAfterSearchFragment = this.fragment;
        switch (this.id) {
            case 0: {
                WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
                worksAfterSearchFragment.getMainActivity().invalidateOptionsMenu();
                return Unit.INSTANCE;
            }
            case 1: {
                WorksAfterSearchFragment.Companion companion2 = WorksAfterSearchFragment.Companion;
                FragmentActivity activity = worksAfterSearchFragment.getActivity();
                // A null activity casts to null, and any activity that is not a MainActivity
                // throws ClassCastException.
                return (MainActivity) activity;
            }
            case 2: {
                WorksAfterSearchFragment.Companion companion3 = WorksAfterSearchFragment.Companion;
                // requireContext() and requireArguments() throw IllegalStateException if the
                // fragment is not attached or has no arguments, so this must run while the
                // fragment is attached.
                return new WorksAfterSearchRequestController(Objects.requireNonNull(worksAfterSearchFragment.requireContext().getResources()), Objects.requireNonNull(worksAfterSearchFragment.requireArguments()), worksAfterSearchFragment.getViewModel(), new WorksAfterSearchFragment$requestController$2$1(worksAfterSearchFragment));
            }
            case 3: {
                WorksAfterSearchFragment.Companion companion4 = WorksAfterSearchFragment.Companion;
                // The fragment's own toString() text is passed to the handler alongside the rubric
                // flag.
                return new WorkActionHandler(worksAfterSearchFragment.getMainActivity(), worksAfterSearchFragment.hasRubricArgument, Objects.requireNonNull(worksAfterSearchFragment.toString()));
            }
            case 4: {
                WorksAfterSearchFragment.Companion companion5 = WorksAfterSearchFragment.Companion;
                // The callback is a new instance with id 0, so when the cart handler invokes it,
                // the options menu is invalidated.
                return new CartHandler(worksAfterSearchFragment.requireContext(), new WorksAfterSearchFactory(worksAfterSearchFragment, 0));
            }
            case 5: {
                WorksAfterSearchFragment.Companion companion6 = WorksAfterSearchFragment.Companion;
                // A rubricId above 0, such as 12, gives SearchType.RUBRIC. A value of 0 or below
                // gives GLOBAL. The two WorksSearchHandler and two WorksListActions instances
                // differ only by their id.
                return new WorksAfterSearchAdapter(new WorksSearchHandler(worksAfterSearchFragment, 0), new WorksListActions(worksAfterSearchFragment, 0), new WorksListActions(worksAfterSearchFragment, 1), new WorksAfterSearchFragment$adapter$2$4(worksAfterSearchFragment), new WorksBuilder(worksAfterSearchFragment.requireContext(), worksAfterSearchFragment.rubricId > 0L ? SearchType.RUBRIC : SearchType.GLOBAL, false, 4, null), new WorksSearchHandler(worksAfterSearchFragment, 1));
            }
            default: {
                WorksAfterSearchFragment.Companion companion7 = WorksAfterSearchFragment.Companion;
                // This reads the fragment's adapter, so the handler and the list share one adapter
                // instance.
                WorksAfterSearchAdapter adapter = worksAfterSearchFragment.getAdapter();
                WorksAfterSearchFragment$uiHandler$2$1 worksAfterSearchFragment$uiHandler$2$1 = new WorksAfterSearchFragment$uiHandler$2$1(worksAfterSearchFragment);
                // The bundle records the search screen as the origin under the from_screen key.
                Bundle bundle = BundleFactory.create("from_screen", "search_screen");
                Unit unit = Unit.INSTANCE;
                return new WorksUiHandler(adapter, worksAfterSearchFragment$uiHandler$2$1, bundle);
            }
        }
    }
}
