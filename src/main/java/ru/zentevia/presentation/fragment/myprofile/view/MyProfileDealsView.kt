package ru.zentevia.presentation.fragment.myprofile.view

import android.content.Context
import com.asksira.loopingviewpager.LoopingViewPager
import unnamed.StringEventListener

/**
 * Looping pager of the user's deals, one MyProfileDealView per page through MyProfileDealsAdapter.
 * It starts with no deals. A tap on a deal goes to the listener given to setListener.
 */
class MyProfileDealsView(context: Context) : LoopingViewPager(context) {

    private val dealsAdapter = MyProfileDealsAdapter(context)

    init {
        adapter = dealsAdapter
    }

    fun setListener(listener: StringEventListener?) {
        dealsAdapter.listener = listener
    }
}
