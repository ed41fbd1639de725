package ru.zentevia.fragment.splash

import android.app.Activity

import io.reactivex.disposables.Disposable

import ru.zentevia.persisted.User
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

import server.ResponseType

/**
 * загрузка данных для главной страницы в момент загрузки приложения
 */
internal abstract class CollageLoader(private val owner: Activity) {

    private var collageOnMain: Disposable? = null

    init {
        // The request starts as soon as the loader is constructed.
        doRequest()
    }
    private fun doRequest() {
        collageOnMain = lmService.collageOnMain.consume({ response, responseType ->
            //сохраняем sessionId только из ответа сервера, не из кэша
            if (responseType != ResponseType.CACHE) {
                User.saveSessionId(response.sessionId)
            }
            // Runs for every successful response, cached or not. On error it is called from the error handler.
            onCollageEntityCached()
        }, { onCollageEntityCached() })
    }

    fun cancel() {
        collageOnMain?.dispose()
    }

    protected abstract fun onCollageEntityCached()
}
