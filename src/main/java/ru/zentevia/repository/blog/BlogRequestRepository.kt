/*
 * Loads a user's blog page by page through ZenteviaService and reports each result or error to a
 * listener. A page counter advances on each successful response. Construction itself starts the
 * first request with the ALL filter and refresh set to false. refreshBlog resets the counter to
 * zero and marks its result as a refresh.
 */
package ru.zentevia.repository.blog

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.fragment.blog.BlogFilterType
import ru.zentevia.server.ZenteviaService
import ru.zentevia.server.entities.topic.EntityBlogData

import server.ResponseType

class BlogRequestRepository(
        private val userId: Long,
        val fragment: () -> Fragment,
        private val listener: BlogRequestListener
) {
	private var blogRequest: Disposable? = null
	
	private var pageRequest: Int = 0
	
	companion object {
		private var PER_PAGE: Int = 40
	    
		fun getPER_PAGE(): Int {
			return PER_PAGE
		}
	}
	
	init {
		getBlog(BlogFilterType.ALL.type, false)
	}
	
	fun refreshBlog(type: Int) {
		pageRequest = 0
		getBlog(type, true)
	}
	
	fun getBlog(type: Int, refresh: Boolean) {
		// Disposing the previous subscription first means only the latest request reaches the
		// listener.
		blogRequest?.dispose()
		blogRequest = ZenteviaService.instance
				.getBlog(fragment(), userId, type, pageRequest, PER_PAGE)
				.subscribe {
					if (it.withSuccess()) {
						// The page advances only on success, so the next call after a failure
						// requests the same page again.
						pageRequest++
						
						listener.onBlogDataReceived(
								blogData = it.response!!,
								filterType = type,
								responseType = it.responseType!!,
								refresh = refresh
						)
					} else {
						listener.onRequestError()
					}
				}
	}
	
	fun cancel() {
		blogRequest?.dispose()
	}
	
	/**
	 * Resets paging without cancelling a request already in flight.
	 */
	fun clear() {
		pageRequest = 0
	}
	
	interface BlogRequestListener {
		fun onBlogDataReceived(
				blogData: EntityBlogData,
				filterType: Int,
				responseType: ResponseType,
				refresh: Boolean
		)
		fun onRequestError()
	}
}
