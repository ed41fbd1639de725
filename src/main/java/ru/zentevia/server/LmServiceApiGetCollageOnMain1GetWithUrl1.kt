/*
 * Response listener for EntityCollagesData that keeps the first fragment privately and passes the
 * second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.collage.EntityCollagesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCollageOnMain1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCollagesData>(fragment1)
