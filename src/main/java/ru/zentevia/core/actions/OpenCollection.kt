/*
 * Opens a collection screen from filter_params and an optional screen_name; neither callback is
 * ever invoked.
 */
package ru.zentevia.core.actions

class OpenCollection(private val router: Router): Action {
    override fun perform(params: Map<String, *>, success: () -> Unit, error: () -> Unit) {
        // A present non-String value passes this check and is turned into text, for example 5
        // becomes "5".
        val screenName = if (params["screen_name"] != null && params["screen_name"] != "") {
            params["screen_name"].toString()
        } else {
            ""
        }

        // A missing filter_params is sent as the text "null", since Kotlin's toString on null
        // gives that.
        router.openCollection(params["filter_params"].toString(), screenName)
    }
}
