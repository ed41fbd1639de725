/*
 * Handles three click actions on the work page, chosen by type, all acting through the
 * WorkPageFragment it holds. Type 0 is the primary action: the owner is sent to the edit screen,
 * while other users may first get a dimensions dialog before the primary action runs. Type 1
 * reports an analytics event, then opens either sign-in or the complaint form. Any other type
 * reports a rating click and scrolls the content to the reviews block.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.fragment.app.Fragment
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.item.ParentSection
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment

class WorkPageClickListener2(
    val fragment: WorkPageFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                if (fragment.isOwnWork()) {
                    val bundle = Bundle()
                    val item = fragment.item
                    // The owner path expects item to be loaded. The arguments open the existing
                    // work for editing rather than as a copy, and the edit result comes back
                    // through WorkPageCallback kind 2.
                    bundle.putLong("work_id", item!!.itemId)
                    bundle.putBoolean("work_for_copy", false)
                    bundle.putBoolean("is_edit", true)
                    val editFragment = WorkEditFragment()
                    editFragment.arguments = bundle
                    editFragment.resultCallback = WorkPageCallback(fragment, 2)
                    NavigationEvent.navigate(editFragment)
                } else {
                    // The dialog is shown only when no dimensions were chosen yet and the item has
                    // both dimensions and table data. Its result goes to WorkPageAction kind 6,
                    // and the return skips the primary action on this click.
                    if (!fragment.dimensionsChosen) {
                        val item = fragment.item
                        if (item != null) {
                            val dimensions = item.dimensions
                            if (!dimensions.isNullOrEmpty()) {
                                val sameItem = fragment.item
                                if (sameItem != null) {
                                    val dimensionTableData = sameItem.dimensionTableData
                                    if (!dimensionTableData.isNullOrEmpty()) {
                                        fragment.showDimensionsDialog(WorkPageAction(fragment, 6))
                                        return
                                    }
                                }
                            }
                        }
                    }
                    fragment.performPrimaryAction()
                }
            }
            1 -> {
                fragment.yandexAnalytics().reportEvent(AppmetricaEventType.INAPPROPRIATE_CONTENT_CLICK_ITEAM_VIEW)
                if (fragment.item != null) {
                    // Without a login, the auth variant screen opens instead of the complaint
                    // form; the click does nothing while item is null.
                    if (!UserPersisted.isLoggedIn()) {
                        fragment.mainActivity!!.showFragment(SelectAuthVariantFragment.newInstance())
                    } else {
                        val complainFragment: Fragment = ModeratorComplainFragment()
                        val bundle = Bundle()
                        bundle.putLong(ModeratorComplainFragment.ARG_WORK_ID, fragment.workId())
                        bundle.putLong(ModeratorComplainFragment.ARG_USER_ID, fragment.item!!.userId)
                        bundle.putString(ModeratorComplainFragment.ARG_WORK_URL, fragment.item!!.workShortUrl)
                        complainFragment.arguments = bundle
                        fragment.mainActivity!!.showFragment(complainFragment)
                    }
                }
            }
            else -> {
                val analytics = fragment.yandexAnalytics()
                val eventType = AppmetricaEventType.ITEM_VIEW_RATING_CLICK
                val eventName = eventType.eventName
                val paramsFormat = eventType.paramsFormat
                val item = fragment.item
                val parentSections: List<ParentSection>? = item?.parentSections
                // Parent sections are joined with slashes, through each section's toString, into
                // the event parameters.
                val sections = if (parentSections != null) TextUtils.join("/", parentSections) else null
                val params = String.format(paramsFormat, sections)
                analytics.reportEvent(eventName, params)
                val binding = fragment.binding
                if (binding != null) {
                    val tvDescCharacteristicsReviews = binding.tvDescCharacteristicsReviews
                    if (tvDescCharacteristicsReviews != null) {
                        val sv = binding.svContent
                        if (sv != null) {
                            // Offset of the reviews block inside the scroll view, walking up at most 10 parents
                            var y = tvDescCharacteristicsReviews.top
                            var parent: ViewParent? = tvDescCharacteristicsReviews.parent
                            // Example: a reviews top of 40 inside a block with top 300, whose
                            // parent is the scroll view, gives y 340. The walk stops at the scroll
                            // view or after ten steps.
                            for (i in 0 until 10) {
                                val view = parent as View
                                if (view === sv) {
                                    break
                                }
                                y += view.top
                                parent = view.parent
                            }
                            // The arguments are the distances from the current scroll position to
                            // x 0 and to the block's offset. With scrollY 100 and y 340, the
                            // vertical delta is 240.
                            sv.v(
                                0 - sv.scrollX,
                                y - sv.scrollY,
                                false
                            )
                        }
                    }
                }
            }
        }
    }
}
