/*
 * Routes each click to one of many behaviours, chosen by the integer kind given at construction,
 * with target cast to the type that kind expects. Most branches just invoke a callback held by the
 * target view. Others navigate between fragments, open a date picker, copy text, dismiss a dialog,
 * or expand and collapse a table's rows. No state is kept between clicks except what each target
 * stores itself, such as the checked flag the two announcement creators toggle. The pairing of
 * kind and target type must match, because every branch casts target without a check and a
 * mismatch throws ClassCastException.
 */
package unnamed

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import ru.zentevia.MainActivity
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TextView

import com.google.android.material.radiobutton.MaterialRadioButton

import java.util.Date

import ru.zentevia.core.networking.lmService
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.databinding.FragmentBlogBinding
import ru.zentevia.presentation.fragment.adult.AdultAgeConfirmFragment
import ru.zentevia.presentation.fragment.blog.viewModel.BlogFilterViewModel
import ru.zentevia.presentation.fragment.chat.ChatInputAppender
import ru.zentevia.presentation.fragment.moneybox.view.CardEntityView
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.CardBindingResultFragment
import ru.zentevia.presentation.fragment.newmain.view.ActualItemView
import ru.zentevia.presentation.fragment.newmain.view.CatalogBannerView
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ArticleMarketplaceHandler
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ColorFieldHandler
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView
import ru.zentevia.presentation.fragment.route.view.BannerView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonAndMenuDotsView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonView
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.AdvancedServicesView
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ChecklistWithSubheaderView
import ru.zentevia.presentation.fragment.topic.additional.AnnouncementExhibitionCreator
import ru.zentevia.presentation.fragment.topic.additional.AnnouncementMasterClassCreator
import ru.zentevia.presentation.view.CityDeliveryView

/**
 * One instance serves one target, and kind picks the branch in onClick; kinds without a branch of
 * their own (5, 8, 9, 12, 15, 18, 22, 24, and any value outside 0 to 28) fall into the
 * CompilationItemView branch.
 */
