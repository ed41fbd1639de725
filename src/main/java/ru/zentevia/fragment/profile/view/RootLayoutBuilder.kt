/*
 * Builds the profile editing screen as an Anko layout function. It creates a full-screen frame
 * that holds a scroll view with the caller's content, a save button pinned to the bottom and a
 * loader overlay. While building, it hands the scroll view, the content column, the button and the
 * overlay to the editing view, which drives them afterwards. The overlay is added last, so it
 * draws above the other children.
 */
package ru.zentevia.fragment.profile.view

import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.button
import org.jetbrains.anko.dimen
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.horizontalMargin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.progressBar
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko._LinearLayout
import org.jetbrains.anko.sdk25.coroutines.onClick

import ru.zentevia.R

internal class RootLayoutBuilder(
    private val editingView: ProfileEditingView,
    content: _LinearLayout.() -> Unit
) : (AnkoContext<Fragment>) -> Unit {

    /**
     * Kept so that invoke can run it with the inner vertical layout as receiver, letting callers
     * add rows directly.
     */
    private val content = content

    override fun invoke(ui: AnkoContext<Fragment>) {
        ui.run {
            frameLayout {
                // The scroll view is stored on the editing view so that view can scroll it later.
                editingView.localScrollView = scrollView {
                    frameLayout {
                        verticalLayout {
                            setBackgroundResource(R.color.gray_light)
                            // Rows are added after the background is set, in the order the caller
                            // declares them.
                            content()
                            lparams {
                                width = matchParent
                                height = matchParent
                            }
                        }.also {
                            // The column is passed on only after content has filled it.
                            editingView.setContentView(it)
                        }
                        lparams {
                            width = matchParent
                            height = matchParent
                        }
                    }
                    lparams {
                        width = matchParent
                        height = matchParent
                    }
                }

                // The button is a sibling of the scroll view in the outer frame, so it stays fixed
                // at the bottom while the content scrolls.
                button {
                    editingView.orangeButtonStyle(this)
                    onClick { editingView.save() }
                    setText(R.string.save)
                }.lparams {
                    width = matchParent
                    topMargin = dimen(R.dimen.profile_editing_save_button_top_margin)
                    bottomMargin = dimen(R.dimen.profile_editing_save_button_bottom_margin)
                    horizontalMargin = dimen(R.dimen.profile_editing_save_button_h_margin)
                    gravity = Gravity.BOTTOM
                }.also {
                    editingView.saveButton = it
                    // Starts GONE, taking no space until the editing view changes its visibility.
                    it.visibility = View.GONE
                }

                // Semi-transparent overlay with a loader, blocking clicks while shown
                frameLayout {
                    backgroundColorResource = R.color.transparent_white
                    progressBar {
                        indeterminateDrawable = ContextCompat.getDrawable(context, R.drawable.rotate_loader)
                    }.lparams {
                        width = wrapContent
                        height = wrapContent
                        gravity = Gravity.CENTER
                    }
                    lparams {
                        width = matchParent
                        height = matchParent
                    }
                }.also {
                    editingView.progressBar = it
                    // Being clickable, the overlay consumes touches so they never reach the views
                    // beneath.
                    it.isClickable = true
                }

                lparams {
                    width = matchParent
                    height = matchParent
                }
            }
        }
    }
}
