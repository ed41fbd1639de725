/*
 * Fills the cart list's view holders from cart models: the master header, the delivery-date row,
 * and work items in three states (regular, undeliverable and removed). The regular, undeliverable
 * and removed builders share the same steps for the background, the picture, the name and the
 * type. A work's background shows it as selected when selectedCartWorks holds it under its
 * master's id. isBlitz only hides the header's remove button.
 */
package ru.zentevia.presentation.fragment.cart.first.master.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import ru.zentevia.R
import ru.zentevia.presentation.fragment.cart.first.converter.CartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartDeliveryDate
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartMasterInfo
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.pictures.PicassoHttps
import ru.zentevia.core.utils.CircleTransform
import ru.zentevia.utils.imageloader.PhotoUtils

/**
 * selectedCartWorks maps a master id to that master's selected works and is only read here.
 * isBlitz defaults to false.
 */
class ItemsBuilder(
    private val activity: Activity,
    private val selectedCartWorks: Map<Long, ArrayList<ItemCartWork>>,
    private val isBlitz: Boolean = false
) {

    /**
     * The avatar loads through Picasso with no_avatar as both the placeholder and the error image,
     * cropped to a circle.
     */
    fun buildMasterBlock(masterInfo: ItemCartMasterInfo, holder: ViewHolderMasterBlock) {
        holder.masterName.text = masterInfo.masterName
        holder.masterCity.text = masterInfo.masterCity
        // In blitz mode the remove button is gone; otherwise it is visible.
        holder.removeButton.visibility = when(isBlitz) { true -> View.GONE else -> View.VISIBLE }
        PicassoHttps.with(activity)
            .load(masterInfo.masterImage)
            .error(R.drawable.no_avatar)
            .placeholder(R.drawable.no_avatar)
            .transform(CircleTransform())
            .into(holder.masterAvatar)
    }

    fun setResumeLoadingImages() {
    }

    fun setPauseLoadingImages() {
    }

    /**
     * The delivery date fills the format argument of ready_to_send_to.
     */
    fun buildDeliveryItem(itemCartDeliveryDate: ItemCartDeliveryDate, holder: ViewHolderDeliveryDate) {
        holder.readyToSendDate.text = activity.getString(R.string.ready_to_send_to, itemCartDeliveryDate.deliveryDate)
    }

    /**
     * The holder keeps the bound work through setItemCartWork, and the price and count are filled
     * last.
     */
    fun buildWorkItem(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem, vendorCodeTitle: String) {
        holder.work.setBackgroundResource(getItemSelector(itemCartWork))
        displayAvatar(holder.workPicture, itemCartWork.smallImgUrl)
        buildWorkType(itemCartWork, holder)
        holder.workName.text = itemCartWork.objectName
        holder.setItemCartWork(itemCartWork)
        detectUnDeliverableItem(itemCartWork, holder)
    }

    /**
     * Both sizes come from the same dimension resource, so the picture is square; gray_background
     * and no_photo_big_box are the two fallback drawables.
     */
    private fun displayAvatar(workPicture: ImageView, imgUrl: String?) {
        PhotoUtils.displayImageFit(
            workPicture,
            R.dimen.item_cart_work_picture_size,
            R.dimen.item_cart_work_picture_size,
            R.drawable.gray_background,
            R.drawable.no_photo_big_box,
            imgUrl)
    }

    /**
     * Sets the price text through the requestable check and then the quantity.
     */
    private fun detectUnDeliverableItem(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        detectRequestableItems(itemCartWork, holder)
        buildPriceLabel(itemCartWork, holder)
        buildNumCount(itemCartWork, holder)
    }

    private fun buildNumCount(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        // The quantity is shown as plain digits, for example num 3 gives "3".
        holder.numCount.text = itemCartWork.num.toString()
    }

    /**
     * Only a requestable item that is not a service takes the first branch. A non-requestable item
     * or any service takes the second branch, which also makes the price visible.
     */
    private fun detectRequestableItems(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        if(itemCartWork.isRequestable && !itemCartWork.isServices) {
            buildRequestableItem(itemCartWork, holder)
        } else {
            buildUnRequestableServicesItem(itemCartWork, holder)
        }
    }

    private fun buildUnRequestableServicesItem(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        holder.endWorkPrice.text = itemCartWork.price
        holder.endWorkPrice.visibility = View.VISIBLE
    }

    private fun buildRequestableItem(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        // The price must be non-null here, or the !! throws.
        holder.endWorkPrice.text = itemCartWork.price!!
    }

    private fun buildPriceLabel(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
    }

    /**
     * A null or empty itemType hides the label; otherwise the key is looked up in ItemType and its
     * title resource is shown.
     */
    private fun buildWorkType(itemCartWork: ItemCartWork, holder: ViewHolderWorkItem) {
        when {
            !TextUtils.isEmpty(itemCartWork.itemType) -> {
                holder.workType.setText(ItemType.getItemTypeByKey(itemCartWork.itemType).titleId)
                holder.workType.visibility = View.VISIBLE
            }
            else -> holder.workType.visibility = View.GONE
        }
    }

    /**
     * Unlike a regular work, this shows no price or count and passes the discount to the holder.
     */
    fun buildUndeliverableWorkItem(itemCartUndeliverableWork: ItemCartWork, holder: ViewHolderWorkUndelivarableItem) {
        holder.work.setBackgroundResource(getItemSelector(itemCartUndeliverableWork))
        displayAvatar(holder.workPicture, itemCartUndeliverableWork.smallImgUrl)
        holder.workName.text = itemCartUndeliverableWork.objectName
        when {
            !TextUtils.isEmpty(itemCartUndeliverableWork.itemType) -> {
                holder.workType.setText(ItemType.getItemTypeByKey(itemCartUndeliverableWork.itemType).titleId)
                holder.workType.visibility = View.VISIBLE
            }
            else -> holder.workType.visibility = View.GONE
        }
        holder.setDiscount(itemCartUndeliverableWork.discount)
    }

    fun buildRemovedWorkItem(itemCartRemovedWork: ItemCartWork, holder: ViewHolderWorkRemovedItem) {
        holder.work.setBackgroundResource(getItemSelector(itemCartRemovedWork))
        displayAvatar(holder.workPicture, itemCartRemovedWork.smallImgUrl)
        holder.workName.text = itemCartRemovedWork.objectName

        // The label's text is replaced only when notAvailableText is non-empty; otherwise the text
        // already in the view stays.
        if (!itemCartRemovedWork.notAvailableText.isNullOrEmpty()) {
            holder.workUnavailableLabel.text = itemCartRemovedWork.notAvailableText
        }

        when {
            !TextUtils.isEmpty(itemCartRemovedWork.itemType) -> {
                holder.workType.setText(ItemType.getItemTypeByKey(itemCartRemovedWork.itemType).titleId)
                holder.workType.visibility = View.VISIBLE
            }
            else -> holder.workType.visibility = View.GONE
        }
        holder.setDiscount(itemCartRemovedWork.discount)
    }

    /**
     * Looks up the list for the item's master id and checks membership by equals, so the item must
     * be an ItemCartWork or the cast throws. With {5: [a]}, item a under master 5 gets the
     * selected drawable, while any item missing from its master's list, or whose master has no
     * entry, gets the default.
     */
    private fun getItemSelector(it: CartItem): Int {
        selectedCartWorks[it.getIdForMaster()]?.let { self ->
            if(self.contains(it as ItemCartWork)) {
                return R.drawable.button_selected_default_pressing
            }
        }
        return R.drawable.button_work_cart_pressing
    }
}
