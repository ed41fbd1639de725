/*
 * Builds a RubricParams object from the action data and opens the after-search works list with it
 * as a serialized argument. The search text defaults to empty, and the safe-deal flag goes into a
 * fresh AdditionalParams. A non-zero rubric id adds one matching section to both the rubric tags
 * and the rubric filters, and a non-empty category name becomes the rubric slug.
 */
package ru.zentevia.common.actions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.shop.shop.AdditionalParams;
import ru.zentevia.presentation.fragment.works.WorksAfterSearchFragment;

import unnamed.ActionSource;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSearchAction implements ConfigApplier {

    public OpenSearchAction(ActionSource router) {
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        Object tempText = data.get("searchText");
        // A missing or non-String value becomes an empty search string, which is later set as the
        // search name.
        String searchText = tempText instanceof String ? (String) tempText : null;
        if (searchText == null){
            searchText = "";
        }
        long rubricId = ConvertUtils.instance.toLong(data.get("rubric_Id"));
        NavigationEvent navigationEvent = NavigationEvent.instance;
        WorksAfterSearchFragment.Companion companion = WorksAfterSearchFragment.Companion;
        Bundle bundle = new Bundle();

        RubricParams rubricParam = new RubricParams();
        // Every AdditionalParams field except the last starts empty or zero; only the safe-deal
        // flag comes from the data.
        rubricParam.additionalParams = new AdditionalParams(null,null,null,0L,0,null,0,null,null,null,null,null,null, ConvertUtils.toBoolean(data.get("is_connect_safe_deal")));
        // This rubricId comes from the "from" entry, while the id checked below comes from
        // "rubric_Id".
        rubricParam.rubricId = ConvertUtils.toInt(data.get("from"));
        // Example: rubric_Id 42 gives timestamp 42 plus one tag and one filter with id 42, while a
        // rubric_Id that converts to 0 leaves all three unset.
        if (rubricId != 0) {
            rubricParam.rubricTimestamp = ConvertUtils.toLong(data.get("rubric_Id"));

            ArrayList<EntityItemSection> rubrics = new ArrayList<>();
            EntityItemSection section = new EntityItemSection();
            section.setColorable(false);
            section.setId(rubricId);
            section.setBreadCrumb(true);
            rubrics.add(section);
            rubricParam.rubricTags = rubrics;

            ArrayList<EntityItemSection> rFitleres = new ArrayList<>();
            EntityItemSection sectionFitler = new EntityItemSection();
            sectionFitler.setColorable(false);
            sectionFitler.setId(rubricId);
            sectionFitler.setBreadCrumb(true);
            rFitleres.add(sectionFitler);
            rubricParam.rubricFilters = rFitleres;
        }
        rubricParam.additionalParams.setSearchName(searchText);
        if (ConvertUtils.toStringSafe(data.get("category_name")).length() > 0){
            rubricParam.rubricSlug = ConvertUtils.toStringSafe(data.get("category_name"));
        }

        bundle.putSerializable("rubric_params", rubricParam);
        Unit unit  = Unit.INSTANCE;
        Fragment fragment = new WorksAfterSearchFragment();
        fragment.setArguments(bundle);

        navigationEvent.openFragment(fragment);

    }
}
