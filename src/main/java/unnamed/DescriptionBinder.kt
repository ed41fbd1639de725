package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Stands in for the DescriptionBinder helper of the design-docs pages (ModalFragment): shows a
 * page's HTML description and hands back the demo view that goes with it.
 */
object DescriptionBinder {
    /** Sets the HTML text (parsed with the given HtmlCompat flags) and returns root's view with viewId. */
    fun bindDescription(html: String, flags: Int, description: TextView, root: View, viewId: Int): View {
        description.text = HtmlCompat.fromHtml(html, flags)
        return root.findViewById(viewId)
    }
}
