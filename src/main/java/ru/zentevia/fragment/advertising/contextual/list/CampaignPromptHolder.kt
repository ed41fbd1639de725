/*
 * Binds a TopPromptData item onto a PromptView, setting its visibility, text and colour. Text and
 * colour must be non-null, and any other view or item type throws.
 */
package ru.zentevia.fragment.advertising.contextual.list

import android.view.View

import ru.zentevia.fragment.advertising.contextual.list.view.PromptView
import ru.zentevia.server.entities.advertising.contextual.TopPromptData

class CampaignPromptHolder(override val view: View) : CampaignHolder(view) {

    override fun bind(data: Any) {
        if (view !is PromptView || data !is TopPromptData) {
            throw Exception("Invalid holder")
        }

        with(view) {
            setVisible(data.show)
            setText(data.text!!)
            setColor(data.color!!)
        }
    }
}
