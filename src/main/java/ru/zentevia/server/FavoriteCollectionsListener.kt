/*
 * Binds EntityFavoriteCollectionsData to the shared OnServerApiResponseListener base, passing
 * listenerFragment up and keeping fragment as its own private property.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.favorites.collection.EntityFavoriteCollectionsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class FavoriteCollectionsListener(private val fragment: Fragment?,
                                  listenerFragment: Fragment?) : OnServerApiResponseListener<EntityFavoriteCollectionsData>(listenerFragment) {

}
