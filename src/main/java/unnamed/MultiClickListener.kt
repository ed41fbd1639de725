/*
 * Handles clicks for several screens with one View.OnClickListener, choosing the branch by the
 * integer kind. kind decides which type target is cast to, so the two must match, or the cast
 * throws ClassCastException at click time. position is fixed when the listener is built. Most
 * branches use it to look up an item or pass it to a callback. One branch opens a new item page
 * instead.
 */
package unnamed

import android.os.Bundle
import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.filters.FilterTagAdapter
import ru.zentevia.presentation.fragment.looks.soldwork.view.LookSoldImageAdapter
import ru.zentevia.presentation.fragment.recommendation.debug.DebugRecommendationAdapter
import ru.zentevia.presentation.fragment.recommendation.debug.DebugRecommendationFragment
import ru.zentevia.presentation.fragment.recommendation.debug.model.WorkUIModel
import ru.zentevia.presentation.fragment.route.view.BannerAdapter
import ru.zentevia.presentation.fragment.route.view.RubricsAdapter
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.workpage.adapter.WorkPageFragmentAdapter

/**
 * Mapping of kind to target: 0 BannerAdapter, 1 DebugRecommendationAdapter, 2 FilterTagAdapter, 3
 * LookSoldImageAdapter, 4 RubricsAdapter, 5 WorkPageFragment, any other value
 * WorkPageFragmentAdapter.ImageViewHolder.
 */
class MultiClickListener(
    val target: Any,
    val position: Int,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val adapter = target as BannerAdapter
                // The item is read at click time by the stored position, so it reflects the list
                // as it is then.
                val item = adapter.items[position]
                adapter.onClick(item)
            }
            1 -> {
                val adapter = target as DebugRecommendationAdapter
                val fragment = adapter.fragment as DebugRecommendationFragment
                val item = adapter.items[position] as WorkUIModel
                // The cache expiry is in seconds and Date takes milliseconds, so 1700000000
                // becomes 1700000000000.
                val date = Date(item.expiredInCacheUnixTime * 1000L)
                // SimpleDateFormat without a locale or zone formats in the device's default time
                // zone.
                val humanDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
                val methodText = "name: ${item.title}\n" +
                        "method_recommendation: ${item.recommendationMethod} \n" +
                        "expired_time: $humanDate \n" +
                        "item_id: ${item.itemId} \n"
                DialogUtils.showMessage(methodText, fragment.requireContext())
            }
            2 -> {
                val filterTagAdapter = target as FilterTagAdapter
                // The rows are rebound with 0 and the current item count, then the tag listener set
                // up by FilterFieldWithTags (its pressed callback) gets the position.
                filterTagAdapter.notifyItemRangeChanged(0, filterTagAdapter.itemCount)
                // The same position is passed as both arguments.
                filterTagAdapter.listener.onTagSelected(position, position)
            }
            3 -> {
                val adapter = target as LookSoldImageAdapter
                // This branch passes the index, while branch 4 passes the item at that index.
                adapter.onImageClick.invoke(position)
            }
            4 -> {
                val adapter = target as RubricsAdapter
                val item = adapter.items[position]
                adapter.onItemClick.invoke(item)
            }
            5 -> {
                val fragment = target as WorkPageFragment
                // The analytics event is sent before the new page is created.
                YandexAnalytics.reportTypedEvent(AppmetricaEventType.TRANSITION_TO_ITEM_FROM_OTHER_ITEAM_BLOCK)
                val itemForIndexing = IndexingInfo()
                // The !! throws NullPointerException if entityItem or mainActivity is null.
                // position indexes the fragment's carousel.
                itemForIndexing.itemId = fragment.entityItem!!.carousel[position].itemId
                itemForIndexing.userId = fragment.entityItem!!.userId
                val itemParams = Bundle()
                // The "position" value is always 0, whatever entry was clicked. The other two keys
                // tag the source screen and block.
                itemParams.putInt("position", 0)
                itemParams.putString("from_screen", "item_screen")
                itemParams.putString("from_block", "master_other_items")
                fragment.mainActivity!!.addFragment(WorkPageFragment.newInstance(itemForIndexing, itemParams))
            }
            else -> {
                // Here target is a view holder, and its clickListener receives the stored
                // position.
                val adapter = target as WorkPageFragmentAdapter.ImageViewHolder
                adapter.clickListener.invoke(position)
            }
        }
    }
}
