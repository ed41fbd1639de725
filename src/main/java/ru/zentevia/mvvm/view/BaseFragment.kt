/*
 * Fragment base holding an optional view model; onDestroy calls that view model's destroy, which
 * in turn destroys its model, and the call is skipped when no view model was set.
 */
package ru.zentevia.mvvm.view

import androidx.fragment.app.Fragment
import ru.zentevia.mvvm.model.Model
import ru.zentevia.mvvm.viewmodel.ViewModel

abstract class BaseFragment<T: Model, E: ViewModel<T>> : Fragment() {
    var viewModel: E? = null

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.destroy()
    }
}
