/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * fixes a numeric kind and two untyped objects, and onClick switches on kind, casts target and
 * payload to the types that branch expects, then acts on them. The branches share no state; the
 * only state is the three constructor values, fixed for the listener's lifetime. The casts are not
 * checked against kind at construction, so pairing a kind with objects of other types throws
 * ClassCastException only when the view is clicked. A kind with no branch below falls through the
 * when, and the click does nothing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import java.util.Objects
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.App
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.bonuses.DefaultTextBonusDataUIModel
import ru.zentevia.core.networking.entities.clubcard.types.PaymentTitleBlockData
import ru.zentevia.core.networking.entities.clubcard.types.SafeDealActionData
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.persisted.model.BetaProdAccount
import ru.zentevia.core.networking.entities.works.SectionFilterVariant
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.databinding.OwnShopBannerBlockBinding
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock
import ru.zentevia.presentation.fragment.brand.BrandStoryFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayment
import ru.zentevia.presentation.fragment.deals.list.adapter.DealsAdapter
import ru.zentevia.presentation.fragment.debug.DebugOptionsFragment
import ru.zentevia.presentation.fragment.faq.FaqAdapter
import ru.zentevia.presentation.fragment.faq.model.FaqItemUi
import ru.zentevia.presentation.fragment.feed.adapter.ViewHolderJournalPost
import ru.zentevia.presentation.fragment.feedback.page.FeedbackDealType
import ru.zentevia.presentation.fragment.feedback.page.FeedbackPageUiHandler
import ru.zentevia.presentation.fragment.shop.edit.additional.AdditionalFiltersFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shopsettings.bankcard.AdvancedServicesObjectsCheckBoxViewHolder
import ru.zentevia.presentation.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementViewHolder
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.workpage.adapter.DeliveryHolder
import ru.zentevia.presentation.view.AdultBlurView
import ru.zentevia.presentation.view.BoxberryInfoView
import ru.zentevia.presentation.view.BoxberryLinkInfo
import ru.zentevia.presentation.view.PicassoImageView

/**
 * Shared click listener; [kind] selects which screen-specific handler runs on [target] and [payload].
 */
