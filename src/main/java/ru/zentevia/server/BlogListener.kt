/*
 * Binds the generic server-response listener to blog data, scoped to a non-null Fragment.
 */
package ru.zentevia.server

import androidx.fragment.app.Fragment
import ru.zentevia.server.entities.topic.EntityBlogData
import ru.zentevia.server.listeners.OnServerApiResponseListener

class BlogListener(private val fragment: Fragment)
    : OnServerApiResponseListener<EntityBlogData>(fragment)
