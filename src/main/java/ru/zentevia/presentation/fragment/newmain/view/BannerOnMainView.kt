package ru.zentevia.presentation.fragment.newmain.view

// Written from its callers (MainScreenAdapter, BannerOnMainViewHolder, DispatchingBinaryLambda kind
// 5): the home page banner block, a looping pager above its page indicator. The holder sizes the
// pager, fills items and sets the adapter; the fields are open to it.
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.asksira.loopingviewpager.LoopingViewPager
import ru.zentevia.presentation.view.pageIndicatorView.PageIndicatorView

class BannerOnMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @JvmField val viewPager = LoopingViewPager(context)
    @JvmField val pageIndicator = PageIndicatorView(context)
    @JvmField val items = ArrayList<Any>()
    @JvmField val displayMetrics = DisplayMetrics()

    /** The banner size of the last bind; 0 until the first one. */
    @JvmField var bannerWidth = 0
    @JvmField var bannerHeight = 0

    init {
        orientation = VERTICAL
        // the holder sizes the pager to the screen width less available_width on each side, so it stands centred
        gravity = Gravity.CENTER_HORIZONTAL
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(pageIndicator, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
}
