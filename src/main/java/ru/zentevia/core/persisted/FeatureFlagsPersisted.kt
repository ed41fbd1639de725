/*
 * Opens the "feature_flags" store of the wrapped Persisted on construction; its body declares no
 * accessors.
 */
package ru.zentevia.core.persisted

import android.content.Context
import ru.zentevia.persisted.Persisted

class FeatureFlagsPersisted(
    val persisted: Persisted,
    context: Context
) {
    init {
        persisted.init(context, "feature_flags")
    }



    companion object {}
}
