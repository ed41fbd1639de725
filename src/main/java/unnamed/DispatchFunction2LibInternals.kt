// Moved out of DispatchFunction2.kt unchanged: kinds 0 (padding inspector info), 6 and 7 (kotlinx.serialization descriptors), 15 (compose drag-and-drop receive-content), 16 and 17 (compose runtime composition/recomposer), 18 (text input RecordingInputConnection), 23 (room connection manager), 27 and 28 (scroll state / drag offsets) and the old else branch (ScrollableNode bring-into-view), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchFunction2, named after its kind.
package unnamed

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.InspectorInfo
import androidx.room.RoomConnectionManager
import kotlin.jvm.internal.ClassReference
import kotlin.ranges.coerceIn
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsView
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhoto
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhoto
import ru.zentevia.presentation.view.PersonalRecommendationView

/**
 * Kind 0 hands the target padding to the inspector under the label "paddingValues", through
 * info.a.c. Like every function here, it falls back to returning Unit.
 */
private fun DispatchFunction2.kind0(t: Any?): Any? {
    when (kind) {
            0 -> { val paddingValues = target as p22; val info = t as InspectorInfo; info.a.c(paddingValues, "paddingValues") }
    }
    return Unit
}

private fun DispatchFunction2.kind6(t: Any?): Any? {
    when (kind) {
            // Kind 6 returns text made of three parts: the entry of the descriptor's array e at
            // the index, then ": ", then a() called on i(index). An index outside e throws
            // ArrayIndexOutOfBoundsException before any text is built.
            6 -> { val descriptor = target as PluginGeneratedSerialDescriptor; val index = t as Int; return descriptor.e[index] + ": " + descriptor.i(index).a() }
    }
    return Unit
}

private fun DispatchFunction2.kind7(t: Any?): Any? {
    when (kind) {
            // Kind 7 adds two elements to the builder in this order. First comes "type" with
            // StringSerializer.b. Then comes "value" with a contextual descriptor whose name is
            // the text from f() on the serializer's a, wrapped in
            // "kotlinx.serialization.Polymorphic<...>". Last, it copies the serializer's b into
            // builder.b. If a is not a ClassReference, the cast throws ClassCastException.
            7 -> { val polymorphicSerializer = target as PolymorphicSerializer<*>; val builder = t as ClassSerialDescriptorBuilder; ClassSerialDescriptorBuilder.a(builder, "type", StringSerializer.b); ClassSerialDescriptorBuilder.a(builder, "value", kotlinx.serialization.descriptors.b.e("kotlinx.serialization.Polymorphic<" + (polymorphicSerializer.a as ClassReference).f() + ">", SerialKind.CONTEXTUAL)); builder.b = polymorphicSerializer.b }
    }
    return Unit
}

private fun DispatchFunction2.kind15(t: Any?): Any? {
    when (kind) {
            // Kind 15 passes the node and the event to DragAndDropHelper.handleDragEvent and
            // ignores its result, so the caller gets Unit.
            15 -> { DragAndDropHelper.handleDragEvent(target as ReceiveContentNode, t as DragAndDropEvent) }
    }
    return Unit
}

private fun DispatchFunction2.kind16(t: Any?): Any? {
    when (kind) {
            // Kind 16 passes the value unchanged to c on the composition.
            16 -> { val composition = target as CompositionImpl; composition.c(t) }
    }
    return Unit
}

private fun DispatchFunction2.kind17(t: Any?): Any? {
    when (kind) {
            17 -> {
                val recomposer = target as Recomposer
                // The cause may be null. It becomes the cause of closeException and is also passed
                // unchanged to the completion handler below.
                val cause = t as Throwable?
                val closeException = cancellationException("Recomposer effect job completed", cause)
                // The whole state change runs under the lock of b_2. Only the continuation chosen
                // inside leaves the block, so it is resumed after the lock is released and the
                // resumed code never runs while the lock is held.
                val continuation = synchronized(recomposer.b_2) {
                    val job = recomposer.c
                    if (job != null) {
                        recomposer.v.value = Recomposer.State.ShuttingDown
                        // When a job exists there are two paths. If s is false, the job is
                        // cancelled with closeException and nothing is resumed. If s is true, the
                        // job is left running and the continuation held in q is resumed instead.
                        // In both paths q is then set to null, so that continuation is resumed at
                        // most once.
                        val pending = if (!recomposer.s) {
                            job.cancel(closeException)
                            null
                        } else {
                            recomposer.q
                        }
                        recomposer.q = null
                        job.invokeOnCompletion(LambdaDispatcher2(7, recomposer, cause))
                        pending
                    } else {
                        // Without a job, closeException is kept in d and the state goes straight
                        // to ShutDown, never passing through ShuttingDown.
                        recomposer.d = closeException
                        recomposer.v.value = Recomposer.State.ShutDown
                        null
                    }
                }
                // A null continuation, as on the cancel path and the no-job path, means nothing is
                // resumed.
                continuation?.resumeWith(Result.success(Unit))
            }
    }
    return Unit
}

