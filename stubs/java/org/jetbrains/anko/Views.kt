// Stand-in for Anko's view builders (org.jetbrains.anko:anko-sdk25, not served here): each creates
// the widget, runs its block and adds it to the enclosing layout.
package org.jetbrains.anko

import android.view.View
import android.view.ViewManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.jetbrains.anko.internals.AnkoInternals

fun ViewManager.view(init: View.() -> Unit): View = AnkoInternals.build(this, ::View, init)

fun ViewManager.textView(text: CharSequence?, init: TextView.() -> Unit): TextView =
    AnkoInternals.build(this, ::TextView) {
        // This stub sets the text before init, so text set inside init wins, as in the other
        // overloads below. Anko sets the argument after init, so the argument wins there.
        setText(text)
        init()
    }

fun ViewManager.textView(text: Int, init: TextView.() -> Unit): TextView =
    AnkoInternals.build(this, ::TextView) {
        setText(text)
        init()
    }

fun ViewManager.button(init: Button.() -> Unit): Button = AnkoInternals.build(this, ::Button, init)

fun ViewManager.button(text: Int, init: Button.() -> Unit): Button =
    AnkoInternals.build(this, ::Button) {
        setText(text)
        init()
    }

fun ViewManager.editText(init: EditText.() -> Unit): EditText = AnkoInternals.build(this, ::EditText, init)

fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView = AnkoInternals.build(this, ::ImageView, init)

fun ViewManager.progressBar(): ProgressBar = progressBar {}

fun ViewManager.progressBar(init: ProgressBar.() -> Unit): ProgressBar = AnkoInternals.build(this, ::ProgressBar, init)
