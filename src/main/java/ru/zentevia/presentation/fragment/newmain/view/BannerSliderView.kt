/*
 * Shows a looping view pager whose pages are shaped by a cover-flow page transformer, with side
 * padding set as a percentage of the screen width so neighbouring pages can show at the edges.
 * setPercentagePadding writes that padding to the pager and passes the same fraction of the screen
 * width to the transformer's shrinkFactor, so the two stay in step. Changing paddingPercentage
 * runs it again. A percentage below 0, or 50 and above, goes to ThrowingHelper with a message, and
 * the padding is not changed.
 */
package ru.zentevia.presentation.fragment.newmain.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.RelativeLayout
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.R
import unnamed.AppHelpers
import unnamed.AppUiUtils
import unnamed.ThrowingHelper

class BannerSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    @JvmField val viewPager: LoopingViewPager
    @JvmField var sliderHeight = 0
    @JvmField var sliderWidth = 0
    @JvmField val displayMetrics = DisplayMetrics()
    val items = ArrayList<Any>()
    private val coverFlowTransformer = CoverFlowTransformer()

    /**
     * The setter runs only on later assignments, not for the initializer, so init has to apply the
     * default 8 itself.
     */
    var paddingPercentage = 8
        set(value) {
            field = value
            setPercentagePadding(value)
        }

    var paddingDp = AppHelpers.dpToPx(18)

    init {
        val view = View.inflate(context, R.layout.i_banner_slider, this)
        viewPager = view.findViewById(R.id.viewPager)
        viewPager.setPageTransformer(false, coverFlowTransformer)
        viewPager.setBackgroundColor(context.getColor(R.color.gray))
        // This call must come after viewPager is assigned, because setPercentagePadding writes to
        // the pager and to the transformer.
        setPercentagePadding(paddingPercentage)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    // Side padding of the pager as a share of the screen width; the transformer gets the same fraction
    fun setPercentagePadding(percentage: Int) {
        when {
            percentage == 0 -> {
                viewPager.setPadding(0, 0, 0, 0)
                clipToPadding = false
                viewPager.setPageMargin(0)
                val totalSpace = 0f
                coverFlowTransformer.shrinkFactor = totalSpace / AppUiUtils.getScreenWidth(context)
            }
            percentage < 0 -> {
                ThrowingHelper.throwIllegalArgument("Percentage can't be lower than 0")
            }
            percentage >= 50 -> {
                ThrowingHelper.throwIllegalArgument("Your layout will not visible if the percentage equals or higher than 50")
            }
            else -> {
                // Example: on a 1080 px wide screen at 8 percent, totalSpace is 86.4, so each side
                // gets 86 px of padding and shrinkFactor is 86.4 / 1080 = 0.08.
                val totalSpace = AppUiUtils.getScreenWidth(context) * percentage / 100f
                viewPager.setPadding(totalSpace.toInt(), 0, totalSpace.toInt(), 0)
                clipToPadding = false
                viewPager.setPageMargin(0)
                coverFlowTransformer.shrinkFactor = totalSpace / AppUiUtils.getScreenWidth(context)
            }
        }
    }

}
