/*
 * Creates a fragment-scoped ViewModel lazily from a plain lambda that receives its
 * SavedStateHandle.
 */
package ru.zentevia.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

inline fun <reified T : ViewModel> Fragment.getViewModel(
    defArgs: Bundle? = null,
    noinline provider: (SavedStateHandle) -> T
): Lazy<T> {
    // The factory seeds the SavedStateHandle with defArgs, or with the fragment's arguments when
    // defArgs is null.
    val factoryProducer: () -> ViewModelProvider.Factory = {
        ProviderViewModelFactory(this, provider, defArgs ?: arguments)
    }
    // The fragment itself owns the ViewModel store, so the model lives as long as the fragment.
    val ownerDelegate = lazy<ViewModelStoreOwner>(LazyThreadSafetyMode.NONE) { this }
    return createViewModelLazy(
        T::class,
        { ownerDelegate.value.viewModelStore },
        {
            val owner = ownerDelegate.value
            // Uses the owner's default creation extras when it provides them, and otherwise empty
            // extras.
            val factory = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            factory
        }, factoryProducer
    )
}
