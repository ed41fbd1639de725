/*
 * Supplies a RouteScreenContract.View.ViewType through getType.
 */
package unnamed;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

public interface RouteViewTypeProvider {
   RouteScreenContract.View.ViewType getType();
}
