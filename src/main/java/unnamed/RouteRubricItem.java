/*
 * Describes one popular-rubric entry: its title, URL, item type and an action to run.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

public interface RouteRubricItem {
    Function0 getAction();

    String getTitle();

    RouteScreenContract.View.PopularRubricsItemType getType();

    String getUrl();
}
