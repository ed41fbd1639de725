package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Written from its caller, the design system's InputFragment: puts the HTML text (parsed with the
 * given flags) into the text view, then returns the view with the given id from root.
 */
object ViewTextHelper {
    @JvmStatic
    fun setTextAndFind(html: String, flags: Int, textView: TextView, root: View, id: Int): View =
        root.also { textView.text = HtmlCompat.fromHtml(html, flags) }.findViewById<View>(id)
}
