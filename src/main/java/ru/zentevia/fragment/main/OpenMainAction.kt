/*
 * Closes the drawer, then pops back to collage, skipping any null handler.
 */
package ru.zentevia.fragment.main

import ru.zentevia.MainActivity

internal object OpenMainAction : ((MainActivity) -> Unit) {
    override fun invoke(activity: MainActivity) {
        activity.drawerHandler?.close()
        activity.fragmentLauncher?.popToCollage()
    }
}
