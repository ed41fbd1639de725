/*
 * Binds a compilation section. The "more" label, the button label and the button action go to the
 * CompilationView, and the items are copied into the view's own list. If the nested recycler has
 * an adapter, its adultContentAllowed flag is first recomputed from the activity's AdultService.
 * The adapter is then refreshed, so the rebound rows use both the new items and the new flag.
 */
package ru.zentevia.presentation.fragment.newmain.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.AppUtilsKt;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;

final class CompilationViewHolder extends MainScreenViewHolder {
    public final CompilationView compilationView;

    public CompilationViewHolder(@NonNull CompilationView compilationView) {
        super(compilationView);
        this.compilationView = compilationView;
    }

    @Override
    public final void bind(@NonNull ViewData item) {
        if (!(item instanceof MainScreenContract.View.CompilationViewData)) {
            AppUtilsKt.throwCastFailure(item.getClass(), MainScreenContract.View.CompilationViewData.class);
            throw null;
        }

        MainScreenContract.View.CompilationViewData compilationViewData = (MainScreenContract.View.CompilationViewData) item;

        String moreButtonLabel = compilationViewData.getMoreButtonLabel();

        compilationView.setMoreButtonLabel(moreButtonLabel);
        compilationView.setMoreLabel(compilationViewData.getMoreLabel());
        compilationView.setMoreButtonPressed(compilationViewData.getMoreButtonPressed());

        List<CompilationItemViewData> dataList = compilationViewData.getItems();

        ArrayList<CompilationItemViewData> items = compilationView.items;
        items.clear();
        items.addAll(dataList);

        CompilationAdapter compilationAdapter = (CompilationAdapter) compilationView.recyclerView.getAdapter();

        if (compilationAdapter != null) {
            // The view's context must be a MainActivity or null, otherwise this cast throws; a
            // null context leaves the flag false.
            MainActivity mainActivity = (MainActivity) compilationView.getContext();
            AdultService adultService = mainActivity != null
                    ? mainActivity.getAdultService()
                    : null;
            // The flag is true only when an AdultService exists and its isAdultAgeUnconfirmed
            // returns true; in every other case it is reset to false.
            boolean adultContentAllowed = adultService != null
                    && adultService.isAdultAgeUnconfirmed();
            compilationAdapter.adultContentAllowed = adultContentAllowed;
        }

        RecyclerView.Adapter adapter = compilationView.recyclerView.getAdapter();
        if (adapter != null) {
            // The items list was changed in place, so this full refresh is what makes the rows
            // rebind with the new items and the new flag.
            adapter.notifyDataSetChanged();
        }
    }
}
