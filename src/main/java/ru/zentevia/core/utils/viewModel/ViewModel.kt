/*
 * Contract for an object that exposes an Android View and can be disposed.
 */
package ru.zentevia.core.utils.viewModel

import android.view.View

interface ViewModel {
    val view: View

    fun dispose()
}
