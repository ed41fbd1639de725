/*
 * A service chat message card. init inflates its layout, finds its parts and attaches a
 * RecyclerView whose adapter gets the messages list. Tapping the header flips collapsed, which
 * switches between showing the toggle area and showing the item list.
 */
package ru.zentevia.presentation.fragment.serviceChat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import unnamed.ServiceChatItem

internal class ServiceMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This same list object is handed to MessageAdapter in init.
     */
    val messages = mutableListOf<ServiceChatItem>()
    private val contentView: View
    val titleView: TextView
    val toggleText: TextView
    val recyclerView: RecyclerView

    /**
     * The getter reads back the toggle area's visibility, so true means the toggle area shows. The
     * setter gives the item list the opposite visibility.
     */
    var collapsed: Boolean
    get() = contentView.isVisible
    set(value){
        contentView.isVisible = value
        recyclerView.isVisible = !value
    }


    init {
        inflate(context, R.layout.view_service_chat_message, this)
        recyclerView = findViewById(R.id.item_list)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.body_toggle_area)
        toggleText = findViewById(R.id.toggle_text)
        val toggleIcon: ImageView = findViewById(R.id.toggle_icon)
        val headerView: View = findViewById(R.id.header_view)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = MessageAdapter(messages)
        recyclerView.addItemDecoration(ServiceMessageOffsetDecorator())

        headerView.setOnClickListener {
            collapsed = !collapsed
        }
    }

}
