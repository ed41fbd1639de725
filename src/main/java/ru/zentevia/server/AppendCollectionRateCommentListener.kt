/*
 * Response listener for collection/addCommentComplain, yielding EntityCollectionRateCommentData;
 * the matching request creates it without a fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collection.EntityCollectionRateCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendCollectionRateCommentListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<EntityCollectionRateCommentData>(listenerFragment)
