/*
 * Groups a Bundle with a list of HasEntity readers and a nullable entity slot that starts out
 * null.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state

import android.os.Bundle

import unnamed.ContentParcelable
import unnamed.HasEntity

class StateReaderService(
    val bundle: Bundle,
    val readers: List<HasEntity>
) {
    var entity: ContentParcelable? = null
}
