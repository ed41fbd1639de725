package ru.zentevia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import unnamed.KoinScopeProvider
import unnamed.KoinViewModelHelper
import unnamed.NoArgAction2
import unnamed.NoArgAction4

class MainActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: NoArgAction4?,
    private val extrasProvider: NoArgAction2?,
    private val parameters: NoArgAction2?
): NoArgAction2 {

    /**
     * A missing provider or null extras fall back to the activity's default creation extras. The
     * model is kept in the activity's ViewModelStore.
     */
    override fun invoke() = KoinViewModelHelper.createKoinViewModel(
        MainActivityViewModel::class,
        activity.viewModelStore,
        extrasProvider?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras,
        qualifier,
        KoinScopeProvider.scopeOf(activity),
        parameters
    )

}
