/*
 * Replaces each work whose id matches the selected work with a WorkInfo.copy carrying the incoming
 * Boolean, then hands the rebuilt list back to the presenter's view. invoke takes a Long, which is
 * only null-checked, and the Boolean; the mode picks which copy argument receives it. Items are
 * not mutated: each WorkCollageData is rebuilt with a fresh works list, and other items are kept
 * as they are.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.landing.Presenter;
import ru.zentevia.presentation.fragment.landing.model.WorkCollageData;
import ru.zentevia.presentation.fragment.landing.model.WorkInfo;
import ru.zentevia.presentation.fragment.landing.model.ViewData;

public final class WorkSelectionUpdater implements Function2 {

    public final Presenter presenter;
    public final WorkInfo selectedWork;
    /**
     * 0 sends the Boolean in copy's first boolean position with false in the second; any other
     * value swaps those positions and uses a different int argument.
     */
    public final int mode;

    public WorkSelectionUpdater(Presenter presenter, WorkInfo workInfo, int i) {
        this.mode = i;
        this.presenter = presenter;
        this.selectedWork = workInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        // Stays null unless the view and its data both exist, which the EmptyList fallback below
        // relies on.
        List list = null;
        WorkInfo workInfo = this.selectedWork;
        Presenter presenter = this.presenter;
        ((Long) obj).getClass();
        boolean booleanValue = ((Boolean) obj2).booleanValue();

        switch (mode) {
            case 0:
                ProgressListScreen currentView = presenter.view;
                if (currentView != null) {
                    Iterable data = currentView.getData();
                    if (data != null) {
                        // collectionSizeOrDefault presizes the list to the data's size, or to 10
                        // when the data is not a Collection.
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));
                        list = arrayList;
                        for (ViewData item : (Iterable<ViewData>) data) {
                            if (item instanceof WorkCollageData) {
                                Iterable works = ((WorkCollageData) item).works;
                                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(works, 10));
                                for (Object element : works) {
                                    WorkInfo workInfo2 = (WorkInfo) element;
                                    // Matches by id only, so every work sharing the selected id is
                                    // replaced, not just the first.
                                    if (workInfo2.id == workInfo.id) {
                                        workInfo2 = WorkInfo.copy(workInfo2, booleanValue, false, 2096639);
                                    }
                                    arrayList2.add(workInfo2);
                                }
                                // The collage is rebuilt even when no work matched, so the view
                                // receives a new object for it.
                                item = new WorkCollageData(arrayList2);
                            }
                            arrayList.add(item);
                        }
                    }
                }
                // A view whose getData returns null is given an empty list by setData below.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // setData is skipped when the presenter has no view.
                ProgressListScreen currentView2 = presenter.view;
                if (currentView2 != null) {
                    currentView2.setData(list);
                }
                return Unit.INSTANCE;
            default:
                ProgressListScreen currentView3 = presenter.view;
                if (currentView3 != null) {
                    Iterable data2 = currentView3.getData();
                    if (data2 != null) {
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(data2, 10));
                        list = arrayList3;
                        for (ViewData item2 : (Iterable<ViewData>) data2) {
                            if (item2 instanceof WorkCollageData) {
                                Iterable works2 = ((WorkCollageData) item2).works;
                                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(works2, 10));
                                for (Object element : works2) {
                                    WorkInfo workInfo3 = (WorkInfo) element;
                                    if (workInfo3.id == workInfo.id) {
                                        // Same rebuild as mode 0, but the Boolean goes in copy's
                                        // second boolean position with false first.
                                        workInfo3 = WorkInfo.copy(workInfo3, false, booleanValue, 2096127);
                                    }
                                    arrayList4.add(workInfo3);
                                }
                                item2 = new WorkCollageData(arrayList4);
                            }
                            arrayList3.add(item2);
                        }
                    }
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                ProgressListScreen currentView4 = presenter.view;
                if (currentView4 != null) {
                    currentView4.setData(list);
                }
                return Unit.INSTANCE;
        }
    }
}
