package ru.zentevia.fragment.workpage

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.digital_goods.view.CheckoutDigitalPurchaseFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.item.EntityItem

class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {
    var mBinding: FragmentWorkPageBinding? = null
    var owner: MainActivity? = null
    private var isExample: Boolean = false
    private var inBasket: Boolean = false
    private var canBuyWorkOnline: Boolean = false
    var ms: EntityItem? = null

    private fun fillWorkStatusAndPriceForCopy(
        workStatusText: TextView?,
        workPriceText: TextView?,
        type: ItemType
    ) {
        // Both views are required; if either is null nothing is filled and digital panels stay
        // visible.
        if (workStatusText != null && workPriceText != null) {
            workStatusText.text = workPriceText.context.getString(type.titleId)
            val workMaterials = mBinding?.copyWorkPanel?.workMaterials
            val materialsLabel = getString(R.string.materials)
            val sizesLabel = getString(R.string.sizes)
            // ms must already be set. For example, materials wool and silk give "<materials
            // label>: wool, silk".
            workMaterials?.text = "$materialsLabel: ${ms!!.materials.joinToString(", ")}"
            workMaterials?.expanded(false)
            mBinding?.copyWorkPanel?.workSize?.let {
                it.text = "$sizesLabel: ${ms!!.size}"
            }
            workStatusText.setText(type.titleId)
            if (type == ItemType.EXAMPLE) {
                // Examples of copy works get a separate label from other examples.
                if (isCopyWork()) {
                    workPriceText.setText(R.string.work_page_item_type_example_label_without_return)
                } else {
                    workPriceText.setText(R.string.work_page_item_type_example_label)
                }
            } else {
                workPriceText.text = ms!!.price
            }
            // Digital goods have no materials, size, payment or shipping details
            if (type == ItemType.DIGITAL) {
                mBinding?.copyWorkPanel?.workMaterials?.visibility = View.GONE
                mBinding?.copyWorkPanel?.materialsEllipse?.visibility = View.GONE
                mBinding?.copyWorkPanel?.workSizeEllipse?.visibility = View.GONE
                mBinding?.paymentLayout?.visibility = View.GONE
                mBinding?.shippingOldLayout?.visibility = View.GONE
                mBinding?.shippingNewLayout?.visibility = View.GONE
                mBinding?.copyWorkPanel?.workSize?.visibility = View.GONE
            }
        }
    }

    private fun initDiscount(oldPrice: TextView, discountView: TextView) {
        // Without a discount the old price and badge keep their layout visibility.
        if (ms!!.hasDiscount()) {
            oldPrice.text = ms!!.oldPrice
            // A discount of 15 shows as "-15%".
            discountView.text = "-${ms!!.discount}%"
            oldPrice.visibility = View.VISIBLE
            discountView.visibility = View.VISIBLE
            // Strike through the old price
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    private fun initButtons(
        type: ItemType,
        itemPurchased: Boolean,
    ) {
        // Null when the panel has no add_to_cart view or it is not a Button, hence the safe calls
        // below.
        val purchaseButton = findCartButtonBlitz()
        initCartItemButton(purchaseButton, type)
        initAddToCartBlitzButton()
        val discountLabel = mBinding!!.buttonsPanelBlitz.oldPrice
        val discount = mBinding!!.discount
        initDiscount(discountLabel, discount)
        showButtonsForBlitz()
        // Digital goods never use the cart: a purchased item gets a download button, otherwise
        // buy-and-download.
        if (type == ItemType.DIGITAL) {
            purchaseButton?.isGone = true
            if (itemPurchased) setDownloadDigitalGoodsButton() else {
                showBuyAndDownloadButton()
                initBuyAndDownloadButton()
            }
        } else {
            // Items that are neither examples nor sold online get no cart button, only buy-now,
            // and the early return skips the branch below.
            if (!isExample && !canBuyWorkOnline) {
                purchaseButton?.isGone = true
                showBuyNowButton()
                initBuyNowButton(ms!!.price)
                return
            }
            if (!canBuyWorkOnline && !isExample) {
                hideBuyNowButton()
            } else {
                initBuyNowButton(ms!!.price)
            }
        }
    }

    private fun isExternalStorageAvailable(context: Context): Boolean {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1101
            )
            return false
        }
        return true
    }

