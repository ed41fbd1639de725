/*
 * Creates or fetches the WorkPageViewModel through KoinViewModelHelper when invoked. It gathers a
 * ViewModelStore from the store owner, creation extras, and a Koin scope obtained for the
 * fragment, then passes them with the qualifier and parameters to createKoinViewModel.
 */
package ru.zentevia.presentation.fragment.workpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.scope.Scope
import unnamed.DeliveryMethodMapper
import unnamed.KoinViewModelHelper
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier
import unnamed.ViewModelStoreHolder

class WorkPageViewModelInjection
    constructor(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwner: NoArgAction2,
        private val extrasProvider: NoArgAction2?,
        private val parameters: NoArgAction2?
    ) : NoArgAction2 {
        operator override fun invoke(): Any {
            // storeOwner must return a ViewModelStoreHolder, or this cast throws
            // ClassCastException.
            val viewModelStore: ViewModelStore = (storeOwner.invoke() as ViewModelStoreHolder).getViewModelStore()
            // Falls back to the fragment's default extras when no provider is given or it yields none
            val extras: CreationExtras = extrasProvider?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
            val scope: Scope = DeliveryMethodMapper.scopeOf(fragment)
            return KoinViewModelHelper.createKoinViewModel<Any>(
                WorkPageViewModel::class,
                viewModelStore,
                extras,
                qualifier,
                scope,
                parameters
            )
        }
    }
