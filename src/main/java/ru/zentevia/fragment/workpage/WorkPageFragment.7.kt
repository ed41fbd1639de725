package ru.zentevia.fragment.workpage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.overbigstuff.bullettextview.view.BulletTextView
import io.reactivex.disposables.Disposable
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.server.entities.cart.add.EntityCartAddData
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.server.entities.item.EntityPayMethod
import ru.zentevia.server.entities.item.EntityShippingMethods
import ru.zentevia.server.entities.item.ShippingNew
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.ui.view.emptyview.EmptyImageView
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.WorkPageUtils
import ru.zentevia.utils.cart.CartHandler
import ru.zentevia.utils.ext.toastShort
import server.ResponseType
import server.ServerApi
import server.ServerApiException

// This file shows one part of the WorkPageFragment class. This part builds the payment,
// shipping and carousel blocks, and handles adding the work to the cart. It uses these members,
// declared in other parts of the class:
//   val workId: Long
//   private val isCopyWork: Boolean
//   val isSaleScreen: Boolean
//   private fun proceedCountersUpdating(entityNew: EntityNew, type: ResponseType)
//   private fun findCartButtonBlitz(): Button?
//   private fun loadImage(url: String, picture: EmptyImageView)
//   companion object
class WorkPageFragment : Fragment(), NamedFragmentCallback, View.OnClickListener {

    var ms: EntityItem? = null

    var owner: MainActivity? = null
    private var userId: Long = 0
    private var cartHandler: CartHandler? = null
    private var rootView: View? = null
    private val pictureForViewer = ArrayList<String>()
    private var isExample = false
    private var inBasket = false
    private var updateCidListener: Disposable? = null
    private var canBuyWorkOnline = false
    private val rxBusSession = RxBusSession()
    var mBinding: FragmentWorkPageBinding? = null

