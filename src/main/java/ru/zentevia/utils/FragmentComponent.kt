/*
 * A disposable helper attached to a fragment that also builds and handles the fragment's options
 * menu.
 */
package ru.zentevia.utils

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import io.reactivex.disposables.Disposable

interface FragmentComponent: Disposable {
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    fun onOptionsItemSelected(item: MenuItem): Boolean
}
