/*
 * Stands in for the BlogCallback type BlogRequestRepository reports its results to: the members
 * it calls there.
 */
package unnamed

import ru.zentevia.domain.entity.blogs.GetBlogsDataEntity
import server.ResponseType

interface BlogCallback {
    fun addBlogs(response: GetBlogsDataEntity, responseType: ResponseType, filterType: Int, refresh: Boolean)
    fun onGetBlogError()
}
