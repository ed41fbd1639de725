/*
 * A vertical block with a bold title above a RecyclerView of text lines, with both views built in
 * code during init. Setting title hides the title view when the text is blank. Setting text
 * refills the adapter's line list and redraws it.
 */
package ru.zentevia.presentation.fragment.serviceChat.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import unnamed.dpToPx

internal class MultiTextViewWithTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    private val titleView: AppCompatTextView
    private val adapter: MultiLineTextAdapter

    /**
     * The getter returns the view's text as a String, so after null is assigned it reads as an
     * empty string, not null.
     */
    var title: String?
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
            // Checks the getter after the assignment, so a null, empty or spaces-only value gives
            // GONE and the title takes no space.
            titleView.visibility = if (!title.isNullOrBlank()) View.VISIBLE else View.GONE
        }

    var text: List<String> = mutableListOf()
        set(value) {
            field = value
            // Refills the adapter's list in place and then redraws every row with
            // notifyDataSetChanged.
            adapter.lines.clear()
            adapter.lines.addAll(value)
            adapter.notifyDataSetChanged()
        }

    var onPressed:()->Unit = {}

    init{
        orientation = VERTICAL

        titleView = AppCompatTextView(context).apply {
            this.id = generateViewId()

            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0,0,0, 18.dpToPx())
            }

            this.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7f, Resources.getSystem().displayMetrics))
            this.typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)
            this.setTextColor(context.resources.getColor(R.color.service_chat_title_text))
        } // text view

        // Built from the initial empty list in text, so later lines arrive only through the text
        // setter.
        adapter = MultiLineTextAdapter(text)

        val textView : RecyclerView = RecyclerView(context).apply {
            this.layoutManager = LinearLayoutManager(context)
            this.adapter = this@MultiTextViewWithTitle.adapter

            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        this.addView(titleView)
        this.addView(textView)
    }


}
