package ru.zentevia.fragment.workpage

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.R
import ru.zentevia.databinding.FragmentWorkPageBinding
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.server.entities.item.EntityItem
import ru.zentevia.ui.view.ExpandableTextView

class WorkPageFragment : Fragment(),
    NamedFragmentCallback,
    View.OnClickListener{

    private var ms: EntityItem? = null
    private var mBinding: FragmentWorkPageBinding? = null
    private var bigPictureSizeWidth = 0
    private var bigPictureSizeHeight = 0

    companion object {
        // Argument key of the deal identifier shown on the copy-work panel
        private lateinit var PUID_TEXT: String
    }

    private fun initCopyWork(type: ItemType) {
        mBinding!!.run {
            copyWorkPanel.run panelCopy@{
                root.visibility = View.VISIBLE
                val workPriceText = root.findViewById<View>(R.id.work_price) as? TextView
                val workStatusText = root.findViewById<View>(R.id.work_status) as? TextView
                val dealIdentifier = root.findViewById<View>(R.id.deal_identifier) as? TextView
                // A missing key leaves the deal identifier text null, which clears it.
                if (arguments != null) {
                    val puid = arguments!!.getString(PUID_TEXT)
                    dealIdentifier?.text = puid
                }
                fillWorkStatusAndPriceForCopy(workStatusText, workPriceText, type)
            }
        }
    }

    private fun setWorkTitle() {
        if (mBinding?.workTitle != null) {
            // A null title becomes empty text; otherwise the title is parsed as HTML markup.
            mBinding!!.workTitle.text = if (ms!!.title == null) "" else Html.fromHtml(ms!!.title)
        }
    }

    private fun loadWorkImage() {
        // Stop when the fragment has no context or is not added, since the adapter needs a live
        // context.
        val context = context ?: return
        if (!isAdded) return
        val viewPager = mBinding?.viewpager
        val pageIndicatorView = mBinding?.pageIndicatorView

        // Pages follow the iteration order of the images map, one full-size URL per image.
        val dataSource = ArrayList(ms!!.images.values.map { it.fullImgUrl })
        viewPager?.setAdapter(WorkPageImagesAdapter(
            bigPictureSizeWidth,
            bigPictureSizeHeight,
            context,
            dataSource,
            true
        ) { p -> moveOnPhotoViewer(p) })
        if (pageIndicatorView != null) {
            // Must follow setAdapter, because the count is read from the adapter that was just
            // set.
            pageIndicatorView.count = viewPager!!.indicatorCount
        }
        viewPager!!.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                pageIndicatorView?.setProgress(selectingPosition, progress)
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {
            }
        })
    }

    private fun createWorkStatusAndPriceBlock(type: ItemType) {
            // The blitz panel is used for every item type.
            createWorkStatusAndPriceWithBlitz(type)
    }

    private fun createWorkStatusAndPriceWithBlitz(type: ItemType) {
        val workStatusText = mBinding!!.buttonsPanelBlitz.root.findViewById<TextView>(R.id.work_status)
        val workPriceText = mBinding!!.buttonsPanelBlitz.root.findViewById<View>(R.id.work_price) as? TextView
        // Online-sale items hide the status text together with its ellipse separator, so no stray
        // dot is left next to the price.
        if (ms?.isSellOnline == true){
            mBinding?.buttonsPanelBlitz?.workStatus?.visibility = View.GONE
            mBinding?.buttonsPanelBlitz?.workStatusEllipse?.visibility = View.GONE
        }
        fillGeneralInformation(workStatusText, workPriceText, type)
    }

    private fun fillGeneralInformation(
        workStatusText: TextView?,
        workPriceText: TextView?,
        type: ItemType
    ) {
        // Both views must be found; if either is missing, nothing below runs, including the price
        // message.
        if (workStatusText != null && workPriceText != null) {
            if (type != ItemType.DIGITAL) {
                workStatusText.text = workPriceText.context.getString(type.getTitleId())
                val workMaterials: ExpandableTextView? = mBinding?.buttonsPanelBlitz?.workMaterials
                val materials = getString(R.string.materials)
                val sizes = getString(R.string.sizes)
                val itemNumber = getString(R.string.item_number)

                workMaterials?.text =
                    "$materials: ${ms!!.materials.joinToString(", ")}"

                // Posted so the re-layout runs after the current pass, once the new materials text
                // is in place.
                workMaterials?.post(Runnable { workMaterials.requestLayout() })
                mBinding?.buttonsPanelBlitz?.workSize?.text = "$sizes: ${ms!!.size}"

                // An empty item number hides both the row and its ellipse separator.
                if (ms!!.itemNumber.isNotEmpty()) {
                    mBinding?.buttonsPanelBlitz?.apply {
                        workItemNumber.visibility = View.VISIBLE
                        workItemNumberEllipse.visibility = View.VISIBLE
                        workItemNumber.text = "$itemNumber: ${ms!!.itemNumber}"
                    }
                } else {
                    mBinding?.buttonsPanelBlitz?.apply {
                        workItemNumber.visibility = View.GONE
                        workItemNumberEllipse.visibility = View.GONE
                    }
                }
            } else {
                // Digital items hide the physical-item rows and the payment and shipping blocks,
                // and reuse the size row for the file format.
                mBinding?.buttonsPanelBlitz?.workMaterials?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.workStatus?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.materialsEllipse?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.workStatusEllipse?.visibility = View.GONE
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.GONE
                mBinding?.paymentLayout?.visibility = View.GONE
                mBinding?.shippingOldLayout?.visibility = View.GONE
                mBinding?.shippingNewLayout?.visibility = View.GONE

                mBinding?.buttonsPanelBlitz?.workSize?.text = "${getString(R.string.file_format_label)} ${ms!!.fileType}"
            }
            // For example items, the price view shows a label only on a copied work; otherwise the
            // price and old price are both hidden.
            if (type === ItemType.EXAMPLE){
                  if (isCopyWork()){
                      workPriceText.setText(R.string.work_page_item_type_example_label_without_return)
                  }else{
                      workPriceText.visibility = View.GONE
                      mBinding?.buttonsPanelBlitz?.oldPrice?.visibility = View.GONE
                  }
            }else {
                workPriceText.text = ms!!.price
            }
            val priceMessage = ms!!.priceMessage
            // This runs after the digital branch has hidden this row, so a non-empty message shows
            // it again even for digital items.
            if (priceMessage.length > 0) {
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.VISIBLE
                mBinding?.buttonsPanelBlitz?.only24Hours?.text = priceMessage
            } else {
                mBinding?.buttonsPanelBlitz?.only24Hours?.visibility = View.GONE
            }
        }
    }

}
