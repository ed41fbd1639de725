/*
 * Shows a master's name above an address in a vertical LinearLayout inflated from one layout. The
 * name and address properties read and write the two text views directly.
 */
package ru.zentevia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R

/**
 * Вью заголовка мастера. Позволяет указать имя мастера и адрес
 */
class MasterHeaderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    private val nameView: TextView
    private val addressView: TextView


    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.text = value
        }

    var address: String
        get() = addressView.text.toString()
        set(value) {
            addressView.text = value
        }

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_master_header_view, this)

        nameView = inflate.findViewById(R.id.master_name)
        addressView = inflate.findViewById(R.id.address)

        // Each XML attribute is applied only when it is present, so a missing one leaves the
        // layout's own text in place.
        if (null != attr) {
            val a = context.obtainStyledAttributes(attr, R.styleable.MasterHeaderView)
            a.getString(R.styleable.MasterHeaderView_master_name)?.let {
                nameView.text = it
            }
            a.getString(R.styleable.MasterHeaderView_master_address)?.let {
                addressView.text = it
            }
            a.recycle()
        }
        // The layout is inflated into this view itself, so this orientation stacks the inflated
        // children vertically.
        orientation = VERTICAL
    }
}
