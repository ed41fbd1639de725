/*
 * Shows a work preview made of an image, a name and a price inside an inflated layout. Name and
 * price take HTML strings and display the rendered text. The image URL is loaded with Picasso, and
 * the image is resized only when loading succeeds.
 */
package ru.zentevia.presentation.fragment.uplist.view

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.text.Html
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

import ru.zentevia.R

import unnamed.AppHelpers
import com.squareup.picasso.Callback
import unnamed.UplistItemView

class PreviewItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UplistItemView {

    /**
     * The init block sits before the property initializers because Kotlin runs them in declaration
     * order. This way the layout is inflated before findViewById looks up its children.
     */
    init {
        inflate(context, R.layout.widget_work_preview, this)
    }

    private val workImage: ImageView = findViewById(R.id.work_image)
    private val workNameView: TextView = findViewById(R.id.work_name)
    private val workPriceView: TextView = findViewById(R.id.work_price)

    var workImageUrl: String = ""
        set(value) {
            field = value
            // An empty URL skips loading and leaves whatever image is already shown.
            if(field.isNotEmpty()) {
                val creator: RequestCreator = Picasso.get().load(value)
                creator.into(
                    workImage,
                    object : Callback {
                        // The image is forced to 55x55 dp only on success; onError leaves its
                        // layout size as it was.
                        override fun onSuccess() {
                            val params = workImage.layoutParams
                            params.height = AppHelpers.dpToPx(55)
                            params.width = AppHelpers.dpToPx(55)
                            workImage.layoutParams = params
                        }
                        override fun onError(e: Exception) {}
                    }
                )
            }
        }

    /**
     * The getter returns the rendered text, not the markup: setting "<b>A</b>" reads back "A".
     */
    var workName: String
        get() = workNameView.text.toString()
        set(value) {
            // FROM_HTML_MODE_LEGACY exists from API 24 (N); older devices use the single-argument
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                workNameView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
            } else {
                workNameView.text = Html.fromHtml(value)
            }
        }

    var workPrice: String
        get() = workPriceView.text.toString()
        set(value) {
            workPriceView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
            } else Html.fromHtml(value)
        }

    override fun execute() {}

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
