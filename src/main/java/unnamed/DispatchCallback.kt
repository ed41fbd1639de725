/*
 * Runs one of many small UI actions through a single no-argument function object. The constructor
 * fixes a target and a numeric kind. Each invoke casts the target to the type that kind expects
 * and then performs that kind's step. Some branches perform a side effect and return Unit; others
 * return a value read from or built for the target. A target whose type does not match its kind
 * fails the cast only when invoke runs, so callers must pair target and kind correctly.
 */
package unnamed

import android.view.View
import android.widget.Toast

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import coil.compose.AsyncImagePainter

import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity
import org.koin.androidx.scope.createActivityRetainedScope
import org.koin.androidx.scope.createActivityScope

import ru.zentevia.R
import ru.zentevia.core.bottomNav.BottomNavHandler
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.animations.AnchoredContentView
import ru.zentevia.core.utils.animations.BubbleWithContentView
import ru.zentevia.presentation.fragment.account.create.inputdata.EmailAutoSuggestHandler
import ru.zentevia.presentation.fragment.account.create.inputdata.ValidatorRepository
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment
import ru.zentevia.presentation.fragment.bindemail.BindEmailViewModel
import ru.zentevia.presentation.fragment.blog.BlogPresenter
import ru.zentevia.presentation.fragment.chat.ChatInputAppender
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl
import ru.zentevia.presentation.fragment.collection.CollectionState
import ru.zentevia.presentation.fragment.collection.CollectionViewModel
import ru.zentevia.presentation.fragment.comments.CommentsFragment
import ru.zentevia.presentation.fragment.common.ActionsFooterPresenter
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment
import ru.zentevia.presentation.fragment.digital_goods.model.CheckoutDigitalPurchaseModel
import ru.zentevia.presentation.fragment.moneybox.view.BalanceView
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemView
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListFragment
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListHandler
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.AddReviewPurchaseItemsView
import ru.zentevia.presentation.view.AdultBlurView

/**
 * Implements Function0, so an instance can be passed anywhere a () -> Any? is expected; target and
 * kind are fixed at construction, so every call repeats the same action.
 */
