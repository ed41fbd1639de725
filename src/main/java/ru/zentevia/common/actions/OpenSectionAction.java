/*
 * Opens the works collage for one rubric and then reports a popular-category click event. The
 * rubric id and title from the data form an EntityCollage, and the optional search text is
 * forwarded with it. The router given to the constructor supplies the context that the collage
 * handler needs.
 */
package ru.zentevia.common.actions;

import java.util.Map;

import org.json.JSONObject;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.networking.entities.collage.EntityCollage;
import ru.zentevia.presentation.fragment.collage.CollageHandler;

import unnamed.ActionSource;
import unnamed.AppMetricaReporter;
import unnamed.ConfigApplier;
import unnamed.ConstantSupplier;

public final class OpenSectionAction implements ConfigApplier {

    /**
     * Kept so apply can reach the context; it must be a CommonRouterImpl, or the cast in apply
     * fails.
     */
    public final ActionSource router;

    public OpenSectionAction(ActionSource router) {
        super();
        this.router = router;
    }

    @Override
    public void apply(Map data, ConstantSupplier template, ConstantSupplier constantSupplier) {

        long rubricId = ConvertUtils.instance.toLong(data.get("rubricId"));
        // The title and the search text each fall back to an empty string when missing or not a
        // String.
        String title = data.get("title") instanceof String ? (String) data.get("title") : null;
        if(title == null){
            title = "";
        }
        Object searchText = data.get("searchText");
        String searchString = searchText instanceof String ? (String) searchText : null;
        if (searchString == null){
            searchString = "";
        }
        EntityCollage collage = new EntityCollage();
        collage.setId(rubricId);
        collage.setName(title);
        CommonRouterImpl commonRouterImpl = (CommonRouterImpl) router;
        CollageHandler.Companion.openCollageWorks(commonRouterImpl.context, collage, false, searchString);

        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.MAIN_POPULAR_CATEGORY_CLICK.getId());
        // JSONObject.quote adds quotes and escapes, so the title a"b produces
        // {"category_name":"a\"b"}.
        event.setParams("{\"category_name\":" + JSONObject.quote(title) + "}");
        AppMetricaReporter.reportEvent(event);

    }
}