class ClickDispatcher2(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    /**
     * Every branch starts by casting target and payload, so a wrong or null value throws before
     * that branch has any side effect. The only exception is kind 16, whose target cast is
     * nullable.
     */
    override fun onClick(v: View) {
        // Kinds 3, 4, 9, 13, 23, 24, 25, else were moved to ClickDispatcher2LibInternals.kt (no app file builds them).
        when (kind) {
            0 -> {
                // Kind 0 closes the additional-filters screen. It reads every row of the
                // container, hands the resulting map to the editing fragment, then goes back.
                val view = target as View
                // The fragment's targetFragment must be a WorkEditFragment, or the cast a few
                // lines below throws before anything is applied.
                val fragment = payload as AdditionalFiltersFragment
                val radioList = view.findViewById<ViewGroup>(R.id.container)
                // Each row's tag (group id, chosen variant) becomes one map entry through CaseDispatcher(0).
                // toMap keeps the last value when two children give the same key.
                @Suppress("UNCHECKED_CAST")
                val result = (radioList.children.map(CaseDispatcher(0)) as Sequence<Pair<Long, SectionFilterVariant>>).toMap()
                (fragment.targetFragment as WorkEditFragment).applyAdditionalFilters(result)
                // Going back runs only after applyAdditionalFilters has returned, so the editing
                // screen holds the new filters before this screen is popped. If the fragment has
                // no activity, the filters are still applied but the screen stays open.
                fragment.activity?.onBackPressed()
            }
            1 -> {
                run {
                    run {
                        // Kind 1 asks the host activity to confirm the user's age. The context
                        // must be a MainActivity or the cast throws, and if adultService is null
                        // the safe call skips the request entirely.
                        val context = target as Context
                        // Two callbacks are passed: one wraps DispatchCallback on this blur view
                        // with code 2, the other wraps ConstantSupplier(16).
                        val adultBlurView = payload as AdultBlurView
                        (context as MainActivity).adultService?.requestAgeConfirmation(
                            NoArgFunction { DispatchCallback(adultBlurView, 2).invoke() },
                            NoArgFunction { ConstantSupplier(16).invoke() }
                        )
                    }
                }
            }
            10 -> {
                val context = target as Context
                val block = payload as CampaignPreviewBlock
                // Kind 10 builds a new popup menu on every click, anchored to the block's menu
                // button. It adds one item per entry in menuItems, all in group 1 with order 0.
                val popupMenu = PopupMenu(context, block.menuButton).apply {
                    // Item ids are used as given, and CallbackDispatcher2(block, 8) receives them unchanged.
                    block.menuItems.forEach { item ->
                        this.menu.add(
                            1,
                            item.id, 0, item.label
                        )
                    }
                    // Gravity.TOP aligns the menu with the top of its anchor.
                    gravity = Gravity.TOP
                    // A selected item is routed to CallbackDispatcher2 with code 8 and this block.
                    setOnMenuItemClickListener(CallbackDispatcher2(block, 8))
                }
                // The menu appears only after every item and the listener are set.
                popupMenu.show()
            }
            5 -> {
                // Kind 5 builds a new router and action provider from the banner root's context on
                // each click. requireNonNull throws NullPointerException if that context is null,
                // instead of passing null into the router.
                val viewBinding = target as OwnShopBannerBlockBinding
                val item = payload as OwnShopTopBannerData
                // If the action id is unknown, getAction returns null and nothing executes.
                val router = CommonRouterImpl(Objects.requireNonNull(viewBinding.rootView.context))
                // The params from the banner's actionData go to execute unchanged.
                ActionProviderImpl(router).getAction(item.actionData.id)?.execute(item.actionData.params)
            }
            8 -> {
                // Kind 8 closes the dialog and opens the feed screen.
                val dialog = target as AlertDialog
                val fragment = payload as BrandStoryFragment
                // The dialog is dismissed first, so it is already gone even if requireActivity
                // then throws because the fragment is detached.
                dialog.dismiss()
                (fragment.requireActivity() as MainActivity).showFragment(FeedFragment())
            }
            2 -> {
                run {
                    run {
                        // Kind 2 mirrors the checkbox state into the objects data. If this
                        // listener is on the checkbox itself, isChecked already holds the toggled
                        // value, because CompoundButton toggles before it calls click listeners.
                        val viewHolder = target as AdvancedServicesObjectsCheckBoxViewHolder
                        val objectsData = payload as BankCardFragmentContract.ObjectsData
                        if (viewHolder.checkBox.isChecked) {
                            objectsData.checkOn()
                        } else {
                            objectsData.checkOff()
                        }
                    }
                }
            }
            6 -> {
                run {
                    run {
                        // Kind 6 copies the string payload to the clipboard as plain text,
                        // labelled "track number", then reports an analytics event and shows a
                        // toast.
                        val infoView = target as BoxberryInfoView
                        val it = payload as String
                        // If the clipboard service is unavailable, the copy is skipped, but the
                        // event and the toast below still happen.
                        infoView.context.getSystemService(ClipboardManager::class.java)?.let { clipboard ->
                            clipboard.setPrimaryClip(ClipData.newPlainText("track number", it))
                        }
                        // The event is reported on every click, whether or not the copy succeeded.
                        AppMetricaReporter.reportEvent(
                            AppMetricaEvent().apply {
                                event = AppmetricaEventType.TRACK_NUMBER_COPY_CLICK.id
                            }
                        )
                        Toast
                            .makeText(infoView.context, infoView.context.getString(R.string.copied_text), Toast.LENGTH_SHORT)
                            .apply {
                                // The toast is centred on screen with no offset.
                                setGravity(Gravity.CENTER, 0, 0)
                            }
                            .show()
                    }
                }
            }
            7 -> {
                run {
                    run {
                        // Kind 7 runs the same steps as kind 6, except the context comes from a
                        // BoxberryLinkInfo. To keep the two branches alike, change the copy, event
                        // or toast in both places.
                        val linkInfo = target as BoxberryLinkInfo
                        val it = payload as String
                        linkInfo.context.getSystemService(ClipboardManager::class.java)?.let { clipboard ->
                            clipboard.setPrimaryClip(ClipData.newPlainText("track number", it))
                        }
                        AppMetricaReporter.reportEvent(
                            AppMetricaEvent().apply {
                                event = AppmetricaEventType.TRACK_NUMBER_COPY_CLICK.id
                            }
                        )
                        Toast
                            .makeText(linkInfo.context, linkInfo.context.getString(R.string.copied_text), Toast.LENGTH_SHORT)
                            .apply {
                                setGravity(Gravity.CENTER, 0, 0)
                            }
                            .show()
                    }
                }
            }
            11 -> {
                run {
                    run {
                        // Kind 11 opens the photo viewer for this image alone, as a one-item list
                        // starting at index 0.
                        val imageView = target as PicassoImageView
                        val adapter = payload as ChatAdapter
                        // A null imageUrl means nothing opens. The adapter's activity must be a
                        // MainActivity, or the cast throws.
                        imageView.imageUrl?.let {
                            ChatAdapter.openPhotoViewer(adapter.activity as MainActivity, arrayListOf(it), 0)
                        }
                    }
                }
            }
            12 -> {
                run {
                    run {
                        // Kind 12 runs the safe-deal action. Its id selects the action, and its
                        // params arrive as a JSON string that AppUtils3.parseJsonMap turns into
                        // the map passed to execute.
                        val payment = target as ClubCardPayment
                        val safeDeal = payload as SafeDealActionData
                        val action = payment.actionProvider
                            .getAction(safeDeal.actionid)
                        // An unknown id gives null, and the safe call then skips execution, so
                        // nothing happens.
                        action?.execute(
                            AppUtils3.parseJsonMap(safeDeal.actionParams)
                        )
                    }
                }
            }
            14 -> {
                run {
                    run {
                        // Kind 14 follows the same path as kind 12, using the payment title
                        // block's button action id and button params.
                        val payment = target as ClubCardPayment
                        val paymentTitle = payload as PaymentTitleBlockData
                        val action = payment.actionProvider
                            .getAction(
                                paymentTitle.buttonActionId
                            )
                        action?.execute(
                            AppUtils3.parseJsonMap(paymentTitle.buttonActionParams)
                        )
                    }
                }
            }
            15 -> {
                run {
                    run {
                        val holder = target as DealsAdapter.ViewHolderDealItem
                        val adapter = payload as DealsAdapter
                        // bindingAdapterPosition is RecyclerView.NO_POSITION while the holder is
                        // unbound, or while its item is removed and layout is still pending.
                        val pos = holder.bindingAdapterPosition
                        // Such clicks are dropped rather than passed to purchasesTab as -1.
                        if (pos != RecyclerView.NO_POSITION) {
                            adapter.purchasesTab(pos)
                        }
                    }
                }
            }
            16 -> {
                run {
                    run {
                        // Kind 16 is a debug action that overrides the sale end time. A null sale
                        // means the server sent no coupon data, and only the third toast is shown.
                        val saleData = target as SaleData?
                        val fragment = payload as DebugOptionsFragment
                        if (saleData != null) {
                            // The typed text is parsed first. Any result that is not positive
                            // counts as a bad format and leaves the sale data untouched.
                            val time = TimeUtils.parseDateTime(fragment.saleEndTimeInput.text.toString())
                            if (time > 0L) {
                                val ecosystemActivities = fragment.ecosystemActivities
                                // The raw input text is stored, not the parsed number, so endTime
                                // keeps the exact string the user typed.
                                saleData.endTime = fragment.saleEndTimeInput.text.toString()
                                // The sale data is saved before the bus event fires, so
                                // subscribers that react to the event can already read the new
                                // value.
                                ecosystemActivities.setSaleData(saleData)
                                // The APPLICATION_SETTINGS_UPDATED event is sent on the shared
                                // RxBus subject after the save; the success toast says no app
                                // restart is needed.
                                RxBus.subject.onNext("APPLICATION_SETTINGS_UPDATED")
                                ToastUtils.showLong(
                                    fragment.context, "Данные по таймеру " +
                                            "успешно обновлены. Перезагрузка приложения не обязательна."
                                )
                            } else {
                                // An error toast gives the required date format, and nothing is
                                // saved.
                                ToastUtils.showLong(
                                    fragment.context, "Неверный формат даты. " +
                                            "Требуемый формат - 2020-12-31 23:59:59"
                                )
                            }
                        } else {
                            ToastUtils.showLong(
                                fragment.context, "Невозможно задать, т.к. " +
                                        "по купону не пришли данные от сервера"
                            )
                        }
                    }
                }
            }
            17 -> {
                run {
                    run {
                        val fragment = target as DebugOptionsFragment
                        val app = payload as App
                        // Kind 17 switches the debug beta-prod mode. The login is checked before
                        // the password, both must be non-empty, and only the first failing check
                        // shows its toast.
                        if (fragment.loginInput.text.toString().isEmpty()) {
                            ToastUtils.showLong(fragment.context, "Логин не должен быть пустой")
                        } else if (fragment.passwordInput.text.toString().isEmpty()) {
                            ToastUtils.showLong(fragment.context, "Пароль не должен быть пустой")
                        } else {
                            val debugPersisted = fragment.debugPersisted
                            val account = BetaProdAccount(
                                fragment.loginInput.text.toString(),
                                fragment.passwordInput.text.toString()
                            )
                            // The login and password are written on every valid click, even when
                            // the mode is being turned off.
                            debugPersisted.persisted.putString("beta_prod_login", account.login)
                            debugPersisted.persisted.putString("beta_prod_password", account.password)
                            // The enable flag is written as the opposite of its current value, so
                            // each valid click toggles it. For example, a stored false becomes
                            // true, and the next toast then reports that beta-prod is on.
                            fragment.debugPersisted.persisted.putBoolean(
                                "beta_prod_enable",
                                !fragment.debugPersisted.isBetaProdEnabled()
                            )
                            // isBetaProdEnabled is read again after the write, so the toast
                            // reflects the state just stored.
                            if (fragment.debugPersisted.isBetaProdEnabled()) {
                                ToastUtils.showLong(fragment.context, "Betaprod включен")
                            } else {
                                ToastUtils.showLong(fragment.context, "Betaprod выключен")
                            }
                            // The server API is reconfigured only after all three values are
                            // written, and the label is refreshed last.
                            app.configureServerApi()
                            fragment.updateBetaProdLabel()
                        }
                    }
                }
            }
            18 -> {
                run {
                    run {
                        val imageView = target as ImageView
                        val model = payload as DefaultTextBonusDataUIModel
                        // Kind 18 shows the bonus hint in a tooltip below the icon. The layout is
                        // inflated without a parent, so the WRAP_CONTENT sizes passed to
                        // PopupWindow set its size.
                        val tooltipView = View.inflate(
                            imageView.context,
                            R.layout.view_hint_tooltip, null
                        ) as View
                        tooltipView.findViewById<TextView>(R.id.tv_hint_tooltip).text = model.hint
                        val popUpWindow = PopupWindow(
                            tooltipView,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The popup is created non-focusable, unlike kind 22, and is marked
                            // outside-touchable.
                            isOutsideTouchable = true
                        }
                        // Each click creates a new popup, anchored directly below the image with
                        // no offset. Earlier popups are not dismissed here.
                        popUpWindow.showAsDropDown(
                            imageView, 0, 0
                        )
                    }
                }
            }
            19 -> {
                run {
                    run {
                        val context = target as Context
                        val view = payload as DeliveryByAgreementView
                        // Kind 19 opens the view's popup data in a dialog. The !! throws
                        // NullPointerException when popupData is null.
                        DialogUtils.showPopupDataDialog(context, view.popupData!!)
                    }
                }
            }
            20 -> {
                run {
                    run {
                        // Kind 20 copies the whole delivery-template form into viewParams, then
                        // notifies the view. The sources are: checkBox1 sets pickup, checkBox2
                        // sets deliveryByAgreement, variant3 sets courierOwnCity, variant6 sets
                        // postOwnCity, variant2 sets postOwnCountry, variant4 sets postWorld,
                        // variant5 sets freeShippingAfterPrice, and variant1 sets additionalPrice.
                        val view = target as ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
                        val viewParams = payload as DeliveryByAgreementViewParams
                        val binding = view.binding
                        val context = binding.scrollView.context
                        val scrollView = binding.scrollView
                        val container = binding.container
                        val variant1 = binding.variant1
                        val variant2 = binding.variant2
                        val variant3 = binding.variant3
                        val variant4 = binding.variant4
                        val variant5 = binding.variant5
                        val variant6 = binding.variant6
                        // The keyboard is hidden before any field is read.
                        AppUiUtils.hideKeyboard(context, scrollView)
                        viewParams.name = binding.inputText.text.toString()
                        viewParams.deliveryByAgreement = binding.checkBox2.isChecked
                        viewParams.pickup = binding.checkBox1.isChecked
                        viewParams.courierOwnCity.apply {
                            checked = variant3.selectCheckBox.isChecked
                            price = if (checked) {
                                // Text that toFloatOrNull cannot parse becomes 0f. For example,
                                // "150.5" gives 150.5f, while "12,5" or an empty field gives 0f.
                                // An unchecked option always stores 0f, whatever its price field
                                // holds.
                                variant3.price.toString().toFloatOrNull() ?: 0f
                            } else {
                                0f
                            }
                            // A collapsed conditions block stores an empty description, even if
                            // text was typed into it.
                            description = if (variant3.conditionsCollapsed) {
                                ""
                            } else {
                                variant3.conditions.toString()
                            }
                        }
                        viewParams.postOwnCity.apply {
                            checked = variant6.selectCheckBox.isChecked
                            price = if (checked) {
                                variant6.price.toString().toFloatOrNull() ?: 0f
                            } else {
                                0f
                            }
                            description = if (variant6.conditionsCollapsed) {
                                ""
                            } else {
                                variant6.conditions.toString()
                            }
                        }
                        viewParams.postOwnCountry.apply {
                            checked = variant2.selectCheckBox.isChecked
                            price = if (checked) {
                                variant2.price.toString().toFloatOrNull() ?: 0f
                            } else {
                                0f
                            }
                            description = if (variant2.conditionsCollapsed) {
                                ""
                            } else {
                                variant2.conditions.toString()
                            }
                        }
                        viewParams.postWorld.apply {
                            checked = variant4.selectCheckBox.isChecked
                            price = if (checked) {
                                variant4.price.toString().toFloatOrNull() ?: 0f
                            } else {
                                0f
                            }
                            description = if (variant4.conditionsCollapsed) {
                                ""
                            } else {
                                variant4.conditions.toString()
                            }
                        }
                        // Free shipping takes a price only while variant5 is checked; otherwise it
                        // is 0f.
                        viewParams.freeShippingAfterPrice = if (variant5.selectCheckBox.isChecked) {
                            variant5.price.toString().toFloatOrNull() ?: 0f
                        } else {
                            0f
                        }
                        // The additional price depends on no checkbox. Empty or unparseable text
                        // gives 0f.
                        viewParams.additionalPrice = if (variant1.price.isNotEmpty()) {
                            variant1.price.toString().toFloatOrNull() ?: 0f
                        } else {
                            0f
                        }
                        // When the world-post option is unchecked, both the stored countries and
                        // the rows on screen are cleared, so they stay in step.
                        if (!variant4.selectCheckBox.isChecked) {
                            viewParams.postCountries.clear()
                            container.removeAllViews()
                        } else {
                            // Otherwise the list is rebuilt from the container's current rows
                            // through ChildViewMapper(23), replacing the old list rather than
                            // merging with it.
                            viewParams.postCountries = container.children.map(ChildViewMapper(23)).toMutableList()
                        }
                        // The listener is called only once, after every field above has been set.
                        view.changeListener(viewParams)
                    }
                }
            }
            21 -> {
                run {
                    run {
                        val callback = target as ValueFunction
                        val viewHolder = payload as DeliveryByAgreementViewHolder
                        // Kind 21 hands the holder's position to the callback. There is no
                        // NO_POSITION check here, so the callback can receive -1.
                        callback.invoke(viewHolder.bindingAdapterPosition)
                    }
                }
            }
            22 -> {
                run {
                    run {
                        val viewHolder = target as DeliveryHolder
                        val text = payload as String
                        // Kind 22 shows the given text in a tooltip under the holder's arrow. It
                        // is inflated with a null parent, so the popup's WRAP_CONTENT sizes apply.
                        val view = LayoutInflater.from(viewHolder.itemView.context).inflate(
                            R
                                .layout.view_hint_tooltip, null
                        ) as View
                        view.findViewById<TextView>(R.id.tv_hint_tooltip).text = text
                        // The fourth argument makes the popup focusable, so it takes input focus
                        // from the window beneath it while shown.
                        PopupWindow(
                            view,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            true
                        ).apply {
                            // Gravity 0 is Gravity.NO_GRAVITY, and both offsets are zero, so the
                            // popup sits directly below the arrow.
                            showAsDropDown(viewHolder.arrow, 0, 0, 0)
                        }
                    }
                }
            }
            26 -> {
                run {
                    run {
                        // Kind 26 passes the clicked FAQ item to the adapter's listener.
                        val faqAdapter = target as FaqAdapter
                        val viewHolder = payload as FaqAdapter.ViewHolder
                        val pos = viewHolder.bindingAdapterPosition
                        // RecyclerView.NO_POSITION is ignored rather than used as an index. The
                        // item at that index must be a FaqItemUi, or the cast throws.
                        if (pos != RecyclerView.NO_POSITION) {
                            faqAdapter.listener(faqAdapter.items[pos] as FaqItemUi)
                        }
                    }
                }
            }
            27 -> {
                run {
                    run {
                        val post = target as ViewHolderJournalPost
                        val feeds = payload as EntityFeeds
                        // Kind 27 opens the content menu on the post's menu button. It passes two
                        // JournalFeedAction values built from the same post and feed, with codes 0
                        // and 1.
                        BlockContentMenu.showContentMenu(
                            post.menuButton,
                            JournalFeedAction(post, feeds, 0),
                            JournalFeedAction(post, feeds, 1)
                        )
                    }
                }
            }
            28 -> {
                run {
                    run {
                        val uiHandler = target as FeedbackPageUiHandler
                        val arguments = payload as Bundle
                        // Kind 28 opens the purchase screen or the sale screen. A missing key
                        // reads as 0 for the transition type and the id, and as null for the
                        // title.
                        val transition_type = arguments.getInt("transition_type")
                        val purchase_id = arguments.getLong("purchase_id")
                        val purchase_title = arguments.getString("title")
                        // Only the PURCHASE_FEEDBACK value leads to PurchaseFragment. Any other
                        // value, including a missing one, opens SaleFragment.
                        if (transition_type == FeedbackDealType.PURCHASE_FEEDBACK.value) {
                            uiHandler.activity
                                .addFragment(
                                    PurchaseFragment.newInstance(
                                        Bundle().apply {
                                            // Both screens receive the same two keys. The title
                                            // read from "title" is forwarded under
                                            // "purchase_title".
                                            putLong("purchase_id", purchase_id)
                                            putString("purchase_title", purchase_title)
                                        }
                                    )
                                )
                        } else {
                            uiHandler.activity
                                .addFragment(
                                    SaleFragment.newInstance(
                                        Bundle().apply {
                                            putLong("purchase_id", purchase_id)
                                            putString("purchase_title", purchase_title)
                                        }
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
