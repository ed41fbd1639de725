/*
 * Response listener for EntityCirclesData that keeps the first fragment privately and passes the
 * second to OnServerApiResponseListener.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.circles.get.EntityCirclesData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCirclesGetOmitError1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCirclesData>(fragment1)
