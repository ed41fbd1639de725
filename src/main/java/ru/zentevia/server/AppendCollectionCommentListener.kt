/*
 * Response listener for collection/addComment, yielding EntityCollectionAppendCommentData;
 * AppendCollectionCommentRequest creates it with no fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.fragment.collection.EntityCollectionAppendCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class AppendCollectionCommentListener(private val fragment: Fragment?, listenerFragment: Fragment?) : OnServerApiResponseListener<EntityCollectionAppendCommentData>(listenerFragment)