    /**
     * Payment methods are hidden for DIGITAL items and for copy works.
     */
    private fun createPayMethods() {
        val paymentLayout = mBinding!!.paymentLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType) && !isCopyWork) {
                fillPayMethods(ms!!.payMethods)
                paymentLayout.visibility = View.VISIBLE
            } else {
                paymentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Shown only for non-DIGITAL, non-copy works that have old-style shipping lines; otherwise
     * hidden.
     */
    private fun createShippingOldBlock() {
        val shippingOldLayout = mBinding!!.shippingOldLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType)) {
                if (ms!!.shippingOld.isNotEmpty() && !isCopyWork) {
                    fillShippingOld(ms!!.shippingOld)
                    shippingOldLayout.visibility = View.VISIBLE
                    return
                }
            }
            shippingOldLayout.visibility = View.GONE
        }
    }

    /**
     * Shown only when shippingOld is empty, so at most one of the old and new shipping blocks is
     * visible. With an empty shippingNew the block still shows, holding only the
     * noShippingWorkPage notice.
     */
    private fun createShippingNewBlock(itemType: ItemType) {
        val shippingNewLayout = mBinding!!.shippingNewLayout
        if (isAdded) {
            if (ItemType.DIGITAL != ItemType.getItemTypeByKey(ms!!.itemType)) {
                if (ms!!.shippingOld.isEmpty() && !isCopyWork) {
                    if(ms!!.shippingNew.isEmpty()) {
                        val noShippingWorkPage = mBinding!!.noShippingWorkPage
                        noShippingWorkPage.visibility = View.VISIBLE
                    }
                    fillShipping(ms!!.shippingNew, itemType)
                    shippingNewLayout.visibility = View.VISIBLE
                    return
                }
            }
            shippingNewLayout.visibility = View.GONE
        }
    }

    /**
     * Appends the full-size URL of every image. Entries already in pictureForViewer are kept.
     */
    private fun getPhotoViewerImage() {
        for (image in ms!!.images.values) {
            pictureForViewer.add(image.fullImgUrl)
        }
    }


    /**
     * The "other works" caption is set from itemsCount even when the carousel is empty. In that
     * case the whole otherWorksLayout is hidden.
     */
    private fun createCarouselPanel() {
        if (!isAdded) {
            return
        }
        val otherWorks = mBinding!!.otherWorks
        otherWorks.text = getString(R.string.other_works_of_master, ms!!.itemsCount)
        if (ms!!.carousel.isNotEmpty() && !isCopyWork) {
            val carouselContainer = mBinding!!.carouselContainer
            val carouselItemSize =
                WorkPageUtils.calculateCarouselItemSize(context as MainActivity)
            for (i in ms!!.carousel.indices) {
                carouselContainer!!.addView(createCarouselItem(i, carouselItemSize))
            }
        } else {
            val otherWorksLayout: View = mBinding!!.otherWorksLayout
            otherWorksLayout.visibility = View.GONE
        }
    }

    /**
     * Each carousel entry yields two views. The image view is added to carouselContainer here, and
     * the returned spacer of carousel_padding width is added by the caller, so images and spacers
     * alternate.
     */
    private fun createCarouselItem(i: Int, carouselItemSize: Int): ImageView {
        val inflater = owner!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflated = inflater.inflate(R.layout.empty_image_view, null) as ViewGroup

        val params = FrameLayout.LayoutParams(carouselItemSize, carouselItemSize)
        params.setMargins(
            0,
            0,
            this.resources.getDimensionPixelOffset(R.dimen.carousel_margin),
            0
        )
        inflated.layoutParams = params
        val picture = EmptyImageView(inflated)
        // Shows a placeholder drawable until loadImage fills in the carousel picture.
        picture.imageView.setImageResource(R.drawable.button_darkest_default_pressing)
        val smallImgUrl = ms!!.carousel[i].smallImgUrl
        loadImage(smallImgUrl, picture)
        setListenerOnCarouselItem(inflated, i)
        mBinding!!.carouselContainer!!.addView(inflated)
        val paddingView = ImageView(owner)
        paddingView.layoutParams =
            ViewGroup.LayoutParams(
                this.resources.getDimensionPixelOffset(R.dimen.carousel_padding),
                carouselItemSize
            )
        return paddingView
    }

    /**
     * A carousel tap opens a new work page holding just that one item, positioned at index 0.
     */
    private fun setListenerOnCarouselItem(image: View, i: Int) {
        image.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val info = IndexingInfo()
                info.setItemId(ms!!.carousel[i].itemId)
                info.setUserId(userId)
                val list = ArrayList(listOf(info))
                val bundle = Bundle()
                bundle.putInt("position", 0)
                owner!!.openFragmentForce(getInstance(list, bundle))
            }
        })
    }

    private fun fillPayMethods(payMethods: List<EntityPayMethod>) {
        val paymentsWorkPage: LinearLayout = mBinding!!.paymentsWorkPage
        val paymentList = paymentsWorkPage.findViewById<View>(R.id.payment_list) as BulletTextView
        // A null caption counts as empty, so the entry is only the method name. Otherwise the
        // caption follows on its own line.
        for (method in payMethods) {
            var caption = method.caption
            caption = caption ?: ""
            if (caption.isEmpty()) {
                paymentList.addLine(method.name + "\n")
            } else {
                paymentList.addLine(method.name + "\n" + caption + "\n")
            }
        }
        paymentList.buildBulletList()
        paymentList.setTextIsSelectable(true)
    }

    /**
     * The two lists are filled in step so their rows line up. Each group adds a title to both (a
     * blank " " in the prices list), and each method adds one price line. That line is blank when
     * the price is empty or the item is an EXAMPLE.
     */
    private fun fillShipping(shippingNew: List<ShippingNew>, itemType: ItemType) {
        val shippingWorkPage: RelativeLayout = mBinding!!.shippingWorkPage
        val shippingList = shippingWorkPage.findViewById<View>(R.id.shipping_list) as BulletTextView
        val shippingPricesList = shippingWorkPage.findViewById<View>(R.id.shipping_prices_list) as BulletTextView
        // The prices column has no bullets, so its lines sit beside the bulleted method names.
        shippingPricesList.enableBullets(false)
        var methods: EntityShippingMethods
        for (sn in shippingNew) {
            shippingList.addTitleLine(sn.name)
            shippingPricesList.addTitleLine(" ")
            if (sn.methods != null) {
                for (i in sn.methods) {
                    methods = i
                    shippingList.addLine(methods.name)
                    val price = methods.price
                    if (price.isNotEmpty() && itemType !== ItemType.EXAMPLE) {
                        shippingPricesList.addLine(methods.price)
                    } else {
                        shippingPricesList.addLine(" ")
                    }
                }
            }
        }

        // Text selection is turned on for the method names only, not for the prices column.
        shippingList.setTextIsSelectable(true)

        shippingPricesList.buildBulletList()
        shippingList.buildBulletList()
    }

    private fun fillShippingOld(shippingOld: List<String>) {
        val shippingOldWorkPage: LinearLayout = mBinding!!.shippingOldWorkPage
        val shippingOldList = shippingOldWorkPage.findViewById<View>(R.id.shipping_old_list) as BulletTextView
        for (o in shippingOld) {
            shippingOldList.addLine(o)
        }
        shippingOldList.setTextIsSelectable(true)
        shippingOldList.buildBulletList()
    }

    /**
     * Walks the view tree depth-first. It clears each background's drawable callback and each
     * ImageView's image, then empties every ViewGroup after its children are done.
     */
    private fun unbindDrawables(v: View?) {
        if (v == null) {
            return
        }
        v.background?.callback = null

        if (v is ImageView) {
            v.setImageBitmap(null)
        }

        // AdapterView is skipped because its removeAllViews throws UnsupportedOperationException;
        // its children are left as they are.
        if (v is ViewGroup && v !is AdapterView<*>) {
            val count = v.childCount
            for (i in 0 until count) {
                unbindDrawables(v.getChildAt(i))
            }

            v.removeAllViews()
        }
    }

    /**
     * Disposes the subscriptions and releases the cart handler before unbinding the view tree. A
     * null rootView skips the unbinding.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateCidListener != null) {
            updateCidListener!!.dispose()
        }
        if (cartHandler != null) {
            cartHandler!!.onDestroy()
        }
        rxBusSession.dispose()
        rootView?.let { unbindDrawables(it) }
    }

    /**
     * функция импорта товара в корзину
     */
    private fun sendRequestAppendToCart() {
        // The request carries only the work id under "item_id". The response is handled in
        // proceedAppendToCart.
        val bundle = Bundle()
        bundle.putLong("item_id", workId)
        ServerApi.request(
            bundle,
            object : OnServerApiResponseListener<EntityCartAddData>(activity) {
                override fun onResponse(data: EntityCartAddData, type: ResponseType) {
                    proceedAppendToCart(data, type)
                }

                override fun onError(e: ServerApiException, message: String?) {}
            })
    }

    /**
     * The server reply can arrive after the fragment is detached, so nothing is touched unless it
     * is still added.
     */
    private fun proceedAppendToCart(response: EntityCartAddData, type: ResponseType) {
        if (!isAdded) {
            return
        }
        if (isSaleScreen) {
            AnalyticsActions.sendBigSaleInCart(owner)
        }
        cartHandler?.incrementCart()
        proceedCountersUpdating(response.entityNew, type)
        owner.toastShort(R.string.work_added_cart_label)
        // The "in the cart" label goes on the blitz button when the work is an example or can be
        // bought online, otherwise on buyNow. inBasket becomes true only if that button exists.
        if (isExample || canBuyWorkOnline) {
            val buyNowHiddenBlitz = findCartButtonBlitz()
            if (buyNowHiddenBlitz != null) {
                buyNowHiddenBlitz.setText(R.string.in_the_cart)
                inBasket = true
            }
        } else {
            mBinding?.buyNow?.let {
                inBasket = true
                it.setText(R.string.in_the_cart)
            }

        }
    }

    private fun moveOnProfile() {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        owner?.openFragmentForce(ProfileFragment.newInstance(bundle))
    }
}
