/*
 * Contract for a view model that owns a view and can be disposed.
 */
package ru.zentevia.viewmodel

import android.view.View

interface ViewModel {
    val view: View

    fun dispose()
}
