/*
 * Exposes a footer-actions repository and lazily creates one blog request repository, passing both
 * the same fragment provider.
 */
package ru.zentevia.repository.blog

import androidx.fragment.app.Fragment

import ru.zentevia.repository.topicfooter.ActionsFooterRepository
import ru.zentevia.repository.topicfooter.ActionsFooterRepositoryImpl

class BlogRepository(val fragment: () -> Fragment) {
	val mActionsFooterRepository: ActionsFooterRepository = ActionsFooterRepositoryImpl(fragment)

	private var mBlogRequestRepository: BlogRequestRepository? = null

	fun blogRequestRepository(
			userId: Long,
			listener: BlogRequestRepository.BlogRequestListener
	): BlogRequestRepository {
		// Only the first call builds the request repository; later calls return it and ignore
		// their userId and listener arguments.
		if (mBlogRequestRepository == null) {
			mBlogRequestRepository = BlogRequestRepository(
					userId = userId,
					fragment = fragment,
					listener = listener
			)
		}

		return mBlogRequestRepository!!
	}
}
