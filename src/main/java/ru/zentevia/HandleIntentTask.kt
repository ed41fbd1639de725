package ru.zentevia

import android.content.Intent
import ru.zentevia.core.utils.linkHandler.LinkOpeningHandler

class HandleIntentTask(
    private val activity: MainActivity,
    private val intent: Intent
) {
    /**
     * A null link handler means the intent is ignored without any feedback.
     */
    suspend fun run() {
        with(activity) {
            val linkHandler: LinkOpeningHandler? = linkOpeningHandler
            // The task's own intent: inside with(activity) a bare `intent` is the activity's launch intent.
            linkHandler?.handleIntent(this@HandleIntentTask.intent)
        }
    }
}
