/*
 * Runs one deferred action, picked by an integer opcode, on a target object that arrives untyped.
 * Each branch first casts the target to the type it expects, so pairing an opcode with the wrong
 * target throws ClassCastException when run() is called. An opcode with no branch here does
 * nothing, because the when is used as a statement. Most branches act on views, fragments or
 * input, and opcodes 2 and 14 do not do the work themselves: they post an empty message to a
 * handler on the main looper, so it runs later on the main thread.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentTransition
import androidx.lifecycle.ComputableLiveData

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import ru.zentevia.MainActivity
import ru.zentevia.core.bottomNav.CatalogueIconUpdateHandler
import ru.zentevia.core.utils.SharingUtils
import ru.zentevia.presentation.fragment.account.create.inputdata.UiThreadHandler
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView

/** Runs one of several deferred actions on [target]; [opcode] selects which one. */
class DispatchRunnable(
    val target: Any,
    val opcode: Int
) : java.lang.Runnable {

    override fun run() {
        // Kinds 0, 1, 3, 6, 12, 13, 19, 22, 27, 28 and the old else (only library internals build them) are in
        // DispatchRunnableLibInternals.kt.
        when (opcode) {
            2 -> {
                val target = target as ru.zentevia.core.bottomNav.BottomNavHandler
                // The handler is bound to the main looper, so its handling of the message runs on
                // the main thread on a later pass of the loop, whichever thread called run().
                CatalogueIconUpdateHandler(
                    android.os.Looper.getMainLooper(),
                    target
                ).obtainMessage().sendToTarget()
                Unit
            }

            4 -> {
                val target = target as ru.zentevia.presentation.fragment.collage.search.CollageSearchFragment
                // The runnable may run after the fragment has been detached, and the views are
                // only touched while it is still added.
                if (target.isAdded()) {
                    val query = target.searchView?.query.toString()
                    // The clear icon shows only while the query is
                    // non-empty.
                    target.clearButton?.visibility = if (query.length == 0) View.GONE else View.VISIBLE
                }
            }

            5 -> {
                val target = target as ru.zentevia.presentation.fragment.comments.CommentInputAppender
                AppUiUtils.showKeyboard(
                    target.activity,
                    target.editText
                )
                Unit
            }

            7 -> {
                val target = target as ComputableLiveData<Any?>
                // The library's own refresh: computes while invalid, one thread at a time, and
                // posts the last value.
                target.refreshRunnable.run()
                Unit
            }

            8 -> {
                // The ref holds an optional function that is called only when it is set, so a null
                // element is a no-op. A non-null element of any other type fails the cast.
                val target = target as Ref.ObjectRef<*>
                (target.element as NoArgFunction?)?.invoke()
                Unit
            }

            9 -> {
                val target = target as ArrayList<*>
                // The same visibility value is applied to every view in the list. The cast is
                // unchecked, so an element that is not a View fails only when it is reached.
                FragmentTransition.setViewVisibility(target as ArrayList<android.view.View>, 4)
                Unit
            }

            10 -> {
                val target =
                    target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
                target.onButtonClick()
                Unit
            }

            11 -> {
                val target = target as ru.zentevia.presentation.fragment.feed.FeedWebViewFragment
                // Skipping a detached fragment avoids reading resources and the web view when they
                // may no longer be available.
                if (target.isAdded()) {
                    // The vertical scroll is the offset divided by 1.6 and truncated. For example,
                    // an offset of 160 px scrolls to (160, 100), and 100 px scrolls to (100, 62).
                    val dimensionPixelOffset = target.resources.getDimensionPixelOffset(2131166439)
                    target.webView.scrollTo(
                        dimensionPixelOffset,
                        (dimensionPixelOffset / 1.6).toInt()
                    )
                }
                Unit
            }

            14 -> {
                val target = target as ru.zentevia.presentation.fragment.account.create.inputdata.InputDataForAccountFragment
                UiThreadHandler(
                    android.os.Looper.getMainLooper(),
                    target
                ).obtainMessage().sendToTarget()
                Unit
            }

            15 -> {
                val target = target as ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav
                // The inner view gets a 30 dp square and the outer view a 32 dp square, each
                // converted to pixels for the item's context. Both params use the same gravity.
                val frameLayout =
                    android.widget.FrameLayout.LayoutParams(
                        ru.zentevia.common.utils.ConvertUtils.dpToPx(
                            target.context,
                            30),
                        ru.zentevia.common.utils.ConvertUtils.dpToPx(
                            target.context,
                            30)
                    )
                val iconLayoutParams =
                    android.widget.FrameLayout.LayoutParams(
                        ru.zentevia.common.utils.ConvertUtils.dpToPx(
                            target.context,
                            32),
                        ru.zentevia.common.utils.ConvertUtils.dpToPx(
                            target.context,
                            32)
                    )
                frameLayout.gravity = 17
                iconLayoutParams.gravity = 17
                // Both views must already exist. The non-null assertions throw otherwise.
                target.innerView!!.layoutParams = frameLayout
                target.outerView!!.layoutParams = iconLayoutParams
                Unit
            }

            16 -> {
                val target = target as ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit
                // Focus is requested before asking for the keyboard, because an input method is
                // normally shown only for the focused view. If the manager is null, the field
                // still takes focus but no keyboard is requested.
                target.editText!!.requestFocus()
                target.inputMethodManager?.showSoftInput(target.editText, 1)
                Unit
            }

            17 -> {
                val target = target as ru.zentevia.core.design_system.textField.LmTextEdit
                // Same focus-then-keyboard order as the branch above, applied to the inner edit
                // text of this field type.
                target.getInnerEditTextView()!!.requestFocus()
                target.inputMethodManager?.showSoftInput(target.getInnerEditTextView(), 1)
                Unit
            }

            18 -> {
                val target = target as java.io.ByteArrayInputStream
                // Lottie's helper closes the stream and swallows any exception from close.
                com.airbnb.lottie.utils.Utils.closeQuietly(target)
            }

            20 -> {
                val target = target as ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities
                // Throws if the modal window has not been set.
                ru.zentevia.core.utils.NavigationEvent.openDialog(target.modalWindow!!)
                Unit
            }

            21 -> {
                val target = target as androidx.fragment.app.Fragment
                ru.zentevia.core.utils.NavigationEvent.openFragmentForce(target)
            }

            23 -> {
                val target = target as com.google.android.material.motion.MaterialBackOrchestrator
                target.startListeningForBackCallbacksWithPriorityOverlay()
                Unit
            }

            24 -> {
                val target = target as ru.zentevia.core.networking.OpenGraphRequest
                ru.zentevia.core.networking.OpenGraphRequest.executeTask(target)
            }

            25 -> {
                val target = target as ru.zentevia.presentation.fragment.order.OrderFragment
                // Every later call in this branch needs an attached activity: requireActivity,
                // requireContext and the MainActivity cast all throw without one. This check is
                // made first.
                if (target.getActivity() != null) {
                    target.requireActivity().onBackPressed()
                    val socialAppInstalled: Boolean = SharingUtils.isSocialAppInstalled(
                        target.requireContext())
                    if (socialAppInstalled) {
                        val popupHandler: PopupHandler? =
                            (target.activity as MainActivity).popupHandler
                        if (popupHandler != null) {
                            // The popup starts only when a social app is installed and the
                            // activity has a popup handler. Otherwise the branch ends after the
                            // back press.
                            popupHandler.start(PopupHandler.PopupCallPlace.EXAMPLE.id)
                            Unit
                        }
                    }
                }
            }

            26 -> {
                val target = target as ru.zentevia.presentation.fragment.shop.OwnShopFragment
                target.createNewWork()
                Unit
            }
        }
    }
}
