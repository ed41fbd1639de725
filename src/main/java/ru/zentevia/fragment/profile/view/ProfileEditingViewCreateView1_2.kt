/*
 * Builds the about and art-types sections of the profile editing form and stores the created views
 * on the shared editingView for other code to use. Each section is a styled title followed by an
 * inputField. The art-types field is locked against typing and covered by a transparent overlay,
 * so picking art types goes through changeArtTypesAction instead of the keyboard.
 */
package ru.zentevia.fragment.profile.view

import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.dimen
import org.jetbrains.anko.relativeLayout
import org.jetbrains.anko.sameBottom
import org.jetbrains.anko.sameLeft
import org.jetbrains.anko.sameRight
import org.jetbrains.anko.sameTop
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textView
import org.jetbrains.anko.view
import org.jetbrains.anko.wrapContent
import ru.zentevia.R
import ru.zentevia.utils.ext.selectableItemBackgroundResource

internal class ProfileEditingViewCreateView1_2(private val parent: ProfileEditingViewCreateView1): (_LinearLayout) -> Unit {
    override fun invoke(layout: _LinearLayout) {
        with(layout) {
            layout.textView(layout.context.getString(R.string.profile_editing_about)) {
                parent.editingView.titleStyle(this)
            }.lparams(width = wrapContent, height = wrapContent) {
                parent.editingView.itemParamsStyle(this)
            }
            // The callback hands over the created text field, and storing it in aboutEditText is
            // what lets the focus runnables below reach it.
            parent.editingView.inputField(layout, layout.context.getString(R.string.profile_editing_about_hint), 3, 3) {
                parent.editingView.aboutEditText = it
            }
            layout.textView(layout.context.getString(R.string.profile_editing_art_types)) {
                parent.editingView.titleStyle(this)
            }.lparams(width = wrapContent, height = wrapContent) {
                topMargin = dimen(R.dimen.profile_editing_title_top_margin)
                parent.editingView.itemParamsStyle(this)
            }.let {
                parent.editingView.artTypesViewTitle = it
            }
            parent.editingView.artTypesView = layout.relativeLayout {
                val artTypesField = parent.editingView.inputField(this, context.getString(R.string.profile_editing_art_types_hint), 3, 3) {
                    parent.editingView.artTypesEditText = it
                    // prevent keyboard; the item is selected through the overlay view
                    parent.editingView.artTypesEditText.isEnabled = false
                    parent.editingView.artTypesEditText.isFocusable = false
                    parent.editingView.artTypesEditText.isFocusableInTouchMode = false
                }
                // RelativeLayout alignment rules refer to their anchor by id, so the field needs
                // this id before the overlay's sameLeft and related rules are built below.
                artTypesField.id = R.id.profile_editing_art_types_field

                // transparent view over the field for press effect and click listener
                view {
                    backgroundResource = context.selectableItemBackgroundResource
                }.lparams(width = wrapContent, height = wrapContent) {
                    // Aligning all four edges stretches the overlay to cover the field exactly
                    // despite wrapContent, so presses on the field land on the overlay.
                    sameLeft(artTypesField)
                    sameRight(artTypesField)
                    sameTop(artTypesField)
                    sameBottom(artTypesField)
                }.onClick {
                    // The field is created disabled above, so presses are ignored until other code
                    // sets isEnabled to true on artTypesEditText.
                    if (parent.editingView.artTypesEditText.isEnabled)
                        parent.editingView.changeArtTypesAction.invoke()
                }
            }
        }
    }
}