private fun DispatchFunction2.kind18(t: Any?): Any? {
    when (kind) {
            // Kind 18 forwards the edit operation to b on the recording connection.
            18 -> { val recordingConnection = target as RecordingInputConnection; val editOperation = t as EditOperation; recordingConnection.b(editOperation) }
    }
    return Unit
}

private fun DispatchFunction2.kind23(t: Any?): Any? {
    when (kind) {
            // Kind 23 assigns the argument to the manager's field h. An argument of any type other
            // than y13 fails the cast.
            23 -> { val roomConnectionManager = target as RoomConnectionManager; val database = t as y13; roomConnectionManager.h = database }
    }
    return Unit
}

private fun DispatchFunction2.kind27(t: Any?): Any? {
    when (kind) {
            27 -> {
                val scrollState = target as ScrollState
                val delta = t as Float
                val valueState = scrollState.a_4 as SnapshotMutableIntStateImpl
                // Clamp the new position to [0, max] and keep the fractional remainder for the next call
                val absolute = valueState.j() + delta + scrollState.e
                // Worked example: j() is 100, delta 5.7, e 0.2 and h() 200. Then absolute is 105.9
                // and is not clamped, consumed is 5.9, rounded is 6, k gets 106, e becomes -0.1,
                // and 5.7 is returned. If h() were 104 instead: clamped is 104, consumed 4,
                // rounded 4, e becomes 0, and 4 is returned.
                val clamped = absolute.coerceIn(0.0f, scrollState.h().toFloat())
                val wasClamped = absolute != clamped
                val consumed = clamped - valueState.j()
                val rounded = Math.round(consumed)
                valueState.k(valueState.j() + rounded)
                // The rounding error stays in e and is added into the next call's absolute, so
                // small fractional deltas add up over calls instead of being lost.
                scrollState.e = consumed - rounded
                // An unclamped move reports back exactly the delta it was given. Only a clamped
                // move reports consumed, which is then smaller in size.
                return if (wasClamped) consumed else delta
            }
    }
    return Unit
}

private fun DispatchFunction2.kind28(t: Any?): Any? {
    when (kind) {
            // Kind 28 passes a from the drag delta to addOffset, together with
            // NestedScrollSource.c.
            28 -> { val longOffsetMath = target as LongOffsetMath; val delta = t as DragEvent.DragDelta; val deltaOffset = delta.a; longOffsetMath.addOffset(NestedScrollSource.c, deltaOffset) }
    }
    return Unit
}

private fun DispatchFunction2.kindelse(t: Any?): Any? {
    // The else branch assigns coordinates to t on the node's G. Only while G.v is set does it take
    // a rect from u1(). If that rect is non-null and v1(w, rect) is false, it sets u to true and
    // calls w1(). Every call sets v back to false, so the check runs once each time v is raised.
    when (kind) {
            else -> { val scrollableNode = target as ScrollableNode; val coordinates = t as ta1; val contentInViewNode = scrollableNode.G; contentInViewNode.t = coordinates; if (contentInViewNode.v) { val rect = contentInViewNode.u1(); if (rect != null && !contentInViewNode.v1(contentInViewNode.w, rect)) { contentInViewNode.u = true; contentInViewNode.w1() } }; contentInViewNode.v = false }
    }
    return Unit
}


