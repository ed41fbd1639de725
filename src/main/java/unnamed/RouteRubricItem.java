package unnamed;

import ru.zentevia.presentation.fragment.route.RouteScreenContract$View$PopularRubricsItemType;

/**
 * One popular-rubric entry: title, URL, type and click action.
 */
public interface RouteRubricItem {
    NoArgAction2 getAction();

    String getTitle();

    RouteScreenContract$View$PopularRubricsItemType getType();

    String getUrl();
}