class ClickHandler3(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Each branch returns once its own work is done, so only one action runs per click.
     */
    override fun onClick(view: View) {
        when (this.kind) {

            0 -> {
                // The fragment's context must be a MainActivity, because both navigation branches
                // cast it without a check.
                val fragment = this.target as AbstractDealsFragment<*>
                // Selector index 1 opens the catalog rubrics screen and 2 opens the user's own
                // shop; any other index, including 0, does nothing.
                val selected = fragment.filterViewModel.selector.index
                if (selected == 1) {
                    val activity = fragment.context as MainActivity
                    activity.showFragment(CatalogRubricsFragment())
                    return
                } else if (selected == 2) {
                    val activity = fragment.context as MainActivity
                    activity.showFragment(OwnShopFragment())
                    return
                } else {
                    return
                }
            }

            1 -> {
                val actualItemView = this.target as ActualItemView
                actualItemView.pressed.invoke()
                return
            }

            2 -> {
                val fragment = this.target as AdultAgeConfirmFragment
                val calendar = Date(System.currentTimeMillis())
                // Default selection: today's date eighteen years back
                val dialog = DatePickerDialog(fragment.requireContext(), AdultAgeDateListener(fragment), calendar.year + 1882, calendar.month, calendar.date)
                // The chosen date goes to AdultAgeDateListener, which receives the fragment.
                dialog.show()
                return
            }

            3 -> {
                val advancedServicesView = this.target as AdvancedServicesView
                // The edit callback runs only when the service is enabled and the edit button flag
                // is not false; otherwise the click is ignored.
                if (!advancedServicesView.serviceEnabled || advancedServicesView.editButtonIsVisible == false) return
                else {
                    advancedServicesView.onEditButtonPressed.invoke()
                    return
                }
            }

            4 -> {
                val announcementExhibitionCreator = this.target as AnnouncementExhibitionCreator
                // checked records whether the table is currently expanded, so each click flips
                // between the two states and writes the new state back at the end.
                val expanded = announcementExhibitionCreator.checked
                val activity = announcementExhibitionCreator.activity
                val anchorView = announcementExhibitionCreator.anchorView
                val rootView = announcementExhibitionCreator.rootView
                if (expanded) {
                    // Collapse: keep only the first three rows
                    val tableLayout = ((if (rootView == null) {
                        null
                    } else {
                        rootView.findViewById<ViewGroup?>(2131361966)
                    }) as TableLayout)
                    // size is the last child index, so an empty table gives minus one and skips
                    // the loop. With five rows, children 0 to 2 stay shown and 3 and 4 are hidden.
                    val size = tableLayout.childCount - 1
                    if (size >= 0) {
                        var index = 0
                        do {
                            val next = index + 1
                            tableLayout.getChildAt((index)).visibility = (if ((index < 3) == true) 0 else 8)
                            if (next > size) break
                            index = next
                        } while (true)
                    }
                    // The anchor label and its end-side icon switch to the collapsed pair of
                    // resources, and the expand branch below sets the other pair.
                    anchorView.text = activity.getString(2131953682)
                    anchorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231383, 0)
                    announcementExhibitionCreator.checked = false
                    return
                }
                else {
                    // Expanding first makes every row visible, then hides optional rows that have
                    // no content.
                    val tableLayout = ((if (rootView == null) {
                        null
                    } else {
                        rootView.findViewById<ViewGroup?>(2131361966)
                    }) as TableLayout)
                    val size = tableLayout.childCount - 1
                    if (size >= 0) {
                        var index = 0
                        do {
                            val next = index + 1
                            tableLayout.getChildAt((index)).visibility = (View.VISIBLE)
                            if (next > size) break
                            index = next
                        } while (true)
                    }
                    // When the creator has no first or second subtitle, that view is hidden again
                    // after the show-all loop, if the root and the view both exist.
                    if (!announcementExhibitionCreator.hasFirstSubtitle) {
                        val rootView2 = announcementExhibitionCreator.rootView
                        if (rootView2 != null) {
                            val view = rootView2.findViewById<View?>(2131363557)
                            if (view != null) {
                                view.visibility = View.GONE
                            }
                        }
                    }
                    if (!announcementExhibitionCreator.hasSecondSubtitle) {
                        val subtitles = announcementExhibitionCreator.rootView
                        if (subtitles != null) {
                            val secondSubtitle = subtitles.findViewById<View?>(2131363555)
                            if (secondSubtitle != null) {
                                secondSubtitle.visibility = View.GONE
                            }
                        }
                    }
                    anchorView.text = activity.getString(2131953657)
                    anchorView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231198, 0)
                    announcementExhibitionCreator.checked = true
                    return
                }
            }

            // Works like kind 4 but on a different table; optional rows are hidden based on
            // whether their text is empty, not on flags.
            6 -> {
                val masterClassCreator = this.target as AnnouncementMasterClassCreator
                val expanded = masterClassCreator.checked
                val activity_2 = masterClassCreator.activity
                val anchorView_2 = masterClassCreator.anchorView
                val rootView_2 = masterClassCreator.rootView
                // This collapse branch returns early, so the code after it runs only when
                // expanding.
                if (expanded) {
                    // Collapse: keep only the first three rows
                    val tableLayout = ((if (rootView_2 == null) {
                        null
                    } else {
                        rootView_2.findViewById<ViewGroup?>(2131361967)
                    }) as TableLayout)
                    val size = tableLayout.childCount - 1
                    if (size >= 0) {
                        var viewAtIndex = 0
                        do {
                            val next = viewAtIndex + 1
                            tableLayout.getChildAt((viewAtIndex)).visibility = (if ((viewAtIndex < 3) == true) 0 else 8)
                            if (next > size) break
                            viewAtIndex = next
                        } while (true)
                    }
                    anchorView_2.text = activity_2.getString(2131953682)
                    anchorView_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231383, 0)
                    masterClassCreator.checked = false
                    return
                }
                val tableLayout_2 = ((if (rootView_2 == null) {
                    null
                } else {
                    rootView_2.findViewById<ViewGroup?>(2131361967)
                }) as TableLayout)
                val size = tableLayout_2.childCount - 1
                if (size >= 0) {
                    var viewAtIndex = 0
                    do {
                        val next = viewAtIndex + 1
                        tableLayout_2.getChildAt((viewAtIndex)).visibility = (View.VISIBLE)
                        if (next > size) break
                        viewAtIndex = next
                    } while (true)
                }
                // Hide rows whose value is empty
                if (TextUtils.isEmpty(((tableLayout_2.findViewById<View?>(2131362374) as TextView).text.toString()))) {
                    tableLayout_2.findViewById<View>(2131362373).visibility = View.GONE
                }
                if (TextUtils.isEmpty(((tableLayout_2.findViewById<View?>(2131363640) as TextView).text.toString()))) {
                    tableLayout_2.findViewById<View>(2131363639).visibility = View.GONE
                }
                anchorView_2.text = activity_2.getString(2131953657)
                anchorView_2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231198, 0)
                masterClassCreator.checked = true
                return
            }

            10 -> {
                val bannerView = this.target as BannerView
                bannerView.onClick.invoke()
                return
            }

            11 -> {
                val blogFilterViewModel = this.target as BlogFilterViewModel
                // Nothing happens while isShowing is false. When it is true, the adapter and
                // item-click listener are attached again before the popup opens, and the popup is
                // anchored to the blog header, taken from the presenter's binding.
                if (blogFilterViewModel.isShowing) {
                    val listView = blogFilterViewModel.listView
                    if (listView != null) {
                        listView.setAdapter(blogFilterViewModel.adapter)
                    }
                    val listView_3 = blogFilterViewModel.listView
                    if (listView_3 != null) {
                        listView_3.setOnItemClickListener(ItemClickDispatcher(blogFilterViewModel, 0))
                    }
                    val popupWindow = blogFilterViewModel.popupWindow
                    // bindingProvider must return a FragmentBlogBinding, or the cast throws.
                    val headerLayout = (blogFilterViewModel.presenter.bindingProvider.invoke() as FragmentBlogBinding).headerLayout
                    // The gravity value 81 and zero offsets place the popup relative to the header
                    // view's window.
                    popupWindow.showAtLocation(headerLayout, 81, 0, 0)
                } else {
                    return
                }
            }

            13 -> {
                val alertDialog = this.target as AlertDialog
                alertDialog.dismiss()
            }

            14 -> {
                val buttonAndMenuDotsView = this.target as ButtonAndMenuDotsView
                buttonAndMenuDotsView.pressed.invoke()
            }

            16 -> {
                val buttonView_4 = this.target as ru.zentevia.presentation.fragment.uplist.view.ButtonView
                buttonView_4.onPressed.invoke()
            }

            17 -> {
                val buttonView_5 = this.target as ru.zentevia.presentation.fragment.serviceChat.view.ButtonView
                buttonView_5.onPressed.invoke()
            }

            19 -> {
                val cardBindingResultFragment = this.target as CardBindingResultFragment
                // Pops the parent fragment manager's back stack, leaving the result screen.
                cardBindingResultFragment.parentFragmentManager.popBackStack()
            }

            20 -> {
                val cardEntityView = this.target as CardEntityView
                // Selection is toggled through a static helper on CardEntityView, not through a
                // callback stored on the instance.
                CardEntityView.toggleSelection(cardEntityView)
            }

            21 -> {
                val catalogBannerView = this.target as CatalogBannerView
                catalogBannerView.pressed.invoke()
            }

            23 -> {
                val chatInputAppender = this.target as ChatInputAppender
                // If the user's mail is not confirmed, the own profile is fetched first. The
                // response is handled by SwitchLambdaFunction with the completion passed to it,
                // and the completion runs on both paths.
                if (!UserPersisted.isMailConfirmed()) {
                    val completion = DispatchCallback(chatInputAppender, 20)
                    ResponseObservables.subscribeResponse(lmService.getOwnProfile(), SwitchLambdaFunction(2, completion, chatInputAppender), object : ValueFunction {
                        // A failed request still runs the completion, as a successful one does.
                        override fun invoke(obj: Any?): Any? = completion.invoke()
                    })
                } else {
                    // When the mail is confirmed, the contact banner is hidden and the input is
                    // enabled and focused right away.
                    val frameLayout = chatInputAppender.contactBanner
                    val editText = chatInputAppender.input
                    frameLayout.visibility = View.GONE
                    editText.setEnabled(true)
                    editText.requestFocus()
                }
            }

            25 -> {
                val view_3 = this.target as View
                // Unchecks the radio button found inside the target view; the view must contain
                // it, or the property access throws.
                val radioButton = view_3.findViewById<MaterialRadioButton>(2131362147)
                radioButton.isChecked = false
            }

            26 -> {
                val checklistWithSubheaderView = this.target as ChecklistWithSubheaderView
                checklistWithSubheaderView.pressed.invoke()
            }

            27 -> {
                val cityDeliveryView = this.target as CityDeliveryView
                // The view passes itself to its removal callback, so the owner can tell which city
                // entry to remove.
                cityDeliveryView.removeAction.invoke((cityDeliveryView))
            }

            7 -> {
                val articleMarketplaceHandler = this.target as ArticleMarketplaceHandler
                val string = articleMarketplaceHandler.articleText.text.toString()
                val fragment = articleMarketplaceHandler.fragment
                val activity_3 = fragment.requireActivity()
                // The current article text is copied as plain text with the label "Article", and a
                // short toast then confirms the copy.
                val clipData = ClipData.newPlainText("Article", string)
                (activity_3.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(clipData)
                ToastUtils.showShort(fragment.requireContext(), fragment.requireContext().getString(2131951816))
            }

            28 -> {
                val colorFieldHandler = this.target as ColorFieldHandler
                // When the editor has no work, colorId is null and is passed to
                // NumberUtils.intOrZero as null.
                val edit = colorFieldHandler.editor.getWork()
                val colorId = if (edit != null) {
                    edit.colorId
                } else {
                    null
                }
                val intOrZero = NumberUtils.intOrZero(colorId)
                val bundle = Bundle()
                // The color list fragment reads the starting color from the current_color_id
                // argument, and the fragment is added through the handler's activity.
                bundle.putInt("current_color_id", intOrZero)
                val fragment = ColorListFragment()
                fragment.arguments = bundle
                colorFieldHandler.activity.addFragment(fragment)
            }

            else -> {
                val compilationItemView = this.target as CompilationItemView
                compilationItemView.pressed.invoke()
            }
        }
    }
}
