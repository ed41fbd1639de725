/*
 * Runs one of several bodies chosen by an integer case id, and each body casts the captured object
 * and the three arguments to the types it needs. One case fills a string resource template with
 * three strings and returns the parsed HTML. Five cases are composable bodies that take the
 * Composer as the second argument and the changed bitmask as the third. They show a no-connection
 * status screen whose button sends a refresh event to the captured view model. One case pushes
 * delivery templates into a view, so callers must pair each id with the right captured object and
 * argument shapes.
 */
package unnamed

import android.text.Html
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.components.contentStatus.ContentStatus
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.utils.DiscountTunerBigSale
import ru.zentevia.domain.entity.settings.DeliveryTemplateEntity
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.features.debugger.logic.storybook.StorybookViewModel
import ru.zentevia.features.debugger.logic.storybook.model.StorybookEvent
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenEvent
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.DeliveryByAgreementAdapterItem
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel

/** Runs one of several composable and callback bodies, chosen by [caseId], over the [captured] value. */
class ComposeLambdaSwitch(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * DEPRECATION covers the single-argument Html.fromHtml in case 5. UNCHECKED_CAST covers the
     * List and function-type casts, whose type arguments are not checked at runtime.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each case casts captured and p1..p3 to the types it expects, so a caseId paired with the
        // wrong captured object or arguments fails with ClassCastException. Any id not listed
        // here, including negatives, falls through to the last branch.
        // Cases 1, 3, 15, 20 and the old else branch moved to ComposeLambdaSwitchLibInternals.kt (library internals;
        // nothing in the app builds them).
        when (caseId) {

            // This is the only case that returns a meaningful value, a Spanned rather than Unit,
            // so callers using this id must read the result.
            5 -> {
                val view = captured as DiscountTunerBigSale
                val p1Value = p1 as String
                val p2Value = p2 as String?
                val p3Value = p3 as String?
                val template = view.context.getString(2131952963)
                // The casts allow a null p2 or p3, and a %s placeholder prints such a value as
                // null. A template with more than three placeholders throws
                // MissingFormatArgumentException.
                val percentString = String.format(template, *arrayOf<Any?>(p1Value, p2Value, p3Value))
                // The formatted text is parsed as HTML, so markup in the template or in the
                // arguments becomes spans rather than literal characters.
                return Html.fromHtml(percentString)
            }

            10 -> {
                val viewModel = captured as PickUpPointViewModel
                // p1 is ignored in this composable case, while p3 holds the changed bitmask and p2
                // the active composer.
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                // Only a masked value of 16 makes the first argument false and lets the composer
                // skip. For example, changed = 16 gives 16 & 0x11 = 16, which is false, while 0 or
                // 17 give true and force the body to run. The low bit goes through as the second
                // argument.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // changedInstance compares the view model by identity with the instance stored
                    // in this slot on the previous composition and records the current one.
                    val modelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks a slot never written. The click lambda is therefore
                    // built on first composition and whenever the view model instance differs, and
                    // otherwise the stored lambda is reused so ContentStatus does not get a fresh
                    // onButtonClick on every recomposition.
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = { viewModel.onEvent(PickUpPointEvent.OnRefreshScreen) }
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable {
                        // The heading is resolved from a string resource id during composition,
                        // and the button runs the remembered lambda.
                        ContentStatus(imagePainter = Icons.iconNoInternetConnection, errorHeading = stringResource(2131952413), onButtonClick = onClick as () -> Unit)
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    // When skipping, the group's earlier content stays as it was and neither the
                    // lambda nor ContentStatus is touched.
                    composer.skipToGroupEnd()
                }
                // Composable cases return Unit, and callers get nothing useful from the result.
                return Unit
            }

            // This case uses the same skip and remembered-callback pattern as case 10, but the
            // click goes through handleEvent with the PurchaseResultEvent refresh.
            13 -> {
                val viewModel = captured as PurchaseResultViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = { viewModel.handleEvent(PurchaseResultEvent.OnRefreshScreen) }
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable {
                        ContentStatus(imagePainter = Icons.iconNoInternetConnection, errorHeading = stringResource(2131952413), onButtonClick = onClick as () -> Unit)
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This case uses the same pattern as case 10, with the click sending
            // SecondStepBasketEvent.OnRefreshScreen via handleEvent.
            14 -> {
                val viewModel = captured as SecondStepBasketViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = { viewModel.handleEvent(SecondStepBasketEvent.OnRefreshScreen) }
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable {
                        ContentStatus(imagePainter = Icons.iconNoInternetConnection, errorHeading = stringResource(2131952413), onButtonClick = onClick as () -> Unit)
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This case uses the same pattern as case 10, with the click sending
            // StorybookEvent.OnRefreshScreen via onEvent.
            16 -> {
                val viewModel = captured as StorybookViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = { viewModel.onEvent(StorybookEvent.OnRefreshScreen) }
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable {
                        ContentStatus(imagePainter = Icons.iconNoInternetConnection, errorHeading = stringResource(2131952413), onButtonClick = onClick as () -> Unit)
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // This case uses the same pattern as case 10, with the click sending
            // SubscriptionsScreenEvent.OnRefreshScreen via onEvent.
            18 -> {
                val viewModel = captured as SubscriptionsScreenViewModel
                val changed = p3 as Int
                val composer = p2 as ComposerImpl
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (modelChanged || onClick === Composer.Empty) {
                        onClick = { viewModel.onEvent(SubscriptionsScreenEvent.OnRefreshScreen) }
                        composer.updateRememberedValue(onClick)
                    }
                    (@Composable {
                        ContentStatus(imagePainter = Icons.iconNoInternetConnection, errorHeading = stringResource(2131952413), onButtonClick = onClick as () -> Unit)
                    } as (Composer, Int) -> Unit).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val viewModel = captured as TemplatesListViewModel
                // The List cast does not check element types, so a list of some other type fails
                // only inside map, when an element's fields are read.
                val items = p1 as List<DeliveryTemplateEntity>
                val showAdditionEnabler = p2 as Boolean
                val autoReplyText = p3 as String
                viewModel.view.run {
                    // The first controls flag is set to false before the templates are shown, whether or
                    // not items is empty.
                    setControlsVisible(false, showAdditionEnabler)
                    // autoReplyText is passed here and again as the first argument of
                    // setTemplates.
                    setAdditionText(autoReplyText)
                    // Order is kept, and an empty list passes an empty list to setTemplates.
                    val associatedItems = items.map {
                        // Each entity becomes an adapter item built from its name, count, id and
                        // showMenuButton, in that positional order.
                        DeliveryByAgreementAdapterItem(
                            it.name,
                            it.count,
                            it.id,
                            it.showMenuButton,
                        )
                    }
                    // The mapped list is copied into a new ArrayList before being handed to the
                    // view.
                    setTemplates(autoReplyText, ArrayList(associatedItems))
                }
                return Unit
            }

            else -> return Unit
        }
    }
}
