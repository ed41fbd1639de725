/*
 * Resolves MainActivityViewModel through Koin into the activity's ViewModelStore when invoked,
 * with the default key, so repeated calls get the instance that store already holds.
 */
package ru.zentevia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import unnamed.NoArgAction2
import org.koin.core.qualifier.Qualifier

class MainActivityViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProvider: NoArgAction2?,
    private val parameters: NoArgAction2?
): NoArgAction2 {

    override fun invoke() = resolveViewModel(
        MainActivityViewModel::class,
        activity.viewModelStore,
        null,
        extrasProvider?.invoke() as CreationExtras? ?: activity.defaultViewModelCreationExtras,
        qualifier,
        activity.getKoinScope(),
        parameters?.let { { it.invoke() as ParametersHolder } }
    )

}
