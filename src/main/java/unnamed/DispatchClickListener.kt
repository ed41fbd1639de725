/*
 * Runs one of several unrelated click actions from a single View.OnClickListener, chosen in
 * onClick by the integer kind. The slots primary, secondary and tertiary carry each action's
 * inputs as Any and are cast back inside the matching branch. The objects put into each slot must
 * therefore match what that branch casts to, or the click throws ClassCastException. The two
 * secondary constructors fix the slot order and kind for two cases, and other cases go through the
 * primary constructor. The actions refill an adapter, confirm a language change, show plan and
 * bonus popups, apply a rubric filter, toggle spanned text and open a review menu.
 */
package unnamed

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref
import ru.zentevia.R
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMethods
import ru.zentevia.presentation.fragment.settings.SelectLanguageClickListener
import ru.zentevia.presentation.fragment.shopsettings.bankcard.AdvancedServicesViewHolder
import ru.zentevia.presentation.fragment.uplist.view.DescriptionItem
import ru.zentevia.presentation.fragment.uplist.view.PreviewViewHolder
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.view.BadgeView
import ru.zentevia.presentation.view.ReviewItemView

/**
 * The kind value picks the branch in onClick, and a kind with no branch makes a click do nothing.
 */
class DispatchClickListener(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Places the fragment in primary, the item in secondary and the TextView in tertiary, with
     * kind 8.
     */
    constructor(
        fragment: WorkPageFragment,
        view: TextView,
        item: EntityItem,
    ) : this(
        primary = fragment,
        secondary = item,
        tertiary = view,
        kind = 8
    )

    /**
     * Builds the kind-5 toggle. The two spans take the first two slots and the TextView goes last,
     * in tertiary, which matches the casts in branch 5.
     */
    constructor(
        view: TextView,
        gray: SpannableString,
        blue: SpannableString,
    ) : this(
        primary = gray,
        secondary = blue,
        tertiary = view,
        kind = 5
    )

    override fun onClick(v: View?) {
        // Kind 1 and the old else (nothing in the app builds them) are in DispatchClickListenerLibInternals.kt.
        when (kind) {
            0 -> { // AdvancedServicesViewHolder
                val view = primary as AdvancedServicesViewHolder
                // This cast is unchecked, so the list's element type is never verified here and
                // the adapter receives whatever list was passed.
                @Suppress("UNCHECKED_CAST")
                val objects = secondary as List<Nothing>
                val titleComment = tertiary as TextView
                val adapter = view.adapter
                adapter.items = objects
                adapter.notifyDataSetChanged()
                // The title TextView is hidden only after the adapter has been refilled and
                // notified.
                titleComment.visibility = View.GONE
            }

            2 -> { // LanguageHandler language selection
                val listener = primary as SelectLanguageClickListener
                val dialog = secondary as AlertDialog
                // The locale arrives as a StringBuilder and is read only when the click happens,
                // so its content at click time is what gets compared and used.
                val localdata = tertiary as StringBuilder
                val locale = localdata.toString()
                val fragment = listener.fragment
                // The picker dialog is dismissed before the comparison, so it closes in both
                // outcomes.
                dialog.dismiss()
                // Selecting the current locale only closes the dialog. Other locales first ask for
                // confirmation through ClickHandler.
                if (ru.zentevia.core.persisted.SettingsPersisted.getLocale() != locale) {
                    // The `!!` throws if the fragment no longer has a context when the click
                    // arrives.
                    val context = fragment.context!!
                    val clickHandler = ClickHandler(4, locale, fragment)
                    val fullMes = AppHelpers.getStringResource(
                        context,
                        R.string.message_call_action
                    )
                    val strAllow = context.getString(R.string.button_allow)
                    val strCancel = context.getString(R.string.button_cancel)

                    DialogUtils.showTwoButtonDialog(
                        context,
                        null,
                        fullMes,
                        strAllow,
                        strCancel,
                        clickHandler,
                        null,
                        true
                    )
                }
            }

            3 -> { // DescriptionItem
                val item = primary as DescriptionItem
                val holder = secondary as PreviewViewHolder
                val description = tertiary as TextView
                val clickListener = item.onPressed
                val textColor = item.textColor
                val backgroundColor = item.backgroundColor

                // onPressed runs before the popup is built, so its effect happens even when no
                // popup ends up being shown.
                clickListener.invoke()

                val context = holder.context
                val inflater = LayoutInflater.from(context)
                // The view is inflated with a null parent, so its root layout params are ignored
                // and the popup's size comes from the WRAP_CONTENT values below.
                val popupView = inflater.inflate(R.layout.view_information_paid_plan, null)

                val subscriptionStatus = item.type
                // Only "premium" and "highlight" restyle the inflated view, and any other type
                // keeps the layout's own colours. Premium tints the middle layout, the circle and
                // the label from the item's colours. Highlight uses a fixed app colour for the
                // middle layout.
                when {
                    subscriptionStatus == "premium" -> {
                        popupView.findViewById<LinearLayout>(R.id.information_plan_middle_layout)
                            .setBackgroundColor(
                                Color.parseColor(
                                    backgroundColor.toColorOrDefault()
                                )
                            )

                        // The circle gets a rectangle with a dpToPx(6) stroke in the item's
                        // background colour and a light fill. cornerRadii takes pixel values as
                        // eight floats in x/y pairs, so only the top corners are rounded.
                        val drawable = GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setStroke(
                                dpToPx(6),
                                Color.parseColor(backgroundColor.toColorOrDefault())
                            )
                            setColor(context.getColor(R.color.light_subtle))
                            cornerRadii = floatArrayOf(
                                6f, 6f, // Top left
                                6f, 6f, // Top right
                                0f, 0f, // Bottom right
                                0f, 0f  // Bottom left
                            )
                        }
                        popupView.findViewById<ImageView>(R.id.background_circle_information_plan).background =
                            drawable

                        popupView.findViewById<TextView>(R.id.background_information_plan).apply {
                            setBackgroundColor(
                                Color.parseColor(
                                    backgroundColor.toColorOrDefault()
                                )
                            )
                            setTextColor(Color.parseColor(textColor.toColorOrDefault()))
                        }
                    }

                    subscriptionStatus == "highlight" -> {
                        popupView.findViewById<LinearLayout>(R.id.information_plan_middle_layout)
                            .setBackgroundColor(
                                context.getColor(R.color.promotionsOpacityColor)
                            )
                        popupView.findViewById<TextView>(R.id.background_information_plan).apply {
                            setBackgroundColor(
                                Color.parseColor(
                                    backgroundColor.toColorOrDefault()
                                )
                            )
                            setTextColor(Color.parseColor(textColor.toColorOrDefault()))
                        }
                    }
                }

                // The last argument makes the popup focusable, so it takes input focus, including
                // the back key, while shown.
                val popupWindow = PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                val layout = description.layout
                // layout is null until the TextView has been laid out, and in that case no popup
                // is shown even though onPressed has already run.
                if (layout != null) {
                    // Anchor the popup at the end of the last character of the description
                    val lastCharIndex = description.text.length - 1
                    val charX = layout.getPrimaryHorizontal(lastCharIndex).toInt()
                    val baseline = layout.getLineBaseline(layout.getLineForOffset(lastCharIndex))
                    val location = IntArray(2)
                    description.getLocationOnScreen(location)
                    val popupX = location[0] + charX
                    val popupY = location[1] + baseline
                    // measure(0, 0) uses unspecified specs and gives the popup's natural height
                    // before it is shown, which the placement below needs.
                    popupView.measure(0, 0)
                    val popupHeight = popupView.measuredHeight
                    // The side is chosen by comparing the anchor's y with half the display height.
                    // On a 2000-px display, popupY 700 is in the top half, so the popup's top sits
                    // dpToPx(6) above the baseline and it opens downward. At popupY 1500, a 300-px
                    // popup gets its top at 1500 − 300 − dpToPx(8) and ends just above the text.
                    if (popupY < Resources.getSystem().displayMetrics.heightPixels / 2) {
                        popupWindow.showAtLocation(description, Gravity.NO_GRAVITY, popupX, popupY - dpToPx(6))
                    } else {
                        popupWindow.showAtLocation(
                            description,
                            Gravity.NO_GRAVITY,
                            popupX,
                            popupY - popupHeight - dpToPx(8)
                        )
                    }
                }
            }

            4 -> { // SelectRubricMethods
                val holder = primary as SelectRubricMethods
                val wasChanged = secondary as Ref.BooleanRef
                val dialog = tertiary as Dialog

                val filter = holder.filter
                val items = holder.items
                val sortItems = holder.subSections

                // Only the first selected item is applied. If none is selected, the params keep
                // their old values, but the rubric lists are still replaced below.
                for (item in items) {
                    if (item.isSelected) {
                        // An all-items entry with id 5 gives timestamp 5 and sellerRating "5". A
                        // group with parentId 12 gives 12 and "12". A plain item with id 40 gives
                        // timestamp 40 and sellerRating "0". updatedAt takes parentId in every
                        // case.
                        filter.params.timestamp =
                            if (item.isAllItems) item.id else if (item.isGroup) item.parentId else item.id
                        filter.params.tag = item.title
                        filter.params.isSale = item.isFake
                        filter.params.sellerRating =
                            if (item.isAllItems) item.id.toString() + "" else if (item.isGroup) item.parentId.toString() + "" else "0"
                        filter.params.updatedAt = item.parentId
                        // A null catalogue falls back to a fixed label.
                        filter.params.allLabel = item.catalogue ?: ("Все")
                        break
                    }
                }

                filter.rubricParams.rubricItems.clear()
                filter.rubricParams.rubricItems.addAll(items)
                // Copying subSections before the clear keeps its entries even if it is the same
                // list object as rubricSorts, which clear() would otherwise empty first.
                val newArrayList = ArrayList(sortItems)
                filter.rubricParams.rubricSorts.clear()
                filter.rubricParams.rubricSorts.addAll(newArrayList)

                // The screen's callback takes the new filter and refreshes its views from it.
                holder.callback.applyRubric(filter)

                // The flag is set only after the callback returns. Because it is a shared Ref, the
                // change is visible to any other holder of the same object.
                wasChanged.element = true
                // The progress view is hidden and the dialog dismissed last, once the filter has
                // been applied.
                holder.progress.visibility = View.GONE
                dialog.dismiss()
            }

            5 -> { // toggles the text between two spans
                val descriptionText = tertiary as TextView
                val gray = primary as SpannableString
                val blue = secondary as SpannableString
                // Only text equal to gray switches to blue. Any other text, including the initial
                // text, switches to gray, so the first click shows gray unless gray was already
                // set.
                if (descriptionText.text == gray) descriptionText.text = blue
                else descriptionText.text = gray
            }

            6 -> {  // ReviewItemView menu button
                val holder = primary as ReviewItemView
                val entity = secondary as FeedbackMiniUIModel
                // The fragment is only passed on to ActionThunk together with the holder and the
                // review.
                val fragment = tertiary as WorkPageFragment
                // unacceptable content opens support with this review, hide asks first (ActionThunk kind 27)
                BlockContentMenu.showContentMenu(
                    holder.reviewMenuButton,
                    OpenSupportAction(entity, 1),
                    ActionThunk(holder, entity, fragment, 27)::invoke
                )
            }

            7 -> { // BadgeView bonus hint popup
                val workPageFragment = primary as WorkPageFragment
                val badgeData = secondary as BonusBadgeData
                val bage = tertiary as BadgeView
                val popUpView = View.inflate(
                    workPageFragment.requireContext(),
                    R.layout.layout_bonus_hint,
                    null
                )
                // The cast throws if bonus_hint_popup is not a TextView.
                val hintTextView = popUpView.findViewById<View>(R.id.bonus_hint_popup) as TextView
                hintTextView.text = badgeData.hint
                val popupWindow = PopupWindow(
                    popUpView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The three-argument constructor leaves this window non-focusable, and outside
                // touches are enabled on it before it is shown.
                popupWindow.isOutsideTouchable = true
                // The popup is shown as a drop-down under the badge, with no offset.
                popupWindow.showAsDropDown(bage, 0, 0)
                popUpView.visibility = View.VISIBLE
                // ViewRunnable(4, popUpView) is posted on the popup's view to run after 5000 ms.
                // The PopupWindow itself is not kept, so later code reaches the popup only through
                // popUpView.
                popUpView.postDelayed(ViewRunnable(4, popUpView), 5000)
            }

        }
    }
}
