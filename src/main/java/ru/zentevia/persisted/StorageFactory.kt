/*
 * Builds one EcosystemActivities and one Debug per factory and initialises each with its own store
 * name. Callers therefore receive instances that are already initialised through the two getters.
 */
package ru.zentevia.persisted

import android.content.Context

public class StorageFactory(context: Context) {

    private var context: Context = context

    private val ecosystemActivities: EcosystemActivities
    private val debug: Debug

    fun getEcosystemActivities(): EcosystemActivities {
        return ecosystemActivities
    }

    fun getDebug(): Debug {
        return debug
    }

    init {

        // ECOSYSTEM
        ecosystemActivities = EcosystemActivities()
        // The two helpers use different store names, so their keys are kept under separate names.
        ecosystemActivities.init(this.context, "ecosystem_activities")

        // DEBUG
        debug = Debug()
        debug.init(this.context, "debug_zentevia")
    }
}
