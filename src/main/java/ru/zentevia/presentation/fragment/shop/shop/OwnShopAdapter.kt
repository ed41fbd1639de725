/*
 * Shows a shop's rows in a RecyclerView. Each row is an OwnShopAdapterModel in the ListAdapter's
 * currentList: its type chooses the holder and its data is passed to that holder's bind.
 * OwnShopDiffCallback diffs each submitted list. One OwnShopItemBuilder, built from the selected
 * items, is shared by every item row and receives the action-mode notifications. The itemsData
 * setter and remove refresh every row by posting a message to the main looper.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.databinding.ItemOwnShopBinding
import ru.zentevia.databinding.OwnShopBannerBlockBinding
import ru.zentevia.databinding.OwnShopInformationBlockBinding
import ru.zentevia.presentation.fragment.shop.bannerBlock.BannerBlockViewHolder
import ru.zentevia.presentation.fragment.shop.upPriceBlock.InformationBlockViewHolder
import unnamed.OwnShopClickTarget

/**
 * Адаптер для списка [EntityItem] магазина.
 * Обрабатывает типы элементов [ViewTypesIds] для [RecyclerView]:
 * 1) информационный блок и блок баннера
 * 2) [ItemOwnShopBinding] для вывода [EntityItem]
 * 3) [R.layout.recyclerview_footer_gray_progress]
 * 4) [R.layout.floating_action_button_bottom_padding]
 */

class OwnShopAdapter(
    multiSelectedItems: List<EntityItem>,
    var listener: OwnShopClickTarget
) : ListAdapter<OwnShopAdapterModel, RecyclerView.ViewHolder>(OwnShopDiffCallback()) {

    /**
     * Created once from the constructor's selected items and passed to every item bind, so all
     * item rows share its state.
     */
    private val itemBuilder = OwnShopItemBuilder(multiSelectedItems)

    /**
     * Only stored and returned through the accessors below. Binding in this class never reads it.
     */
    private var upPriceBlockData: ArrayList<OwnShopInformationBlockData>? = null

    private var itemsData: ArrayList<EntityItem> = ArrayList()
        set(value) {
            field = value
            // obtainMessage targets this handler and sendToTarget queues the message.
            // notifyDataSetChanged then runs on the main thread, and when the setter is called on
            // the main thread it runs after the setter returns.
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    notifyDataSetChanged()
                }
            }.obtainMessage().sendToTarget()
        }

    /**
     * Each model's type holds one of these ids. ITEM_BOTTOM_END_ID has no branch of its own and
     * reaches the bottom padding holder through else.
     */
    enum class ViewTypesIds(val id: Int) {
        BLOCK_ITEM(1),
        BLOCK_UP_PRICE(2),
        BLOCK_BANNER(3),
        ITEM_PROGRESSBAR_ID(0), // используется для ProgressBar на (пред)последнем месте в списке при подгрузке итемов
        ITEM_BOTTOM_END_ID(-1)
    }

    /**
     * An item holder gets listener at creation, so replacing listener later reaches only holders
     * created after that.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            ViewTypesIds.BLOCK_UP_PRICE.id -> {
                return InformationBlockViewHolder(
                    OwnShopInformationBlockBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            ViewTypesIds.BLOCK_BANNER.id -> {
                return BannerBlockViewHolder(
                    OwnShopBannerBlockBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    )
                )
            }
            ViewTypesIds.BLOCK_ITEM.id -> {
                return ViewHolderOwnShop(
                    ItemOwnShopBinding.inflate(LayoutInflater.from(parent.context), parent),
                    listener
                )
            }
            ViewTypesIds.ITEM_PROGRESSBAR_ID.id -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.recyclerview_footer_gray_progress, parent, false)
                return OwnShopProgressViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.floating_action_button_bottom_padding, parent, false)
                return OwnShopBottomEndViewHolder(view)
            }
        }
    }

    /**
     * Progress and bottom-end holders are never bound. The position must be a valid index into
     * currentList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderOwnShop) {
            // The position is stored on the holder before bind runs.
            holder.position = position
            holder.bind(currentList[position].data, itemBuilder)
        }
        if (holder is BannerBlockViewHolder)
            holder.bind(currentList[position].data)

        if (holder is InformationBlockViewHolder)
            holder.bind(currentList[position].data)
    }

    /**
     * Returns null for an index outside currentList, where the other lookups here would throw.
     */
    fun getItemByPosition(position: Int): OwnShopAdapterModel? {
        return currentList.getOrNull(position)
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position].type
    }

    /**
     * Removes from itemsData, not from currentList, then posts the same full refresh as the
     * setter. An absent item still triggers the refresh.
     */
    fun remove(work: EntityItem) {
        itemsData.remove(work)
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                notifyDataSetChanged()
            }
        }.obtainMessage().sendToTarget()
    }

    fun getUpPriceBlockData(): ArrayList<OwnShopInformationBlockData>? {
        return upPriceBlockData
    }

    fun setUpPriceBlockData(upPriceBlockData: ArrayList<OwnShopInformationBlockData>?) {
        this.upPriceBlockData = upPriceBlockData
    }

    /**
     * These two calls only forward to the shared builder and do not refresh any rows.
     */
    fun notifyActionModeStarted() {
        itemBuilder.notifyActionModeStarted()
    }

    fun notifyActionModeFinished() {
        itemBuilder.notifyActionModeFinished()
    }
}
