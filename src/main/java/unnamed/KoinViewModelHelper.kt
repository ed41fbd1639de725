/*
 * Builds a Koin view model factory for a class and fetches the instance from the given
 * ViewModelStore, keyed by qualifier when one is set.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

object KoinViewModelHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> createKoinViewModel(reference: KClass<out ViewModel>, store: ViewModelStore, extras: CreationExtras, qualifier: Qualifier?, scope: Scope, parameters: Function<*>?): ViewModel {
        // The parameters are wrapped so the factory invokes them lazily; a NoArgAction2 or plain
        // function must return a ParametersHolder, or the cast fails.
        val parametersDefinition: (() -> ParametersHolder)? = parameters?.let { p ->
            { (if (p is NoArgAction2) p.invoke() else (p as () -> Any?).invoke()) as ParametersHolder }
        }
        val factory = KoinViewModelFactory(reference, scope, qualifier, parametersDefinition)
        val provider = ViewModelProvider(store, factory, extras)
        val className = reference.qualifiedName
        // A qualified view model is stored under "<qualifier>_<class name>"
        val compoundKey = if(qualifier != null) ("" + qualifier.value + (if (className != null) "_" + className else "")) else null
        return if(compoundKey != null) provider[compoundKey, reference as KClass<ViewModel>] else provider[reference as KClass<ViewModel>]
    }
}
