/*
 * A card row that shows a title, a "more" button, an optional new-label icon and an image loaded
 * from a URL. The child views are looked up once in init from the inflated layout, so the lateinit
 * fields are ready before any property setter runs. Setting imageUrl starts a Picasso load, and on
 * success the image is resized to a square whose side is its laid-out width; load errors are
 * ignored. A tap anywhere on the container calls whatever onPressed holds at that moment.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.squareup.picasso.Callback
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps

class SimpleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): CardView(context, attrs, defStyleAttr) {
    private lateinit var textView: TextView
    private lateinit var moreButton: TextView
    private lateinit var imageView: ImageView
    private lateinit var container: LinearLayout

    var imageHeight = 0
    var imageWidth = 0

    var moreButtonText: String
        get() = moreButton.text.toString()
        set(text) {
            moreButton.text = text
        }

    var titleText: String
        get() = textView.text.toString()
        set(text) {
            textView.text = text
        }

    /**
     * Each assignment starts a new load, even for the same URL. The setter uses imageView, so it
     * must not run before init.
     */
    var imageUrl: String = ""
        set(value) {
            field = value
            val picassoHttps = PicassoHttps.with(context)
            picassoHttps.load(value)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        // Make the loaded image square, using its current width
                        if (imageView.width > 0) {
                            makeImageSquare()
                            return
                        }
                        // Before the first layout pass the width is still 0, so wait for it.
                        imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // Layout changes that still report zero width keep the listener
                                // registered, so a later pass can size the image.
                                if (v.width == 0) return
                                v.removeOnLayoutChangeListener(this)
                                // Posting delays the layout-param change until after the current
                                // layout pass instead of requesting layout from inside it.
                                v.post { makeImageSquare() }
                            }
                        })
                    }

                    override fun onError(e: Exception) {}
                })
        }

    /**
     * Both sides take the current width, so an image 320 px wide gets 320×320 params. Reassigning
     * the params triggers a new layout.
     */
    private fun makeImageSquare() {
        val layoutParams = imageView.layoutParams
        layoutParams.height = imageView.width
        layoutParams.width = imageView.width
        imageView.layoutParams = layoutParams
    }

    var onPressed: () -> Unit = {}

    private lateinit var iconNew: ImageView

    var showIsNewLabel: Boolean
        get() = iconNew.visibility == View.VISIBLE
        set(value) {
            iconNew.visibility = if (value) View.VISIBLE else View.GONE
        }

    init {
        inflate(context, R.layout.newmain_looks_view, this)
        textView = findViewById(R.id.text)
        moreButton = findViewById(R.id.more_button)
        imageView = findViewById(R.id.image)
        container = findViewById(R.id.container)
        iconNew = findViewById(R.id.icon_new)
        container.setOnClickListener {
            onPressed.invoke()
        }
    }
}
