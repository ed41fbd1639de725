/*
 * Response listener for EntityCollectionCommentData that stores the first fragment privately and
 * passes the second to its parent.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collection.EntityCollectionCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class LmServiceApiGetCollectionComments1GetWithUrl1(
    private val fragment: Fragment?,
    fragment1: Fragment?
) : OnServerApiResponseListener<EntityCollectionCommentData>(fragment1)
