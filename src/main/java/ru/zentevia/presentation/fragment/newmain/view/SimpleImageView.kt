/*
 * Shows a card with a title, a button label, an optional new badge and an image loaded by Picasso,
 * and calls onPressed when its container is clicked. Setting imageUrl controls the card's size. An
 * empty url or a failed load collapses the card to zero height, and a non-empty url first restores
 * the size saved at the last collapse. collapse and expand share savedSize, which holds the
 * pre-collapse width and height until expand uses it up. On its first draw the card makes its
 * image square.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ru.zentevia.R

class SimpleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0) : CardView(context, attrs, style) {

    private val titleView: TextView
    private val moreButtonView: TextView
    private val imageView: ImageView
    private val newLabelView: ImageView

    var imageHeight: Int = 0
    var imageWidth: Int = 0
    var onPressed: () -> Unit = {}
    var titleText: String
        get() = titleView.text.toString()
        set(value) { titleView.text = value }
    var imageUrl: String = ""
        set(value) {
            field = value
            // expand runs before the load starts, so a card collapsed by an earlier empty url
            // reappears while its image loads.
            if (value.isNotEmpty()) {
                expand()
                Picasso.get()
                    .load(value)
                    .into(
                        imageView,
                        object : Callback {
                            override fun onSuccess() {}
                            override fun onError(e: Exception) {
                                collapse()
                            }
                        }
                    )
            } else {
                collapse()
            }
        }

    /**
     * Width and height from before the first collapse, non-null only while collapsed. Keeping the
     * first value means a second collapse never saves the zeroed size: 200x300 collapses to
     * MATCH_PARENT x 0, a second collapse keeps (200, 300), and expand restores 200x300.
     */
    private var savedSize: Pair<Int, Int>? = null

    private fun collapse() {
        val p = layoutParams
        // Before the view has layout params, wrap-content is recorded as the size that expand
        // should restore.
        if (p == null) {
            if (savedSize == null) {
                savedSize = ViewGroup.LayoutParams.WRAP_CONTENT to ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            return
        }
        if (savedSize == null) savedSize = p.width to p.height
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = 0
        layoutParams = p
    }

    private fun expand() {
        // Does nothing unless the view is collapsed and already has layout params.
        val size = savedSize ?: return
        val p = layoutParams ?: return
        savedSize = null
        p.width = size.first
        p.height = size.second
        layoutParams = p
    }
    var moreButtonText: String
        get() = moreButtonView.text.toString()
        set(value) { moreButtonView.text = value }
    var showIsNewLabel: Boolean
        get() = newLabelView.visibility == View.VISIBLE
        set(value) {
            newLabelView.visibility = if (value) View.VISIBLE else View.GONE
        }

    private var needsSizing = true

    init {
        inflate(context, R.layout.fragment_newmain_simple_image_item, this)
        titleView = findViewById(R.id.txtTitle)
        with(titleView) {
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.caption))
        }
        moreButtonView = findViewById(R.id.txtMoreButtonLabel)
        imageView = findViewById(R.id.imgProduct)
        findViewById<LinearLayout>(R.id.viewContainer)
            .setOnClickListener { onPressed.invoke() }
        newLabelView = findViewById(R.id.imgNewIcon)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs only once: it sets the image's height and width to its measured width, making it
        // square, and later width changes are not applied again.
        if(needsSizing) {
            val p = imageView.layoutParams.apply {
                height = imageView.width
                width = imageView.width
            }
            imageView.layoutParams = p
            needsSizing = false
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
