/*
 * Builds recommendation-works view data from the nested "recommendation" map in the block params,
 * passing its params and method strings on unchanged. Unlike the sibling parsers, it does no
 * template id check.
 */
package ru.zentevia.presentation.fragment.newmain.parser;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel.Template;
import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import unnamed.ActionProviderRef;
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import unnamed.TemplateMapper;

public final class RecommendationWorksParser implements TemplateMapper {
    @Override
    public final ViewData toItem(Template blockTemplate, ActionProviderRef actionProvider) {
        // The nested map must exist as a Gson LinkedTreeMap, and its two entries must be strings
        // or absent, or a cast fails.
        Map map = (LinkedTreeMap) blockTemplate.getParams().get("recommendation");
        String param = (String) map.get("params");
        String method = (String) map.get("method");
        return new MainScreenContract.View.RecommendationWorksViewData(new PersonalRecommendationData(param, method));
    }
}