class DispatchCallback(
    val target: Any?,
    val kind: Int,
) : () -> Any? {

    // Kinds 3, 5, 12, 13 and 23 (only library internals build them) are in DispatchCallbackLibInternals.kt.
    override fun invoke(): Any? = when (kind) {

        // Disables the filter button before asking for deals; either safe call is skipped when the
        // button or the deals model is null.
        0 -> (target as AbstractDealsFragment<*>).let {
            it.filterViewModel.button?.isEnabled = false
            it.dealsModel?.getDeals()
            Unit
        }

        1 -> (target as AddReviewPurchaseItemsView).binding.viewPager.currentItem

        2 -> {
            (target as AdultBlurView).visibility = View.GONE
            Unit
        }

        4 -> {
            (target as AndroidRippleNode).invalidateDraw()
            Unit
        }

        // Returns a fresh iterator over the array, so each invoke starts again from the first
        // element.
        6 -> (target as Array<Any?>).iterator()

        7 -> (target as AsyncImagePainter).request

        // Always throws and names the state in the message; this branch has no normal result.
        8 -> {
            val state = target as BackdropScaffoldState
            throw IllegalArgumentException(
                "The density on BackdropScaffoldState ($state) was not set. Did you use BackdropScaffoldState with the " +
                        "BackdropScaffold composable?"
            )
        }

        9 -> (target as BalanceView).onSaveInstanceState()

        // Returns the target itself typed as AnnotatedString; a target of another type fails the
        // cast.
        10 ->
            target as AnnotatedString

        11 ->
            with(target as BindEmailFragment) {
                // A null list of allowed emails gives the suggest handler an empty list instead of
                // failing.
                val resolved = allowedEmails
                val handler = EmailAutoSuggestHandler(resolved?.toList() ?: emptyList<AllowedEmail>())
                // Only the EMAIL field gets a validator.
                val repository = ValidatorRepository(
                    mapOf(RegistrationField.EMAIL to emailValidator)
                )
                // Returns a ViewModel factory whose only initializer creates BindEmailViewModel
                // with the handler and repository captured here; the view model is built when the
                // factory is asked for that class, not during this call.
                val builder = InitializerViewModelFactoryBuilder()
                builder.addInitializer(BindEmailViewModel::class) { BindEmailViewModel(handler, repository) }
                builder.build()
            }

        14 -> target as ActionsFooterPresenter

        // When the reference no longer holds an activity, get() yields null and the menu is not
        // invalidated.
        15 -> {
            (target as BlogPresenter).activityRef.get()?.invalidateOptionsMenu()
            Unit
        }

        16 -> {
            (target as BottomNavHandler).updateProfileImage()
            Unit
        }

        // Returns the sheet's current offset; requireOffset fails instead of returning a value
        // when no offset has been computed yet.
        17 -> (target as BottomSheetScaffoldState).bottomSheetState.requireOffset()

        // Passes the target through as a nullable Rect, so a null target returns null instead of
        // failing the cast.
        18 ->
            target as Rect?

        19 ->
            with(target as BubbleWithContentView) {
                // Without both an anchor and a content view there is nothing to place, so the
                // block returns early and leaves the content where it was.
                val anchor = anchoredView.anchor ?: return@with
                val content = anchoredView.content ?: return@with
                val loc = IntArray(2)
                anchor.getLocationInWindow(loc)
                // anchor.height / 2 is integer division: an anchor at window y 100 with height 41
                // gives y = 100 - 20 + 9 = 89.
                val x = loc[0].toFloat()
                // Vertical reference point: the anchor's top shifted up by half its height, plus a small offset
                var y = loc[1].toFloat() - anchor.height / 2 + 9f

                // With y = 89 and an anchor 41 high, TOP puts the content's bottom edge at 89,
                // BOTTOM and BOTTOM_LEFT put its top at 130, and LEFT and RIGHT align its top with
                // 89; horizontally, LEFT ends at x and RIGHT starts one anchor width past x.
                when (anchoredView.contentPosition) {
                    AnchoredContentView.ContentPosition.TOP -> {
                        content.x = x; content.y = y - content.height.toFloat()
                    }
                    AnchoredContentView.ContentPosition.BOTTOM -> {
                        content.x = x; content.y = y + anchor.height.toFloat()
                    }
                    AnchoredContentView.ContentPosition.BOTTOM_LEFT -> {
                        // Shifts the content left by 30% of its own width, for example 60 px when
                        // the content is 200 wide.
                        content.x = x - content.width * 0.3f; content.y = y + anchor.height.toFloat()
                    }
                    AnchoredContentView.ContentPosition.LEFT -> {
                        content.x = x - content.width.toFloat(); content.y = y
                    }
                    AnchoredContentView.ContentPosition.RIGHT -> {
                        content.x = x + anchor.width.toFloat(); content.y = y
                    }
                }
                Unit
            }

        20 -> (target as ChatInputAppender).let {
            val banner = it.contactBanner
            val field = it.input
            // The banner shows whenever the user is logged out or the mail is unconfirmed, while
            // the field is enabled and focused only when both checks pass, so the banner and the
            // usable field take opposite states.
            banner.visibility =
                if (!UserPersisted.isUserLoggedIn() || !UserPersisted.isMailConfirmed()) View.VISIBLE else View.GONE
            field.isEnabled = UserPersisted.isUserLoggedIn() && UserPersisted.isMailConfirmed()
            if (UserPersisted.isUserLoggedIn() && UserPersisted.isMailConfirmed())
                field.requestFocus()
            Unit
        }

        // Shows the generic unknown-error toast using the model's context; kind 22 does the same
        // with the router's activity.
        21 -> (target as CheckoutDigitalPurchaseModel).context.let {
            Toast.makeText(it, it.getString(R.string.common_unknown_error), Toast.LENGTH_SHORT).show()
            Unit
        }

        22 -> (target as CollectionRouterImpl).activity.let {
            Toast.makeText(it, it.getString(R.string.common_unknown_error), Toast.LENGTH_SHORT).show()
            Unit
        }

        24 -> (target as CollectionViewModel).let {
            // Renders a new state built with withError = true and every other constructor argument
            // at its default, replacing what the view showed before.
            it.view.render(CollectionState(withError = true))
            Unit
        }

        // The handler's callback must be a ColorListFragment.ViewCreatedCallback or the cast
        // fails; a null progress view is skipped.
        25 -> {
            ((target as ColorListHandler).callback as ColorListFragment.ViewCreatedCallback)
                .fragment.progressView?.visibility = View.GONE
            Unit
        }

        26 -> (target as CommentsFragment).let {
            it.activity?.invalidateOptionsMenu()
            Unit
        }

        27 -> (target as CompilationItemView).onSaveInstanceState()

        // Any kind without a branch of its own falls through to the retained-scope branch below,
        // so its target must be a RetainedScopeActivity.
        28 -> (target as ScopeActivity).createActivityScope()

        // The scope is stored on the ScopeHandlerViewModel from the activity's viewModelStore. Later
        // calls with the same store return that scope instead of creating another.
        else -> (target as RetainedScopeActivity).createActivityRetainedScope()
    }
}
