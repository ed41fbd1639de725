/*
 * Shows a rubric list made of bread crumbs followed by sections, both taken from the RubricParams
 * in the arguments, and publishes the user's pick on RxBus instead of navigating itself. A click
 * clones the params and points the clone at the picked item. Unless bread crumbs are disabled, the
 * click also rebuilds the trail so it ends at that item. The receiver gets the new params in a
 * bundle under "rubric_params", together with the filter event id from this fragment's arguments.
 */
package ru.zentevia.fragment.filters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.fragment.filters.entities.ApplyRubricAutobusData;
import ru.zentevia.fragment.filters.entities.RubricParams;
import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.common.rxBus.RxBus;

public class RubricFragment extends Fragment {

    public static final String CATEGORY_SELECTED_AUTOBUS_KEY = "category_selected_autobus_key";

    private ListView list;
    private RubricParams params;
    private ArrayList<EntityItemSection> sections;
    private ArrayList<EntityItemSection> breadCrumbs;
    private boolean isShop;

    /**
     * Argument flag that, when true, skips the trail rebuild on click.
     */
    public static final String DISABLE_BREAD_CRUMBS = RubricFragment.class.getCanonicalName() + ".DISABLE_BREAD_CRUMBS";

    public static RubricFragment newInstance(Bundle args) {
        RubricFragment categoryFragment = new RubricFragment();
        categoryFragment.setArguments(args);
        return categoryFragment;
    }

    private boolean isBreadCrumbsEnabled() {
        // Missing arguments count as enabled.
        return !(getArguments() != null && getArguments().getBoolean(DISABLE_BREAD_CRUMBS));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must hold rubric_params with non-null bread crumbs, since both are
        // dereferenced without checks.
        params = (RubricParams) getArguments().getSerializable("rubric_params");
        isShop = getArguments().getBoolean("is_shop");
        breadCrumbs = params.getBreadCrumbs();
        sections = params.getSections();
        View rootView = initializeComponent(inflater, container);
        //  Если передали список - отобразим
        if (sections != null) {
            CategoryAdapter adapter = new CategoryAdapter(getActivity(), params.getParentId());
            adapter.addAll(breadCrumbs);
            adapter.addAll(sections);
            if (breadCrumbs.size() > 0) {
                adapter.setBreadCrumbsCount(breadCrumbs.size());
            }
            list.setAdapter(adapter);
        }
        return rootView;
    }

    private View initializeComponent(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.tab_category, container, false);
        if (root != null) {
            list = root.findViewById(R.id.list);
            // Runs before onCreateView fills the adapter, so an added All rubrics crumb is listed
            // first.
            addAllRubricBreadCrumbIfNeed();
            setListeners();
        }
        return root;
    }

    private void addAllRubricBreadCrumbIfNeed() {
        if ((!TextUtils.isEmpty(params.getAdditionalParams().getSearchName()) || isShop)
                && (breadCrumbs.isEmpty() || breadCrumbs.get(0).getId() != 0)) {
            EntityItemSection allRubrics = new EntityItemSection();
            allRubrics.setId(0);
            allRubrics.setBreadCrumb(true);
            allRubrics.setTitle(getString(R.string.all_rubrics));
            breadCrumbs.add(0, allRubrics);
        }
    }

    private void setListeners() {
        list.setOnItemClickListener((adapterView, view, i, l) -> {

            EntityItemSection selectedSection = (EntityItemSection) list.getAdapter().getItem(i);

            // The settings for the pick go on the copy returned by makeClone, not on the field.
            RubricParams params = this.params.makeClone();
            params.setParentId(selectedSection.getId());
            params.setCatalogue(selectedSection.getCatalogue());

            params.setCategoryName(list.getAdapter().getItem(i).toString());
            params.setSections(sections);

            if (isBreadCrumbsEnabled()) {
                ArrayList<EntityItemSection> newBreadCrumbs = new ArrayList<>();
                newBreadCrumbs.addAll(breadCrumbs);
                if (!selectedSection.isBreadCrumb()) {
                    newBreadCrumbs.add(createNewBreadCrumb(i));
                }

                // Id 0 with no catalogue is the root choice, which cuts the trail back to its
                // first crumb.
                if ((selectedSection.getId() == 0 && TextUtils.isEmpty(selectedSection.getCatalogue()))) {
                    if (newBreadCrumbs.size() > 0) {
                        EntityItemSection breadCrump0 = newBreadCrumbs.get(0);
                        newBreadCrumbs.clear();
                        newBreadCrumbs.add(breadCrump0);
                    }
                } else {
                    // Everything from the first crumb with the picked id onward is dropped, then a
                    // fresh crumb for the pick is appended. Example: with the trail All(0), A(5),
                    // B(9), clicking crumb A removes A and B and appends a new A, giving All, A.
                    // Clicking section C(12) first appends C, then removes and re-adds it, giving
                    // All, A, B, C.
                    boolean bool = false;
                    ArrayList<EntityItemSection> removings = new ArrayList<>();
                    for (int j = 0; j < newBreadCrumbs.size(); j++) {
                        EntityItemSection section = newBreadCrumbs.get(j);
                        if (!bool && section.getId() == selectedSection.getId()) {
                            bool = true;
                        }
                        if (bool) {
                            removings.add(section);
                        }
                    }
                    if (removings.size() > 0) {
                        newBreadCrumbs.removeAll(removings);
                        newBreadCrumbs.add(createNewBreadCrumb(i));
                    }
                }
                params.setBreadCrumbs(newBreadCrumbs);
            }

            Bundle args = new Bundle();
            args.putSerializable("rubric_params", params);

            ApplyRubricAutobusData eventObject = new ApplyRubricAutobusData();
            eventObject.setRubricsBundle(args);
            eventObject.setFilterEventId(getArguments().getString(FilterSortingFragment.Companion.getFILTER_EVENT_ID()));

            RxBus.INSTANCE.publish(CATEGORY_SELECTED_AUTOBUS_KEY, eventObject);
        });
    }

    /**
     * Copies the title, id and catalogue into a new entity flagged as a bread crumb, so the
     * appended crumb is not the list item itself.
     */
    private EntityItemSection createNewBreadCrumb(int i) {
        EntityItemSection section = (EntityItemSection) list.getAdapter().getItem(i);
        EntityItemSection breadCrumb = new EntityItemSection();
        breadCrumb.setBreadCrumb(true);
        breadCrumb.setTitle(section.getTitle());
        breadCrumb.setId(section.getId());
        breadCrumb.setCatalogue(section.getCatalogue());
        return breadCrumb;
    }

    public void returnToBreadCrumb(EntityItemSection selectedSection) {
        // Drop every bread crumb that follows the selected one
        for (int j = 0; j < breadCrumbs.size(); j++) {
            // The match is by reference, so only an object taken from this list is found; with no
            // match the trail stays as it is. With four crumbs and a match at index 1, the loop
            // removes from the end until two remain.
            if (selectedSection == breadCrumbs.get(j)) {
                while (breadCrumbs.size() > j + 1) {
                    breadCrumbs.remove(breadCrumbs.size() - 1);
                }
                break;
            }
        }
    }
}
