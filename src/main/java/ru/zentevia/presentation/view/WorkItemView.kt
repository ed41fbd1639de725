/*
 * A compound row view that inflates its layout into itself and exposes name, price and file format
 * as String properties. Each property reads from and writes to its TextView, and image loading is
 * passed on to a PicassoImageView. The child views are looked up once in init, so the properties
 * work right after construction.
 */
package ru.zentevia.presentation.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import ru.zentevia.R

class WorkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val nameView: TextView
    private val priceView: TextView
    private val fileFormatView: TextView
    private val itemImage: PicassoImageView

    /**
     * The getter reads back the displayed text, so the value reflects whatever the TextView
     * currently shows.
     */
    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    var price: String
        get() = priceView.text.toString()
        set(value) {
            priceView.text = value
        }

    var fileFormat: String
        get() = fileFormatView.text.toString()
        set(value) {
            fileFormatView.text = value
        }

    init {
        // Inflating with this as parent attaches the children. The findViewById lookups below
        // depend on running after it.
        LayoutInflater.from(context).inflate(R.layout.view_work_item, this)

        nameView = findViewById(R.id.textName)
        priceView = findViewById(R.id.textPrice)
        fileFormatView = findViewById(R.id.textFileFormat)
        itemImage = findViewById(R.id.itemImage)
    }

    /** Loads the work's picture (CheckoutDigitalPurchaseViewImpl.work). */
    fun loadImage(url: String) = itemImage.loadImage(url)

    /**
     * Only the superclass state is saved; the field texts are not stored separately.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }


}
