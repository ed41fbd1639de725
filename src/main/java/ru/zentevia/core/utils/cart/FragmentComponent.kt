/*
 * Contract for a disposable fragment part that adds its own options-menu items and handles their
 * selection.
 */
package ru.zentevia.core.utils.cart

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import io.reactivex.disposables.Disposable

interface FragmentComponent : Disposable {
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    fun onOptionsItemSelected(item: MenuItem): Boolean
}
