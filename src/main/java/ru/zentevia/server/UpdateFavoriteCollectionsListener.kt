/*
 * Listener typed to EntityUpdateFavoriteCollectionsData; both fragment and host are nullable, and
 * host is handed to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.favorites.collection.EntityUpdateFavoriteCollectionsData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateFavoriteCollectionsListener(val fragment: Fragment?, host: Fragment?) : OnServerApiResponseListener<EntityUpdateFavoriteCollectionsData>(host)
