/*
 * Wraps a button block view and builds it from the profile once, when the holder is created,
 * through a ButtonBlockHandler that reports presses to the given listener.
 */
package ru.zentevia.fragment.mastershop.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.fragment.profile.handler.ButtonBlockHandler
import ru.zentevia.server.entities.profile.EntityProfile

class ViewHolderButtons(profile: EntityProfile, view : View, listener : ButtonBlockHandler.Listener) : RecyclerView.ViewHolder(view) {
    val buttonBlockHandler = ButtonBlockHandler(view.context, view, listener)

    init {
        buttonBlockHandler.build(profile)
    }
}
