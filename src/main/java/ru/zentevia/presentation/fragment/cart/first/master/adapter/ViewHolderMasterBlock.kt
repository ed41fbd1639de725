/*
 * Holds a master's header row in the cart list and routes taps on it to a Listener. Taps on the
 * name, city, avatar, avatar container or male view open the master's profile, and the remove
 * button asks for removal. Each callback gets the holder's current adapter position.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.core.utils.ext.from

class ViewHolderMasterBlock(viewGroup: View, private val listener: Listener) :
    RecyclerView.ViewHolder(viewGroup), View.OnClickListener {
    var masterName: TextView = from(R.id.master_name_cart, viewGroup) as TextView
    var masterCity: TextView = from(R.id.master_city_cart, viewGroup) as TextView
    var masterAvatar: ImageView = from(R.id.master_avatar, viewGroup) as ImageView
    var removeButton: ImageView = from(R.id.remove_item_from_cart_button, viewGroup) as ImageView
    var masterAvatarContainer: View = from(R.id.master_avatar_container, viewGroup)
    var male: View = from(R.id.male, viewGroup)
    override fun onClick(v: View) {
        // Taps that arrive while the holder has no adapter position are ignored, so the listener
        // never receives NO_POSITION.
        if (adapterPosition == RecyclerView.NO_POSITION) return
        val id = v.id
        // Matched by view id, and the first matching branch wins if two views share an id.
        when {
            id == masterName.id -> listener.onMasterProfileClick(this.adapterPosition)
            id == masterCity.id -> listener.onMasterProfileClick(this.adapterPosition)
            id == masterAvatar.id -> listener.onMasterProfileClick(this.adapterPosition)
            id == masterAvatarContainer.id -> listener.onMasterProfileClick(this.adapterPosition)
            id == male.id -> listener.onMasterProfileClick(this.adapterPosition)
            id == removeButton.id -> listener.onRemoveItemClick(this.adapterPosition)
        }
    }

    interface Listener {
        fun onMasterProfileClick(position: Int)
        fun onRemoveItemClick(position: Int)
    }

    /**
     * Runs after all the view properties above are assigned, since Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        masterName.setOnClickListener(this)
        masterCity.setOnClickListener(this)
        masterAvatar.setOnClickListener(this)
        masterAvatarContainer.setOnClickListener(this)
        male.setOnClickListener(this)
        removeButton.setOnClickListener(this)
    }
}
