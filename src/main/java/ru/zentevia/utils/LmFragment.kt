/*
 * Base fragment that keeps at most one component per concrete class and disposes every stored
 * component when the fragment is destroyed.
 */
package ru.zentevia.utils

import android.view.Menu
import android.view.MenuInflater

import androidx.fragment.app.Fragment

abstract class LmFragment : Fragment() {

    private var disposables: MutableMap<String, FragmentComponent>? = null

    override fun onDestroy() {
        super.onDestroy()
        disposables?.forEach { it.value.dispose() }
        disposables = null
    }

    open fun createMenu(menu: Menu, inflater: MenuInflater) {
        /* override in children */
    }

    /**
     * A component of an already stored class replaces the old one, which is disposed unless it is
     * the same instance. Classes without a canonical name, such as anonymous ones, throw at the
     * final assignment.
     */
    fun addComponent(disposable: FragmentComponent) {
        if (disposables == null) {
            disposables = mutableMapOf()
        }
        if (disposables!!.containsKey(disposable::class.java.canonicalName)) {
            disposables!!.remove(disposable::class.java.canonicalName)?.let {
                if (it !== disposable) {
                    it.dispose()
                }
            }
        }
        disposables!![disposable::class.java.canonicalName!!] = disposable
    }
}
