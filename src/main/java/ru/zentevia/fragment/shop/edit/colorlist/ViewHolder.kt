/*
 * Looks up the row's caption, check mark and swatch image once, when the holder is made, and keeps
 * them and the row behind WeakReferences. The adapter then reads each view through get() instead
 * of calling findViewById on every bind.
 */
package ru.zentevia.fragment.shop.edit.colorlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ru.zentevia.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val container: WeakReference<View> = WeakReference(view)
    val colorTitle: WeakReference<TextView> = WeakReference(view.findViewById<View>(R.id.caption_color_item) as TextView)
    val checkMark: WeakReference<ImageView> = WeakReference(view.findViewById<View>(R.id.check_mark_color_item) as ImageView)
    val colorContainer: WeakReference<AppCompatImageView> = WeakReference(view.findViewById<View>(R.id.image_color_item) as AppCompatImageView)
}
