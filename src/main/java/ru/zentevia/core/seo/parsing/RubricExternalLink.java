/*
 * Opens a works list for the rubric number found after the word "rubric" in a link. validate
 * stores the number in rubricId, and pick builds the list parameters from it.
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import ru.zentevia.common.model.itemEntity.EntityItemSection;
import ru.zentevia.presentation.fragment.filters.entities.RubricParams;
import ru.zentevia.presentation.fragment.works.WorksFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class RubricExternalLink implements SearchSuggestionListener {

    /**
     * 0 means no rubric. Numbers too large for a long also end at 0, because parsing throws.
     */
    public long rubricId;

    @Override
    public boolean validate(@NonNull String fullUrl) {
        try {
            // The first run of digits after "rubric" is taken, e.g. ".../rubric/123?page=2" gives 123.
            final String pattern = "rubric\\D*(\\d+)";
            try {
                final MatchResult match = new Regex(pattern).find(fullUrl, 0);
                rubricId = match != null
                        ? Long.parseLong(match.getGroupValues().get(1))
                        : 0;
            } catch (Exception e) {
                rubricId = 0;
            }
            // A link whose first number after "rubric" is 0, such as "rubric/0", is rejected.
            return rubricId != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        final RubricParams rubricParams = new RubricParams();
        // The id is used three times: in rubricTimestamp, in the tag section and in the filter
        // section.
        rubricParams.rubricTimestamp = rubricId;
        // Same shape as the catalogue parser, keyed by id instead of name. The tag and the filter
        // each get a fresh section in a single-element list, marked as a bread crumb and not
        // colorable.
        EntityItemSection tagSection = new EntityItemSection();
        tagSection.setColorable(false);
        tagSection.setId(rubricId);
        tagSection.setBreadCrumb(true);
        ArrayList<EntityItemSection> tags = new ArrayList<>();
        tags.add(tagSection);
        rubricParams.rubricTags = tags;
        EntityItemSection filterSection = new EntityItemSection();
        filterSection.setColorable(false);
        filterSection.setId(rubricId);
        filterSection.setBreadCrumb(true);
        ArrayList<EntityItemSection> filters = new ArrayList<>();
        filters.add(filterSection);
        rubricParams.rubricFilters = filters;
        final Bundle bundle = new Bundle();
        bundle.putSerializable("rubric_params", rubricParams);

        final Fragment fragment = new WorksFragment();
        fragment.setArguments(bundle);
        callback.invoke(fragment);
    }
}
