package unnamed

import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat


import databases.io.ReflectionUtils



import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.features.basket.ui.pickUpPoint.map.YMapBuilder
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView
import ru.zentevia.presentation.fragment.collage.search.SuggestItemUI
import ru.zentevia.presentation.fragment.collage.search.WorksSearchFragment
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreeItemsView
import ru.zentevia.presentation.fragment.moneybox.view.TradeMoneyView
import ru.zentevia.presentation.fragment.newmain.view.TwoCountActualItemView
import ru.zentevia.presentation.fragment.newmain.view.WorkCollectionItemView
import ru.zentevia.presentation.fragment.route.view.TitleView
import ru.zentevia.presentation.fragment.shop.edit.WorkCreatingHandler
import ru.zentevia.presentation.fragment.shop.edit.autobus.StatusMeta
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragmentViewModel
import ru.zentevia.presentation.fragment.workpage.adapter.WorkPageFragmentAdapter
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import ru.zentevia.presentation.fragment.moneybox.view.CardData

/**
 * One Function1 handles many call sites, selected by type. Each branch casts target and p1 to
 * fixed types, so a wrong pairing throws ClassCastException.
 */
class ConstraintBlockLambda(private val target: Any?, private val type: Int): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Types 0, 1, 6 and 9 moved to ConstraintBlockLambdaLibInternals.kt (library internals; nothing in the app builds
        // them).
        return when (type) {


            2 -> {
                val target = target as ThreeItemsView
                val set = p1 as ConstraintSet

                // Guidelines 4 and 5 that the three views are anchored to.
                set.p(4).e.apply {
                    a = true
                    F = 1
                }
                set.p(5).e.apply {
                    a = true
                    F = 0
                }
                set.y(4)
                set.y(5)

                val firstView = target.firstView
                set.connectTopToParent(firstView, 0)
                set.connectStartToParent(firstView, 0)
                set.connectBottomToParent(firstView, 0)
                // Each neighbour gets half the spacing as its margin, so spacing 8 dp gives a 4 dp
                // gap on each side. The value is converted to pixels before use.
                val halfSpacing = target.spacing / 2.0f
                set.k(firstView.id, 2, 4, 1, AppHelpers.floatDpToPx(halfSpacing))

                val secondView = target.secondView
                set.connectTopToParent(secondView, 0)
                set.connectEndToParent(secondView, 0)
                set.k(secondView.id, 1, 4, 2, AppHelpers.floatDpToPx(halfSpacing))
                set.k(secondView.id, 4, 5, 3, AppHelpers.floatDpToPx(halfSpacing))

                val thirdView = target.thirdView
                set.connectEndToParent(thirdView, 0)
                set.k(thirdView.id, 1, 4, 2, AppHelpers.floatDpToPx(halfSpacing))
                set.k(thirdView.id, 3, 5, 4, AppHelpers.floatDpToPx(halfSpacing))
                set.connectBottomToParent(thirdView, 0)

                set.x(secondView.id, target.secondItemSize)
                set.x(thirdView.id, target.secondItemSize)
                Unit
            }

            3 -> {
                val target = target as TitleView
                val set = p1 as ConstraintSet
                // Icon, rubricator text and arrow follow one another from the start with 16, 12
                // and 4 dp gaps. The skeleton uses the same 16 dp start inset as the icon.
                set.connectStartToParent(target.icon, AppHelpers.dpToPx(16))
                set.h(target.icon.id, 0)
                set.connectStartToEndOf(target.rubricatorText, target.icon, AppHelpers.dpToPx(12))
                set.h(target.rubricatorText.id, 0)
                set.connectStartToEndOf(target.arrow, target.rubricatorText, AppHelpers.dpToPx(4))
                set.h(target.arrow.id, 0)
                set.connectStartToParent(target.rubricatorSkeleton, AppHelpers.dpToPx(16))
                set.h(target.rubricatorSkeleton.id, 0)
                Unit
            }

            4 -> {
                val target = target as CharSequence
                (p1 as View).findViewById<TextView>(android.R.id.text1).text =
                    HtmlCompat.fromHtml(target.toString(), 0)
                Unit
            }

            5 -> {
                val target = target as TradeMoneyView
                // The buy button is touched only while buying is enabled and the next-tariff info
                // is not open. Otherwise its state is left as it was.
                if (!target.buyEnabled || !target.notOpenBuyNextTariffInfo) {
                    return Unit
                }
                // Enabled only when at least one card is selected.
                target.btnBuy.isEnabled = (target.cardsCompilationView.cards as List<CardData>).find { it.selected } != null
                Unit
            }


            7 -> {
                val id = IntArray(2)
                val target = target as TwoCountActualItemView
                p1 as ConstraintSet

                val firstView = target.firstView
                p1.connectStartToParent(firstView, 0)
                p1.connectTopToParent(firstView, 0)
                val secondView = target.secondView
                p1.j(firstView.id, 2, secondView.id, 1)
                p1.connectEndToParent(secondView, 0)
                p1.connectTopToParent(secondView, 0)
                p1.j(secondView.id, 1, firstView.id, 2)

                // Packed horizontal chain of the two views.
                id[0] = firstView.id
                id[1] = secondView.id
                p1.p(id[0]).e.W = 2
                p1.k(id[0], 1, 0, 1, -1)
                p1.k(id[1], 1, id[0], 2, -1)
                p1.k(id[0], 2, id[1], 1, -1)
                p1.k(id[1], 2, 0, 2, -1)

                // Both views share the same ratio string, so they keep the same shape.
                p1.x(firstView.id, "328:261")
                p1.x(secondView.id, "328:261")
                p1.m(firstView.id)
                p1.m(secondView.id)
                Unit
            }

            8 -> {
                val target = target as UplistFragmentViewModel
                target.onStateChanged(p1 as Boolean)
                Unit
            }


            10 -> {
                val target = target as WorkActionHandler
                DialogUtils.showMessage(
                    if ((p1 as String).isNotEmpty()) p1 else target.activity.getString(2131952429),
                    target.activity,
                )
                Unit
            }

            11 -> {
                val target = target as WorkCollectionItemView
                p1 as TypedArray

                // Attribute index 2 holds the price, 1 the drawable and 0 the discount. A missing
                // price becomes "", a missing drawable keeps the current image, and a missing
                // discount gives 0.
                target.setPrice(p1.getString(2) ?: "")

                val drawable = p1.getDrawable(1)
                if (drawable != null) {
                    target.image.setImageDrawable(drawable)
                }

                target.setDiscount(p1.getInteger(0, 0))
                Unit
            }

            12 -> {
                (target as WorkCreatingHandler).dismissProgressDialog()
                Unit
            }

            13 -> {
                (target as WorkEditFragment).applyStatusMeta(p1 as StatusMeta)
                Unit
            }

            14 -> {
                val target = target as WorkFavoriteUiHandler
                // Swipe-to-refresh stays disabled while p1 is true.
                target.swipeRefresh.isEnabled = !(p1 as Boolean)
                Unit
            }

            15 -> {
                val target = target as WorkPageFragmentAdapter
                target.imageClickListener.invoke(p1 as Int)
                Unit
            }

            16 -> {
                val target = target as WorksItemsView
                // p1 may be null and passes through longOrZero first. Nothing is cleared when the
                // adapter is null.
                target.adapter?.clearItemState(AppUtils3.longOrZero(p1 as Long?))
                Unit
            }

            17 -> {
                val target = target as WorksSearchFragment
                val item = (p1 as SuggestItemUI).query
                // When the query is already stored, the matching row with the lowest id is loaded
                // and passed to database.b. Search history is reloaded in every case.
                if (AutoSuggestItemsDatabase.hasQuery(item)) {
                    val database = AutoSuggestItemsDatabase.database
                    val tableName = ReflectionUtils.c(EntityDatabaseSuggestItems::class.java).tableName()
                    // Quotes are doubled so the query text stays inside the SQL string literal.
                    val escapedItem = item.replace("'", "''")
                    database.b(
                        arrayOf(
                            database.f(
                                EntityDatabaseSuggestItems::class.java,
                                "SELECT * FROM $tableName WHERE query ='$escapedItem' ORDER BY id ASC LIMIT 1"
                            ) as EntityDatabaseSuggestItems
                        )
                    )
                }
                target.loadSearchHistory()
                Unit
            }

            else -> {
                // Every type not listed above lands here, so the target must then be a
                // YMapCoordinatesConfigurator.
                val target = target as YMapCoordinatesConfigurator
                target.invoke(p1 as YMapBuilder)
                Unit
            }

        }
    }
}
