/*
 * Listener typed to EntityUpdateFavoriteCollectionData for adding a favorite collection; fragment
 * stays a property and host goes to the base listener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collection.EntityUpdateFavoriteCollectionData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class UpdateFavoriteCollectionAddListener(val fragment: Fragment?, host: Fragment?) : OnServerApiResponseListener<EntityUpdateFavoriteCollectionData>(host)
