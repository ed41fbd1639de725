package ru.zentevia.presentation.fragment.common

import io.reactivex.disposables.Disposable
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.consume
import server.ResponseType

abstract class CollageLoader {

    private var collageOnMain: Disposable? = null

    init {
        // The request starts during base-class construction, before any subclass fields are
        // initialised.
        doRequest()
    }

    private fun doRequest() {
        collageOnMain = lmService.getCollageOnMain().consume({ result, type ->
            if (type != ResponseType.CACHE)
                // Only non-cache responses update the stored session id; the callback below runs
                // for every response, and on error too.
                UserPersisted.saveSessionId(result.sessionId)
            onCollageEntityCached()
        }, {
            onCollageEntityCached()
        })
    }

    protected abstract fun onCollageEntityCached()

    fun cancel() {
        collageOnMain?.dispose()
    }
}
