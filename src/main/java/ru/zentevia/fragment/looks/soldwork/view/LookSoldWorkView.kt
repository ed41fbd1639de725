/*
 * Fills the sold-work screen from one view-data snapshot: a title, a looping image pager with its
 * page indicator, a list of category rows, a horizontal strip of master works and a shop button.
 * The init block builds the strip once over the shared masterItems list, and update later refills
 * that list in place and tells the adapter. Display metrics are read at construction, and the
 * private getDp uses them to size the pager images. Tapping a pager image opens the photo viewer
 * through MainActivity with the whole image list and the tapped position.
 */
package ru.zentevia.fragment.looks.soldwork.view

import android.content.Intent
import android.util.DisplayMetrics
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.asksira.loopingviewpager.LoopingViewPager

import ru.zentevia.databinding.FragmentLookSoldWorkBinding
import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.photoviewer.PhotoViewerActivity
import ru.zentevia.fragment.workpage.WorkPageImagesAdapter
import ru.zentevia.utils.ext.displayWidth
import ru.zentevia.core.utils.ext.getDp

class LookSoldWorkView(
    private val fragment: Fragment,
    private val binding: FragmentLookSoldWorkBinding
) : LookSoldWorkContract.View {

    /**
     * MasterWorksAdapter holds this same list instance, so update changes it in place (clear,
     * addAll) rather than assigning a new list, which the adapter would never see.
     */
    var masterItems: MutableList<LookSoldWorkContract.View.ViewMasterWork> = mutableListOf()
    var metrics = DisplayMetrics()

    init {
        with(binding) {
            bigImageWork.isDrawingCacheEnabled = false
            masterWorksRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            masterWorksRecyclerView.adapter = MasterWorksAdapter(masterItems)
            masterWorksRecyclerView.addItemDecoration(MarginItemDecoration(8.getDp()))
        }
        // Filled only when the fragment has an activity; getDp reads densityDpi from these
        // metrics.
        fragment.activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
    }

    override var openCart: () -> Unit = {}
    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.progressPanel.isVisible = isVisible
    }

    override fun update(viewData: LookSoldWorkContract.View.ViewData) {
        with(binding) {
            title.text = viewData.title
            val img = ArrayList(viewData.images)
            val ctx = binding.root.context ?: return
            // Width and height both come from the display width run through the private getDp and
            // scaled by 1.5: a 1080 px width at 480 dpi is capped to 320 dpi, giving 1080 / 2 =
            // 540, then 540 * 1.5 = 810.
            val adapter = WorkPageImagesAdapter(
                (getDp(ctx.displayWidth()) * 1.5f).toInt(),
                (getDp(ctx.displayWidth()) * 1.5f).toInt(),
                ctx,
                img,
                true) { position ->
                moveOnPhotoViewer(img, position)
            }
            viewpager.adapter = adapter
            // Read after the new adapter is set, so the dot count matches the new image list.
            pageIndicatorView.count = viewpager.indicatorCount
            viewpager.setIndicatorPageChangeListener(object :
                LoopingViewPager.IndicatorPageChangeListener {
                override fun onIndicatorProgress(
                    selectingPosition: Int,
                    progress: Float
                ) {
                    // Forwards swipe progress so the indicator moves between dots while the page
                    // is still scrolling.
                    pageIndicatorView.setProgress(selectingPosition, progress)
                }
                override fun onIndicatorPageChange(newIndicatorPosition: Int) {}
            })

            // Cleared first so repeated updates do not stack rows left from earlier calls.
            categoriesContainer.removeAllViews()
            if (viewData.categories.size > 0) {
                categoriesContainer.isVisible = true
                viewData.categories.forEach { category ->
                    val categoryView = CategoryView(ctx)
                    categoryView.text = category.title
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Each full-width row gets a 1 dp gap above it.
                    params.topMargin = 1.getDp()
                    categoryView.setOnClickListener { category.pressed() }
                    categoriesContainer.addView(categoryView, params)
                }
            }else{
                categoriesContainer.isVisible = false
            }

            // With no master works the block is only hidden, and the shared list keeps its earlier
            // items.
            if (viewData.masterWorks.size > 0) {
                masterItems.clear()
                masterItems.addAll(viewData.masterWorks)
                masterWorksBlock.isVisible = true
                masterWorksRecyclerView.adapter?.notifyDataSetChanged()
            }else{
                masterWorksBlock.isVisible = false
            }
            // Set again on each update so the click calls openShop from the latest viewData.
            goToShop.setOnClickListener({
                viewData.openShop()
            })
        }
    }

    /**
     * The list and index go out as the "pictures" and "position" extras; if the activity is not a
     * MainActivity, nothing is opened.
     */
    private fun moveOnPhotoViewer(img : ArrayList<String>, position : Int) {
        val intent = Intent(fragment.activity, PhotoViewerActivity::class.java)
        intent.putStringArrayListExtra("pictures", img)
        intent.putExtra("position", position)
        (fragment.activity as? MainActivity)?.openActivity(intent)
    }

    // Converts pixels to dp, treating densities above 320 dpi as 320 dpi
    private fun getDp(px: Int): Int {
        // At 480 dpi the divisor is 320 / 160 = 2, and at 240 dpi it is 1.5, so 300 px becomes
        // 200.
        val densityDpi = if (metrics.densityDpi > 320) {
            320f
        } else {
            metrics.densityDpi.toFloat()
        }
        // toInt drops the fraction, so 301 px at 320 dpi gives 150.
        return (px / (densityDpi / 160)).toInt()
    }
}
