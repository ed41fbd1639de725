package unnamed

import ru.zentevia.presentation.fragment.route.RouteScreenContract

// Kotlin form of unnamed/RouteViewTypeProvider.java (same JVM shape: getType()), so that the Kotlin
// RouteScreenContract.View.ViewData can extend it; the .java twin is to be kept out of the build.
interface RouteViewTypeProvider {
   /**
    * Returns the route screen view type of the implementing item.
    */
   val type: RouteScreenContract.View.ViewType
}
