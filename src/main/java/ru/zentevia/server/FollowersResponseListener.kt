/*
 * Server response listener for EntityFollowersData that keeps one fragment in a private field and
 * passes only responseFragment to the base class.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.followers.EntityFollowersData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class FollowersResponseListener(private val fragment: Fragment, responseFragment: Fragment) :
    OnServerApiResponseListener<EntityFollowersData>(responseFragment)
