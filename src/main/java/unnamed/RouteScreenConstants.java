/*
 * Re-exports RouteScreenContract.View.Companion as this interface's Companion constant.
 */
package unnamed;

import ru.zentevia.presentation.fragment.route.RouteScreenContract;

public interface RouteScreenConstants {
    public static final RouteScreenContract.View.Companion Companion = RouteScreenContract.View.Companion;
}
