/*
 * Fixes the generic server API response listener to EntityCollagesData and hands it the activity.
 */
package ru.zentevia.server

import android.app.Activity
import ru.zentevia.server.entities.collage.EntityCollagesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class CollageListener(val activity: Activity) :
    OnServerApiResponseListener<EntityCollagesData>(activity) {
}
