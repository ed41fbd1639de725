// Moved out of ConstraintBlockLambda.kt unchanged: types 0 (compose drag-and-drop media types), 1 (TextFieldScrollerPosition), 6 (kotlinx TripleSerializer descriptor) and 9 (VK ID API service), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ConstraintBlockLambda, named after its kind.
package unnamed

import com.vk.id.internal.api.VKIDApiService
import okhttp3.Response
import androidx.compose.foundation.content.MediaType
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.TripleSerializer
import android.content.res.TypedArray
import androidx.constraintlayout.widget.ConstraintSet
import databases.io.ReflectionUtils
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView
import ru.zentevia.presentation.fragment.collage.search.SuggestItemUI
import ru.zentevia.presentation.fragment.collage.search.WorksSearchFragment
import ru.zentevia.presentation.fragment.holidaygifts.view.ThreeItemsView
import ru.zentevia.presentation.fragment.newmain.view.TwoCountActualItemView
import ru.zentevia.presentation.fragment.newmain.view.WorkCollectionItemView
import ru.zentevia.presentation.fragment.route.view.TitleView
import ru.zentevia.presentation.fragment.workpage.adapter.WorkPageFragmentAdapter
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler

private fun ConstraintBlockLambda.kind0(p1: Any?): Any? {
    // The `when` is used as a statement, so whatever its branch computes is dropped and this
    // function returns Unit for any type, including types other than 0.
    when (type) {
            0 -> {
                // The branch's Boolean is true when at least one provided media type is
                // MediaType.All or is a MIME type the drag's clip description declares; an empty
                // list gives false.
                val target = target as MediaTypeListProvider
                val description = (p1 as DragAndDropEvent).toAndroidDragEvent().clipDescription
                (target.invoke() as Iterable<MediaType>).any { mimeType ->
                    mimeType == MediaType.All || description.hasMimeType(mimeType.representation)
                }
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind1(p1: Any?): Any? {
    when (type) {
            // The branch clamps the requested delta p1 so that offset.c() plus p1 stays within 0
            // to maximum.c(), then hands the sum to j.
            1 -> {
                val target = target as TextFieldScrollerPosition
                var p1 = p1 as Float
                val offset = target.a as SnapshotMutableFloatStateImpl
                val maximum = target.b as SnapshotMutableFloatStateImpl
                // For example, with offset.c() at 10 and maximum.c() at 50, a p1 of 45 gives 55,
                // over the maximum, so p1 becomes 40 and the sum is 50. A p1 of -15 gives -5, so
                // p1 becomes -10 and the sum is 0.
                val forward = offset.c() + p1 > maximum.c()
                val backward = offset.c() + p1 < 0f

                // Forward is tested first, so if both flags were ever true the upper bound would
                // win.
                when {
                    forward -> p1 = maximum.c() - offset.c()
                    backward -> p1 = -offset.c()
                }
                (target.a as SnapshotMutableFloatStateImpl).j(offset.c() + p1)
                // The adjusted p1 is the branch value, not the requested one, so it tells how far
                // the offset actually moved.
                p1
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind6(p1: Any?): Any? {
    when (type) {
            // The three elements are added in this order, so in the built descriptor first, second
            // and third take indices 0, 1 and 2, matching the triple's components.
            6 -> {
                val target = target as TripleSerializer<*, *, *>
                p1 as ClassSerialDescriptorBuilder
                p1.element("first", target.a.descriptor)
                p1.element("second", target.b.descriptor)
                p1.element("third", target.c.descriptor)
                Unit
            }
    }
    return Unit
}

private fun ConstraintBlockLambda.kind9(p1: Any?): Any? {
    when (type) {
            // The branch hands both the service and the response to VKIDApiService.e and does
            // nothing else.
            9 -> VKIDApiService.e(target as VKIDApiService, p1 as Response)
    }
    return Unit
}


// Moved out of ConstraintBlockLambda.kt unchanged: types 2, 3, 7, 10, 11, 15, 16, 17, which no file of the tree builds (builders: TooltipUtils 4, TradeMoneyView 5) and which do not compile.
private fun ConstraintBlockLambda.kinds2_w20(p1: Any?): Any? {
    when (type) {
            // The first view is pinned to the parent's top, start and bottom; the second and third
            // are pinned to the end, with the second at the top and the third at the bottom.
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
                // Half the spacing is used on each side of a guideline, so two neighbouring views
                // end up one full spacing apart; for example, a spacing of 16 gives 8 on each side
                // before AppHelpers.floatDpToPx.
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

                // Both the second and the third view get target.secondItemSize.
                set.x(secondView.id, target.secondItemSize)
                set.x(thirdView.id, target.secondItemSize)
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds3_w20(p1: Any?): Any? {
    when (type) {
            3 -> {
                // The views are laid out left to right: the icon at 16 from the parent start, the
                // rubricator text 12 after the icon, and the arrow 4 after the text. The skeleton
                // is also placed at 16 from the parent start, on the same line as the icon.
                val target = target as TitleView
                val set = p1 as ConstraintSet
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
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds7_w20(p1: Any?): Any? {
    when (type) {
            7 -> {
                // This array holds the two view ids in chain order, first then second.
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

                // Both views get the same "328:261" string, so they are set up identically.
                p1.x(firstView.id, "328:261")
                p1.x(secondView.id, "328:261")
                p1.m(firstView.id)
                p1.m(secondView.id)
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds10_w20(p1: Any?): Any? {
    when (type) {
            10 -> {
                val target = target as WorkActionHandler
                // An empty message is replaced by a string resource of the activity, so the dialog
                // never gets an empty text.
                DialogUtils.showMessage(
                    if ((p1 as String).isNotEmpty()) p1 else target.activity.getString(2131952429),
                    target.activity,
                )
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds11_w20(p1: Any?): Any? {
    when (type) {
            11 -> {
                val target = target as WorkCollectionItemView
                p1 as TypedArray

                // Indices 2, 1 and 0 of the typed array hold the price, the image and the
                // discount. A missing price becomes an empty string, and a missing discount
                // becomes 0.
                target.setPrice(p1.getString(2) ?: "")

                val drawable = p1.getDrawable(1)
                // The image is only replaced when the typed array has a drawable, so otherwise the
                // view keeps the image it already shows.
                if (drawable != null) {
                    target.image.setImageDrawable(drawable)
                }

                target.setDiscount(p1.getInteger(0, 0))
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds15_w20(p1: Any?): Any? {
    when (type) {
            15 -> {
                val target = target as WorkPageFragmentAdapter
                // The clicked position is passed to the adapter's listener unchanged.
                target.imageClickListener.invoke(p1 as Int)
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds16_w20(p1: Any?): Any? {
    when (type) {
            16 -> {
                val target = target as WorksItemsView
                // The safe call skips the clear when the view has no adapter yet.
                target.adapter?.clearItemState(AppUtils3.longOrZero(p1 as Long?))
                Unit
            }
    }
    return Unit
}
private fun ConstraintBlockLambda.kinds17_w20(p1: Any?): Any? {
    when (type) {
            17 -> {
                val target = target as WorksSearchFragment
                val item = (p1 as SuggestItemUI).query
                // The database is only touched when the query is already stored; the history is
                // reloaded either way.
                if (AutoSuggestItemsDatabase.hasQuery(item)) {
                    val database = AutoSuggestItemsDatabase.database
                    val tableName = ReflectionUtils.c(EntityDatabaseSuggestItems::class.java).tableName()
                    // Quotes are doubled so the query text stays inside the SQL string literal.
                    val escapedItem = item.replace("'", "''")
                    // The lookup returns the stored row with the lowest id for this query, and
                    // that single row is passed to database.b inside a one-element array. For
                    // example, the query it's is sent as 'it''s'.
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
    }
    return Unit
}
