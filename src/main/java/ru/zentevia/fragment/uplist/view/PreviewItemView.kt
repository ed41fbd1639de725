/*
 * A compound item view showing a work's image, name and price. Name and price are rendered from
 * HTML, and the image is loaded through PicassoHttps and resized to 55 dp square once it loads.
 */
package ru.zentevia.fragment.uplist.view

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Callback
import ru.zentevia.R
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.ext.getDp

class PreviewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), UplistView {

    private val imageView: ImageView
    private val nameView: TextView
    private val priceView: TextView

    init {
        inflate(context, R.layout.layout_uplist_preview_item, this)
        imageView = findViewById(R.id.work_image)
        nameView = findViewById(R.id.work_name)
        priceView = findViewById(R.id.work_price)
    }

    /**
     * The getter returns the rendered text, so after setting "<b>X</b>" it reads back "X".
     */
    var workName: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = Html.fromHtml(value)
        }

    /**
     * Keeps the raw URL. An empty value skips loading and leaves whatever image is already shown.
     */
    var workImageUrl: String = ""
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                PicassoHttps
                    .with(getContext())
                    .load(value)
                    .into(imageView, object : Callback {
                        // The 55×55 dp size applies only after a successful load. On error the
                        // size stays as the layout set it.
                        override fun onSuccess() {
                            val layoutParams = imageView.layoutParams
                            layoutParams.height = getDp(55)
                            layoutParams.width = getDp(55)
                            imageView.layoutParams = layoutParams
                        }

                        override fun onError(e: Exception) {

                        }
                    })
            }
        }


    /**
     * Like workName, reading back gives the rendered text, not the HTML that was set.
     */
    var workPrice: String
        get() = priceView.text.toString()
        set(value) {
            priceView.text = Html.fromHtml(value)
        }

    override fun onStartDrawing() {

    }
}
