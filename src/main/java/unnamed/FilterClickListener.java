/*
 * Handles clicks on three filter controls of a FilterFragment, and the kind passed to the
 * constructor picks the branch. Kind 0 opens the rubric picker, 1 builds and shows the material
 * picker dialog in place, and any other value opens the color picker. Each branch first reports an
 * analytics event. It then hands the fragment's current filter state and a callback bound to the
 * fragment to a helper object. In the material branch, the search field, search results list, tag
 * flow and apply button all share state held in one SelectMaterialMethods instance.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.MainActivity;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.filter.MaterialData;
import ru.zentevia.core.networking.entities.filter.MaterialItemUIModel;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.data.color.ColorRepository;
import ru.zentevia.presentation.fragment.filters.FilterFragment;
import ru.zentevia.presentation.fragment.filters.FilterFragment$initColorFilter$2$1;
import ru.zentevia.presentation.fragment.filters.FilterFragment$initMaterialFilter$2$2;
import ru.zentevia.presentation.fragment.filters.FilterFragment$initRubricFilter$2$1;
import ru.zentevia.presentation.fragment.filters.entities.Filter;
import ru.zentevia.presentation.fragment.filters.entities.FilterParams;
import ru.zentevia.presentation.fragment.filters.utlis.SelectColorMethods;
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods;
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods$showDialog$1;
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods$showDialog$4;
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods$showDialog$5;
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods;
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMode;
import ru.zentevia.presentation.view.flowLayoutManager.Alignment;
import ru.zentevia.presentation.view.flowLayoutManager.FlowLayoutManager;

public final class FilterClickListener implements View.OnClickListener {

    public final FilterFragment fragment;

    public final int kind;

    @Override
    public final void onClick(View view) {
        FilterFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                FilterFragment.reportEvent(AppmetricaEventType.FILTER_CLICK_ON_RUBRICS);
                // The mode is OTHER when otherRubrics is set or the fragment is an other listing
                // or other screen. Otherwise it is SEARCH if isSearch, then SALE if isSale, else
                // CATALOG. Example: otherRubrics false, both other checks false, isSearch false
                // and isSale true gives SALE.
                SelectRubricMode mode = !fragment.otherRubrics && !fragment.isOtherListing() && !fragment.isOtherScreen()
                        && !fragment.isOtherScreen() && !fragment.isOtherListing()
                        ? !fragment.isSearch ? fragment.isSale() ? SelectRubricMode.SALE : SelectRubricMode.CATALOG : SelectRubricMode.SEARCH
                        : SelectRubricMode.OTHER;
                Filter filter = fragment.filter;
                FilterFragment$initRubricFilter$2$1 onSelected = new FilterFragment$initRubricFilter$2$1(fragment);
                SelectRubricMethods methods = new SelectRubricMethods(filter, mode, fragment, onSelected);
                MainActivity activity = fragment.activity;
                methods.showDialog(activity);
                return;
            }
            case 1: {
                FilterFragment.reportEvent(AppmetricaEventType.FILTER_CLICK_ON_MATERIAL);
                LifecycleCoroutineScopeImpl scope = androidx.lifecycle.f.a(fragment);
                Filter filter = fragment.filter;
                FilterParams params;
                ArrayList materials;
                List items;
                // A null filter, params or materials list leaves items null. That becomes an empty
                // list below, so the dialog still opens, just with nothing to pick.
                if (filter != null && (params = filter.params) != null && (materials = params.materials) != null) {
                    // Each MaterialData becomes a MaterialItemUIModel that keeps only the title
                    // and id. The target list is sized up front from the source list's size.
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(materials, 10));
                    items = mapped;
                    for (MaterialData data : (ArrayList<MaterialData>) materials) {
                        String title = data.getTitle();
                        long id = data.getId();
                        mapped.add(new MaterialItemUIModel(title, id));
                    }
                } else {
                    items = null;
                }
                List materialItems = items == null ? EmptyList.INSTANCE : items;
                long selectedId = fragment.selectedId;
                FilterFragment$initMaterialFilter$2$2 onSelected = new FilterFragment$initMaterialFilter$2$2(fragment);
                // The helper keeps the item list, the currently selected id and a callback into
                // the fragment. The dialog wiring below reads and writes the helper's fields.
                SelectMaterialMethods methods = new SelectMaterialMethods(scope, materialItems, selectedId, onSelected);
                Context context = fragment.activity;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                List allMaterials = methods.materials;
                ArrayList tags = methods.tags;
                // Tags start as the full material list, and the tag adapter created further down
                // is given this same list object.
                tags.addAll(allMaterials);
                View dialogView = DialogUtils.inflateDialogView(builder, 2131558491);
                ViewCompat.J(dialogView, new IndexedViewListener(19));
                RecyclerView searchList = (RecyclerView) dialogView.findViewById(2131363827);
                RecyclerView tagList = (RecyclerView) dialogView.findViewById(2131364240);
                // emptyView has to be assigned here, before getEmptyView is used on the next
                // lines.
                methods.emptyView = dialogView.findViewById(2131363717);
                // The empty view and the search results start hidden (GONE) and the tag list
                // visible. The text listener swaps between them as the query changes.
                methods.getEmptyView().setVisibility(View.GONE);
                searchList.setVisibility(View.GONE);
                tagList.setVisibility(View.VISIBLE);
                AutoCompleteTextView searchField = (AutoCompleteTextView) dialogView.findViewById(2131363973);
                // The text listener is attached before the first search, so later edits drive the
                // same helper with both lists.
                searchField.addTextChangedListener(new SelectMaterialMethods$showDialog$1(methods, tagList, searchList));
                // An initial search with an empty query runs before either adapter is attached
                // further down.
                methods.search("", tagList, searchList, true);
                Dialog dialog = new Dialog(context, 2132017492);
                dialog.setContentView(dialogView);
                View toolbar = dialogView.findViewById(2131364483);
                ((TextView) toolbar.findViewById(2131364291)).setText(context.getString(2131952839));
                ((ImageView) toolbar.findViewById(2131363069)).setOnClickListener(new DialogActionListener(dialog, 3));
                Button applyButton = (Button) dialogView.findViewById(2131363519);
                applyButton.setVisibility(View.VISIBLE);
                // The apply button is made visible and gets a listener that holds both the helper
                // and the dialog.
                applyButton.setOnClickListener(new IndexedClickListener(19, methods, dialog));
                // Search results use a vertical, non-reversed linear list; orientation 1 is
                // LinearLayoutManager.VERTICAL.
                searchList.setLayoutManager(new LinearLayoutManager(context, 1, false));
                SelectMaterialMethods$showDialog$4 onItemClick = new SelectMaterialMethods$showDialog$4(methods, searchField,
                        searchList, tagList);
                ArrayList searchResults = methods.searchResults;
                // The adapter over searchResults is stored on the helper as well as on the list,
                // so the helper keeps a reference to it.
                searchList.setAdapter(methods.materialAdapter = new SelectMaterialMethods.FilterMaterialAdapter(searchResults, onItemClick));
                FlowLayoutManager manager = new FlowLayoutManager();
                // Tags use a flow layout that measures itself and aligns items to the left, with
                // nested scrolling turned off on the list.
                manager.autoMeasure = true;
                manager.options.alignment = Alignment.LEFT;
                tagList.setLayoutManager(manager);
                tagList.setNestedScrollingEnabled(false);
                SelectMaterialMethods$showDialog$5 onTagClick = new SelectMaterialMethods$showDialog$5(methods);
                tagList.setAdapter(methods.tagAdapter = new SelectMaterialMethods.FilterMaterialTagAdapter(tags, onTagClick));
                // The dialog is shown only after every view, listener and adapter is in place.
                dialog.show();
                return;
            }
            default: {
                FilterFragment.reportEvent(AppmetricaEventType.FILTER_CLICK_ON_COLOR);
                LifecycleCoroutineScopeImpl scope = androidx.lifecycle.f.a(fragment);
                Filter filter = fragment.filter;
                // This branch reads filter.params.colorId directly, so the fragment's filter and
                // its params must be non-null when the color control is clicked.
                int colorId = filter.params.colorId;
                // The repository is read through the fragment's delegate. The helper then gets the
                // scope, the current color id, the repository and a callback into the fragment.
                ColorRepository repository = (ColorRepository) fragment.colorRepository$delegate.getValue();
                FilterFragment$initColorFilter$2$1 onSelected = new FilterFragment$initColorFilter$2$1(fragment);
                SelectColorMethods methods = new SelectColorMethods(scope, colorId, repository, onSelected);
                MainActivity activity = fragment.activity;
                methods.showDialog(activity);
                return;
            }
        }
    }

    public FilterClickListener(FilterFragment filterFragment, int i) {
        this.kind = i;
        this.fragment = filterFragment;
    }
}