    private fun setDownloadDigitalGoodsButton() {
        val button = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buttomEmptyArea.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
        button.text = getString(R.string.download_label)
        button.background = ContextCompat.getDrawable(owner!!, R.drawable.button_green)
        // Requires the fragment view to exist; view!! throws before onCreateView or after
        // onDestroyView.
        val progressBar = view!!.findViewById<View>(R.id.progress)
        button.setOnClickListener(DownloadDigitalGoodsClickListener(this, progressBar))
    }

    private fun showBuyAndDownloadButton() {
        // Skips the work when the fragment is not attached, since resources and context are
        // unavailable then.
        if (!isAdded) return
        val button = mBinding!!.buyNow
        val buttomEmptyArea = mBinding!!.buttomEmptyArea
        buttomEmptyArea.visibility = View.VISIBLE
        button.visibility = View.VISIBLE
    }

    /**
     * ORDER items depend only on isSellOnline; other items also need stock, so isSellOnline with
     * objectQuantity 0 gives false.
     */
    private fun canBuyWorkOnline(type: ItemType): Boolean {
        return when {
            type == ItemType.ORDER -> {
                ms!!.isSellOnline
            }
            ms!!.isSellOnline -> {
                ms!!.objectQuantity > 0
            }
            else -> {
                false
            }
        }
    }

    private fun initCartItemButton(
        button: Button?,
        type: ItemType
    ) {
        // Without a context the colors cannot be resolved, so a detached fragment leaves the
        // button untouched.
        val context = context ?: return

        if (type == ItemType.EXAMPLE) {
            button?.isGone = true
            return
        }

        button?.apply {
            setText(if (type != ItemType.EXAMPLE) R.string.add_to_cart else R.string.to_order)

            inBasket = ms!!.isInBasket

            // The owner's own item keeps a disabled, greyed cart button so a seller cannot add
            // their own work.
            if (ms!!.userId == User.getUserId()) {
                isEnabled = false
                setBackgroundResource(R.drawable.button_orange_stroke_disabled)
                setTextColor(ContextCompat.getColor(context, R.color.orange_light))
            }

            // This runs after the owner styling, so the in-cart label replaces the text even on a
            // disabled button.
            if (inBasket) setText(R.string.in_the_cart)
        }
    }

    private fun initAddToCartBlitzButton() {
        findCartButtonBlitz()?.setOnClickListener(this)
    }

    private fun findCartButtonBlitz(): Button? {
        return mBinding!!.buttonsPanelBlitz.root.findViewById<View>(R.id.add_to_cart) as? Button
    }

    private fun showButtonsForBlitz() {
        mBinding!!.buttonsPanelBlitz.root.visibility = View.VISIBLE
    }

    private fun initBuyAndDownloadButton() {
        if (!isAdded) return
        context?.let {
            val button: Button = mBinding!!.buyNow
            val buttomEmptyArea = mBinding!!.buttomEmptyArea
            buttomEmptyArea.visibility = View.VISIBLE
            button.visibility = View.VISIBLE
            // Disabled for the item's owner, matching the cart button rule.
            button.isEnabled = ms!!.userId != User.getUserId()
            button.text = it.getString(R.string.buy_and_download)
            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    moveOnBuyDigitalWorkPage()
                }

            })
        }
    }

    private fun moveOnBuyDigitalWorkPage(){
        val timeExpired = ms!!.timeShow
        val userId = ms!!.userId
        val itemId = ms!!.itemId
        val userName = ms!!.userName
        val title = ms!!.title
        val address = ms!!.userAddress
        // Uses the medium image of the first entry in images; with no images the checkout gets an
        // empty path.
        val itemImagePath = if (ms!!.images.isNotEmpty()) ms!!.images.values.first().mediumImgUrl else ""
        val fileType: String = ms!!.fileType
        val price: String = ms!!.price
        val fee = ms!!.sourcePrice

        val fragment = CheckoutDigitalPurchaseFragment.newInstance(
            timeExpired,
            userId,
            itemId,
            userName,
            title,
            address,
            price,
            fileType,
            itemImagePath,
            fee
        )
        // With no owner activity the checkout screen is not opened.
        owner?.openFragmentForce(fragment)
    }
}
