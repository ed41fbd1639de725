/*
 * Recognises catalogue links and opens a works list filtered by the catalogue name taken from the
 * link. validate stores the name and pick reads it, so pick relies on a preceding successful
 * validate.
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.works.WorksFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class CatalogueExternalLink implements SearchSuggestionListener {

    /**
     * Overwritten on every validate call. It is null when the link lacks "catalogue" or lacks
     * "catalogue/".
     */
    public String catalogueName;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        try {
            String name = null;
            if (StringsKt.contains(fullUrl, "catalogue", false)) {
                try {
                    // For example ".../catalogue/pottery?x=1" splits into ".../" and
                    // "pottery?x=1", so the whole tail, query included, becomes the name. If a
                    // second "catalogue/" appears, only the text between the two is kept.
                    String[] elements = new Regex("catalogue/").split(fullUrl, 0).toArray(new String[0]);
                    // A link holding "catalogue" but not "catalogue/" yields one element, so this
                    // index throws and the name stays null.
                    name = elements[1];
                } catch (Exception ignored) {}
            }
            catalogueName = name;
            // A link ending in "catalogue/" gives an empty name and fails here too.
            return !TextUtils.isEmpty(catalogueName);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        // The same name goes into a tag section and a filter section. Each sits in its own
        // single-element list, marked as a bread crumb and not colorable.
        final RubricParams rubricParams = new RubricParams();
        rubricParams.rubricName = catalogueName;
        EntityItemSection tagSection = new EntityItemSection();
        tagSection.setColorable(false);
        tagSection.setCatalogue(catalogueName);
        tagSection.setBreadCrumb(true);
        ArrayList<EntityItemSection> tags = new ArrayList<>();
        tags.add(tagSection);
        rubricParams.rubricTags = tags;
        EntityItemSection filterSection = new EntityItemSection();
        filterSection.setColorable(false);
        filterSection.setCatalogue(catalogueName);
        filterSection.setBreadCrumb(true);
        ArrayList<EntityItemSection> filters = new ArrayList<>();
        filters.add(filterSection);
        rubricParams.rubricFilters = filters;
        Bundle bundle = new Bundle();
        bundle.putSerializable("rubric_params", rubricParams);

        Fragment fragment = new WorksFragment();
        fragment.setArguments(bundle);
        callback.invoke(fragment);
    }
}
