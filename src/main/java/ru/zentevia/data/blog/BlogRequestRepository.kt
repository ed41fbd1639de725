/*
 * Fetches pages of blogs for one user through an injected use case and hands each result to the
 * callback. Each request replaces the previous job, runs in the fragment's lifecycle scope, and
 * advances the shared page counter only on success.
 */
package ru.zentevia.data.blog

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.blogs.GetBlogsUseCase
import ru.zentevia.presentation.fragment.blog.BlogFilterType
import server.ResponseType
import unnamed.BlogCallback

class BlogRequestRepository(
    private val userId: Long,
    private val fragmentProvider: () -> Fragment?,
    private val callback: BlogCallback
) {
    /**
     * Page index sent with each request, starting at 0, so a failed load retries the same page.
     */
    internal var page = 0

    private val useCase by KoinJavaComponent.inject<GetBlogsUseCase>(GetBlogsUseCase::class.java)

    private var job: Job? = null

    fun getBlog(filterType: Int, refresh: Boolean) {
        // Only the newest request can reach the callback, because the previous one is cancelled
        // first.
        job?.cancel()
        // If the provider returns no fragment, nothing is requested and job becomes null.
        job = fragmentProvider()?.lifecycleScope?.launch {
            // The use case already wraps its outcome in a Result
            useCase(userId, page, PAGE_SIZE, filterType)
                .onSuccess { response ->
                    page++
                    callback.addBlogs(response, ResponseType.NETWORK, filterType, refresh)
                }.onFailure {
                    callback.onGetBlogError()
                }
        }
    }

    init {
        getBlog(BlogFilterType.ALL.type, false)
    }

    companion object {
        val PAGE_SIZE = 40
    }
}
