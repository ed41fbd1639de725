/*
 * Hosts a looping banner pager with a page indicator. updateItems copies the banners, reads
 * display metrics, derives an image width from them, installs a new BannerOnMainAdapter and ties
 * the indicator to the pager's scroll progress; setRatio sizes the pager separately.
 */
package ru.zentevia.fragment.newmain.view

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import com.asksira.loopingviewpager.LoopingViewPager
import com.rd.PageIndicatorView

import java.util.Timer

import ru.zentevia.R
import ru.zentevia.utils.ext.displayWidth

class BannerOnMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val metrics = DisplayMetrics()

    private val viewData = mutableListOf<BannerOnMainItemData>()
    private var timer: Timer? = null


    private val viewPager: RatioLoopingViewPager
    private val indicator: PageIndicatorView

    private var aspectWidth: Int = 0
    private var aspectHeight: Int = 0

    init {
        val view = View.inflate(context, R.layout.view_banner_on_main, this@BannerOnMainView)
        viewPager = view.findViewById(R.id.viewpager)
        indicator = view.findViewById(R.id.pageIndicatorView)
    }

    /**
     * Divides by the density scale with densityDpi capped at 320; e.g. px 1080 at 480 dpi uses
     * 320, giving 1080 / 2.0 = 540. It reads metrics, so updateItems must fill them before calling
     * it.
     */
    private fun getDp(px: Int): Int {
        val densityDpi = metrics.densityDpi
        val densityMax = 320
        val density = if (densityDpi > densityMax) densityMax else densityDpi
        return (px / (density / 160F)).toInt()
    }

    fun setRatio(width: Int, height: Int) {
        // Если состояние не изменилось - ничего не делаем.
        if(aspectWidth == width && aspectHeight == height) return
        aspectWidth = width
        aspectHeight = height
        // A zero in either argument falls back to 360:130; the early return compares the raw
        // arguments, so repeating a zero call recomputes the same default.
        if(aspectWidth == 0 || aspectHeight == 0) {
            aspectWidth = 360
            aspectHeight = 130
        }
        viewPager.setRatio(aspectWidth, aspectHeight)
    }

    fun updateItems(viewData: List<BannerOnMainItemData>) {
        this.viewData.clear()
        this.viewData += viewData
        (context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay?.getMetrics(metrics)
        val imageWidth = (getDp(context.displayWidth()) * 1.5F).toInt()
        viewPager.apply {
            adapter = BannerOnMainAdapter(imageWidth, 0, this@BannerOnMainView.context, this@BannerOnMainView.viewData, true)
        }
        indicator.setCount(viewPager.indicatorCount)
        viewPager.setIndicatorPageChangeListener(object : LoopingViewPager.IndicatorPageChangeListener {
            // Only the progress callback is forwarded; page-change events leave the indicator
            // untouched.
            override fun onIndicatorProgress(selectingPosition: Int, progress: Float) {
                indicator.setProgress(selectingPosition, progress)
            }

            override fun onIndicatorPageChange(newIndicatorPosition: Int) {

            }
        })
    }

    fun startTimer() {
    }


    fun stopTimer() {
    }

}