// Moved out of DispatchFunction2.kt unchanged: kinds 1, 2, 3, 10, 11, 14, 20, 21, which no file of the tree builds (builders: PhoneConfirmationViewBindingKt 4, ConfirmPaymentFragment 8, ProfileEditingFragment 9, ClickDispatcher 13, Review 19, ReviewPhotosAdapter 22, Presenter$loadPage$1 24) and which do not compile. Kind 9 went back to DispatchFunction2.kt: ProfileEditingFragment builds it as its state renderer.
private fun DispatchFunction2.kinds1_w20(t: Any?): Any? {
    when (kind) {
            // Kind 1 passes the boolean to onCheckedChanged. A non-Boolean argument throws
            // ClassCastException at the cast.
            1 -> { val viewModel = target as PayDeliveryFragmentViewModel; viewModel.onCheckedChanged(t as Boolean) }
    }
    return Unit
}
private fun DispatchFunction2.kinds2_w20(t: Any?): Any? {
    when (kind) {
            // Kind 2 returns whatever updateFavoriteItem yields for the view and the product id,
            // instead of Unit.
            2 -> { val recommendationView = target as PersonalRecommendationView; val productId = t as Long; return PersonalRecommendationView.updateFavoriteItem(recommendationView, productId) }
    }
    return Unit
}
private fun DispatchFunction2.kinds3_w20(t: Any?): Any? {
    when (kind) {
            // Kind 3 pins the title to the parent's top and start. The title ends 16 dp before the
            // more button, which sits at the parent's end. The list goes 16 dp under the title and
            // spans the parent's start, end and bottom. Each margin is given in dp and converted
            // through dpToPx.
            3 -> { val recommendationsView = target as PersonalRecommendationsView; val constraintSet = t as ConstraintSet; val title = recommendationsView.titleView; constraintSet.connectStartToParent(title, 0); constraintSet.connectTopToParent(title, 0); val moreButton = recommendationsView.moreButtonView; constraintSet.connectEndToStartOf(title, moreButton, UserInfoMapper.dpToPx(16)); constraintSet.connectEndToParent(moreButton, 0); constraintSet.h(moreButton.id, title.id); val list = recommendationsView.recommendationsList; constraintSet.connectTopToBottomOf(list, title, UserInfoMapper.dpToPx(16)); constraintSet.connectStartToParent(list, 0); constraintSet.connectEndToParent(list, 0); constraintSet.connectBottomToParent(list, 0) }
    }
    return Unit
}
private fun DispatchFunction2.kinds10_w20(t: Any?): Any? {
    when (kind) {
            // Kind 10 writes the seller id under "contact_id" only when both buttonBlockHandler
            // and its bundle are non-null. Otherwise the call does nothing.
            10 -> { val fragment = target as ProfileFragment; val sellerId = t as Long; fragment.uiHandler.buttonBlockHandler?.bundle?.putLong("contact_id", sellerId) }
    }
    return Unit
}
private fun DispatchFunction2.kinds11_w20(t: Any?): Any? {
    when (kind) {
            // The steps run in a fixed order. The action runs first, then a new CollageFragment is
            // opened, and only after that is the source fragment closed.
            11 -> { val action = target as () -> Unit; val source = t as Fragment; action.invoke(); val navigate = NavigationEvent; val collageFragment: Fragment = CollageFragment(); navigate.openFragment(collageFragment); navigate.closeFragment(source) }
    }
    return Unit
}
private fun DispatchFunction2.kinds14_w20(t: Any?): Any? {
    when (kind) {
            // Kind 14 only ever unchecks. When the argument's text differs from radioId, the
            // button loses its check; when they match, nothing changes.
            14 -> { val radioBtnView = target as RadioBtnView; if (ConvertUtils.toStringSafe(t) != radioBtnView.radioId) { radioBtnView.radioButton.setChecked(false) } }
    }
    return Unit
}
private fun DispatchFunction2.kinds20_w20(t: Any?): Any? {
    when (kind) {
            // Kind 20 attaches the photo card to all four parent edges and passes the photo and
            // card ids to h. It then calls g with one of two argument sets, chosen by whether the
            // card's id is 0. Last, it calls x with "1:1" for the card.
            20 -> { val addedPhoto = target as ReviewAddPhoto; val constraintSet = t as ConstraintSet; val card = addedPhoto.photoCard; constraintSet.connectEndToParent(card, 0); constraintSet.connectStartToParent(card, 0); constraintSet.connectTopToParent(card, 0); constraintSet.connectBottomToParent(card, 0); val photo = addedPhoto.photoView; constraintSet.h(photo.id, card.id); val photoId = photo.id; val cardId = card.id; if (cardId == 0) { constraintSet.g(photoId, 0, 1, 0, 2) } else { constraintSet.g(photoId, cardId, 2, cardId, 1) }; constraintSet.x(card.id, "1:1") }
    }
    return Unit
}
private fun DispatchFunction2.kinds21_w20(t: Any?): Any? {
    when (kind) {
            // Kind 21 attaches the card to every parent edge and places the remove button in the
            // parent's top-end corner. The progress view is inset 8 dp from each parent edge. The
            // branch ends with x("1:1") for the card, then m for the card's id and l for the
            // progress view's id.
            21 -> { val reviewPhoto = target as ReviewPhoto; val constraintSet = t as ConstraintSet; val card = reviewPhoto.photoCard; constraintSet.connectEndToParent(card, 0); constraintSet.connectStartToParent(card, 0); constraintSet.connectTopToParent(card, 0); constraintSet.connectBottomToParent(card, 0); val removeButton = reviewPhoto.removeButton; constraintSet.connectTopToParent(removeButton, 0); constraintSet.connectEndToParent(removeButton, 0); val progress = reviewPhoto.progressView; constraintSet.connectEndToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectStartToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectTopToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectBottomToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.x(card.id, "1:1"); constraintSet.m(card.id); constraintSet.l(progress.id) }
    }
    return Unit
}
