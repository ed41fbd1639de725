/*
 * Describes one call before it runs; consume starts it and replaces cancel with a working
 * canceller.
 */
package ru.zentevia.core.networking

import android.os.Bundle
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class Request<T: EntityDefaultData>(
    val url: String,
    val params: Bundle? = null,
    val threshold: Long = 0L,
    val muteErrors: Boolean = false
) {

    var cancel: () -> Unit = {}
}
