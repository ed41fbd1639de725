/*
 * Response listener for EntityCollection that keeps the first fragment privately and passes the
 * second to its parent.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collection.EntityCollection
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCollection1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCollection>(fragment1)
