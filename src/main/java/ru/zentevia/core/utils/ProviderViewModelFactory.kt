/*
 * Builds ViewModels through a lambda that receives the SavedStateHandle, with the fragment as
 * saved-state owner.
 */
package ru.zentevia.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ProviderViewModelFactory<T : ViewModel>(
    fragment: Fragment,
    private val provider: (SavedStateHandle) -> T,
    bundle: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, bundle) {

    /**
     * Ignores key and modelClass and casts whatever the provider returns, so the caller must ask
     * for the type the provider actually builds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        key: String,
        modelClass: Class<VM>,
        handle: SavedStateHandle
    ): VM = provider(handle) as VM
}
