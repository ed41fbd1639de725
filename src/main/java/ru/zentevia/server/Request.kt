/*
 * Carries a request's URL, optional parameters, threshold and error-muting flag, plus a
 * replaceable cancel action.
 */
package ru.zentevia.server

import android.os.Bundle
import ru.zentevia.server.entities.EntityDefaultData

class Request<T : EntityDefaultData>(
    val url: String,
    val params: Bundle? = null,
    val threshold: Long = 0,
    val muteErrors: Boolean = false,
) {
    var cancel: () -> Unit = {}
}
