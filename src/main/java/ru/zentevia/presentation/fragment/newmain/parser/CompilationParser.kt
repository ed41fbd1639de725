/*
 * Turns a compilation template from the main-screen model into CompilationViewData. The header
 * labels come from template params, and each template item becomes a CompilationItemViewData whose
 * missing or wrongly typed params fall back to "", 0.0 or false; absent items yield an empty list.
 * Item taps go to MainScreenClickAction and favorite toggles to a FavoriteActionListener that uses
 * this parser's scope and handler, while the more button calls ActionClickHandler with 1.
 */
package ru.zentevia.presentation.fragment.newmain.parser

import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.actions.FavoriteActionHandler
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.CompilationViewData
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ItemType
import ru.zentevia.presentation.fragment.newmain.view.CompilationItemViewData
import unnamed.ActionClickHandler
import unnamed.ActionProviderRef
import unnamed.CoroutineErrors
import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData as ItemViewData
import unnamed.MainScreenClickAction
import unnamed.TemplateMapper

/**
 * FavoriteActionListener launches favorite requests in scope, so cancelling it cancels any that
 * are still running.
 */
class CompilationParser(val scope: CoroutineScope): TemplateMapper {

    /**
     * Koin resolves the handler only on the first .value read, at a favorite tap, not when the
     * parser is built.
     */
    val favoriteActionHandler: Lazy<FavoriteActionHandler> =
        KoinJavaComponent.inject(FavoriteActionHandler::class.java)

    override fun toItem(
        template: MainScreenContractModel.Template,
        actionProvider: ActionProviderRef
    ): ItemViewData? {
        // Any other template id is rejected, and the null return is reached only if throwRuntime
        // returns instead of throwing.
        if (template.templateId != ItemType.COMPILATION.id) {
            CoroutineErrors.throwRuntime(
                "CompilationParser parse failure! " +
                        "Template ID doesn't equal to MainScreenContract.View.ItemType.COMPILATION.id")
            return null
        }

        // Header keys differ from field names: "title" fills moreLabel and "subTitle" fills
        // moreButtonLabel.
        return CompilationViewData(
            moreLabel = template.params["title"] as? String ?: "",
            moreButtonLabel = template.params["subTitle"] as? String ?: "",
            items = template.items?.map { templateItem ->
                val urlImagePrev = templateItem.params["urlImagePrev"] as? String ?: ""
                // as? yields null for a missing key or a value of another type, so a price sent as
                // the number 500 becomes "".
                val titleGood = templateItem.params["titleGood"] as? String ?: ""
                val masterName = templateItem.params["masterName"] as? String ?: ""
                val price = templateItem.params["price"] as? String ?: ""
                val forExampleText = templateItem.params["forExampleText"] as? String ?: ""
                // Only a Double passes, so a discount sent as the Int 10 fails the cast and
                // becomes 0.0.
                val discount = templateItem.params["discount"] as? Double? ?: 0.0
                val forExample = templateItem.params["forExample"] as? Boolean ?: false
                val isSafeDeal = templateItem.params["safe_deal"] as? Boolean ?: false
                val inFavourite = templateItem.params["inFavourite"] as? Boolean ?: false
                val adultImage = templateItem.params["containsAdultImage"] as? Boolean ?: false
                val badgeKey = "badge"
                // The cast checks only that the value is a Map; its entries are then read with
                // toString, so any value type is accepted.
                val badgeMap = templateItem.params[badgeKey] as? Map<String, Any>

                // Without a badge map the three strings are "" and both gradient colors stay null,
                // yet a badge object is still built for every item.
                val badgeText = badgeMap?.get("text")?.toString() ?: ""
                val badgeColor = badgeMap?.get("color")?.toString() ?: ""
                val badgeBackground = badgeMap?.get("background")?.toString() ?: ""
                val badgeGradientStart = badgeMap?.get("start_background_color")?.toString()
                val badgeGradientEnd = badgeMap?.get("end_background_color")?.toString()

                val badge = EntityBadgeData(
                    text = badgeText,
                    color = badgeColor,
                    background = badgeBackground,
                    startBackgroundColor = badgeGradientStart,
                    endBackgroundColor = badgeGradientEnd
                )

                // Only the List type is checked here; element types are not, since generics are
                // erased.
                val images = templateItem.params["images"] as? List<String> ?: listOf()

                val action = MainScreenClickAction(
                    templateItem,
                    actionProvider
                )

                // Each item gets its own listener, so a toggle carries that item's objectId.
                val favoriteAction =
                    FavoriteActionListener(
                        parser = this,
                        item = templateItem
                    )

                CompilationItemViewData(
                    imageUrl = urlImagePrev,
                    title = titleGood,
                    masterName = masterName,
                    price = price,
                    forExampleText = forExampleText,
                    discount = discount,
                    showForExampleText = forExample,
                    inFavorite = inFavourite,
                    safeDeal = isSafeDeal,
                    containsAdultContent = adultImage,
                    payBonusBadge = badge,
                    sliderImages = images,
                    pressed = action,
                    favoritePressed = favoriteAction
                )
            }?: listOf(),
            moreButtonPressed = ActionClickHandler(actionProvider, template, 1)::invoke
        )
    }
}
