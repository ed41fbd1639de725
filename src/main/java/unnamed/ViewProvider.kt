package unnamed

import android.view.View

/**
 * Объет для поставки Вьюшек
 */

interface ViewProvider {

    fun getView(): View
    /**
     * Suspends the caller until a result is ready. The result is untyped.
     */
    suspend fun awaitResult(inputConnectionFactory: InputConnectionFactory): Any

}
