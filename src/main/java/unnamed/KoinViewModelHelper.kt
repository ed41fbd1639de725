package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.ClassReference
import org.koin.core.scope.Scope
import org.koin.viewmodel.factory.KoinViewModelFactory

object KoinViewModelHelper {
    /**
     * The factory and store together return one instance per store and key.
     */
    fun createKoinViewModel(reference: ClassReference, store: ViewModelStore, extras: CreationExtras, qualifier: ViewModelQualifier?, scope: Scope, parameters: NoArgFunction?): ViewModel {
        val factory = KoinViewModelFactory(reference, scope, qualifier, parameters)
        val provider = ViewModelProvider(store, factory, extras)
        // className may be null. With qualifier "q" and class "C" the key is "q_C"; with no class
        // name it is just "q".
        val className = reference.e()
        // A qualified view model is stored under "<qualifier>_<class name>"
        val compoundKey = if(qualifier != null) ("" + qualifier.value + (if (className != null) "_" + className else "")) else null
        // Without a qualifier, the provider's default key is used, so qualified and unqualified
        // instances of one class live in the store separately.
        return if(compoundKey != null) provider.a.a(reference, compoundKey) else provider.a(reference)
    }
}
