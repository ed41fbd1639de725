/*
 * Collects helpers used across the app: mappers that copy domain entities into networking entities
 * field by field, small geometry and matrix routines, binary searches, Compose and lazy-grid
 * helpers, DER adapter builders, flow buffering and coroutine error routing. Most members stand
 * alone and take everything they need as arguments. analyticsInstance is the only var, and
 * initAnalytics sets it once under the object's monitor. filterByIndexRange sorts with
 * indexComparator, and toEntityCollagesData reuses toEntityWarningData. applyMatrixTransposed and
 * matrixToGlMatrix use matching slot layouts, so the nine 2D slots survive a round trip through
 * both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentCallbacks
import android.graphics.Matrix
import android.os.Bundle
import android.text.Layout
import android.view.View

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.key.Key

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

import okhttp3.tls.internal.der.BasicDerAdapter

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.core.networking.entities.collage.CatalogueActionData
import ru.zentevia.core.networking.entities.collage.CatalogueCommonAction
import ru.zentevia.core.networking.entities.collage.CatalogueRubric
import ru.zentevia.core.networking.entities.collage.CatalogueRubricsListData
import ru.zentevia.core.networking.entities.collage.Category
import ru.zentevia.core.networking.entities.collage.EntityCollage
import ru.zentevia.core.networking.entities.collage.EntityCollages
import ru.zentevia.core.networking.entities.collage.EntityCollagesData
import ru.zentevia.core.networking.entities.messages.get.EntityContact
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.core.networking.entities.messages.send.EntityAppendMessage
import ru.zentevia.core.networking.entities.workforedit.EntitySpecialRubric
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity
import ru.zentevia.domain.entity.contacts.AppendMessageDataEntity
import ru.zentevia.domain.entity.contacts.MessagesDataEntity
import ru.zentevia.domain.entity.item.GetCollageSectionsDataEntity
import ru.zentevia.domain.entity.item.SpecialRubricEntity
import ru.zentevia.domain.entity.item.WarningDataEntity

// Utility object with various functions used across the application
object AppUtils2 {
    // Constants and instances
    @JvmField
    var analyticsInstance: Any? = null // Analytics instance
    @JvmField
    val emptyIntArray = IntArray(0) // Empty IntArray
    @JvmField
    val emptyLongArray = LongArray(0) // Empty LongArray
    @JvmField
    val emptyObjectArray = arrayOfNulls<Any>(0) // Empty Object array
    /**
     * Orders items by ascending index; filterByIndexRange sorts its merged result with it, and
     * because sortWith is stable, items with equal indices keep their insertion order.
     */
    @JvmField
    internal val indexComparator = Comparator<LazyLayoutMeasuredItem> { left, right -> left.index.compareTo(right.index) } // Comparator for indexed items
    @JvmField
    val emptyStackTraceArray: Array<out StackTraceElement> = arrayOf() // Empty stack trace array
    /**
     * A separate instance from emptyLongArray, so an identity check between the two is false even
     * though both are empty.
     */
    @JvmField
    val emptyLongArrayCopy = LongArray(0) // Second empty LongArray
    /**
     * An object with no fields of its own, useful only for its monitor.
     */
    @JvmField
    val lock = Any() // Shared object instance
    /**
     * Fifteen names; reservedEventParamAliases also holds fifteen entries, so an index valid in
     * one array is valid in the other.
     */
    @JvmField
    val reservedEventParamNames: Array<String> = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads",
        "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"
    )
    /**
     * Some short values appear twice; a positional lookup still tells them apart, while a value
     * search such as indexOf returns the earlier position.
     */
    @JvmField
    val reservedEventParamAliases = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte",
        "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    // Converts MessagesDataEntity to EntityMessages
    fun toEntityMessages(entity: MessagesDataEntity): EntityMessages {
        // The result is filled in order: total count, mapped message list, contact, then the two
        // permission flags and the link template.
        val entityMessages = EntityMessages()
        entityMessages.totalFound = entity.totalFound
        // Iterable.map builds its result in an ArrayList, which is why the cast to
        // java.util.ArrayList holds; a null messages list passes through the nullable cast and
        // reaches setMessages as null.
        entityMessages.setMessages(entity.messages?.map { messageEntity ->
            EntityMessage().apply {
                messageId = messageEntity.messageId
                purchaseId = messageEntity.purchaseId
                text = messageEntity.text
                date = messageEntity.date
                senderId = messageEntity.senderId
                itemName = messageEntity.itemName
                important = messageEntity.important
                unread = messageEntity.unread
                isOtherUnread = messageEntity.otherUnread
                // Images are added one at a time through addImage, while the separate images list
                // a few lines below is assigned wholesale to attachedImages.
                messageEntity.mImages.forEach { addImage(it) }
                purchaseTitle = messageEntity.purchaseTitle
                msgService = messageEntity.msgService
                position = messageEntity.position
                buyerId = messageEntity.buyerId
                attachedImages = messageEntity.images
            }
        } as java.util.ArrayList<EntityMessage>?)
        val contactEntity = entity.contact
        // A null contact leaves the result's contact null instead of creating an empty
        // EntityContact.
        entityMessages.setContact(contactEntity?.let { contact ->
            EntityContact().apply {
                setcId(contact.cId.toInt())
                userId = contact.contactId
                contactName = contact.contactName
                contactAvatar = contact.contactAvatar
                // The numeric flags newMsgs, important and lastMsgIsMy become true for any
                // non-zero value, so 2 or -1 read as true and only 0 reads as false.
                newMsgs = contact.newMsgs != 0
                important = contact.important != 0
                note = contact.note
                lastMsgDt = contact.lastMsgDt
                lastMsgSnippet = contact.lastMsgSnippet
                lastVisit = contact.lastVisit
                sex = contact.sex
                lastMsgIsMy = contact.lastMsgIsMy != 0
            }
        })
        entityMessages.setSendMessagesAllowed(entity.sendMessagesAllowed)
        entityMessages.setSendImagesAllowed(entity.mSendImagesAllowed)
        entityMessages.setLoyaltyLinkTemplate(entity.loyaltyLinkTemplate)
        return entityMessages
    }

    // Converts list of SpecialRubricEntity objects to ArrayList
    fun toSpecialRubricEntities(list: List<SpecialRubricEntity>): ArrayList<EntitySpecialRubric> {
        // Presized to the input size, and only each rubric's id is copied; every other field keeps
        // what the constructor sets. An empty list gives an empty ArrayList.
        val arrayList = ArrayList<EntitySpecialRubric>(list.size)
        for (rubricEntity in list) {
            arrayList.add(EntitySpecialRubric().apply {
                id = rubricEntity.id
            })
        }
        return arrayList
    }

    // Converts WarningDataEntity to EntityWarningData
    fun toEntityWarningData(warningEntity: WarningDataEntity): EntityWarningData {
        // Copies just the two warning flags into a fresh object.
        return EntityWarningData().apply {
            delayedSending = warningEntity.delayedSending
            workNotEnough = warningEntity.workNotEnough
        }
    }

    // Sends an element to the channel
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun sendElement(channel: SendChannel<Any?>, element: Any?) {
        // trySend never suspends and its ChannelResult is not inspected, so the caller learns
        // nothing about whether the element was accepted.
        channel.trySend(element)
        ChannelResult.Companion
    }

    // Filters list based on index range and returns indexed items within range
    internal fun filterByIndexRange(fromIndex: Int, toIndex: Int, source: ArrayList<LazyLayoutMeasuredItem>, destination: List<LazyLayoutMeasuredItem>): List<LazyLayoutMeasuredItem> {
        // An empty source returns an empty list without looking at destination; otherwise
        // destination is copied, so the caller's list is never modified.
        if (source.isEmpty()) return emptyList() // Return empty list if source is empty
        val resultList = destination.toMutableList() // Copy destination list
        val size = source.size
        for (i in 0 until size) {
            val indexedItem = source[i]
            val index = indexedItem.index
            // Both bounds are inclusive. Example: fromIndex 2, toIndex 4, source indices 5, 3, 2
            // and destination holding index 1: indices 3 and 2 pass, 5 does not, and sorting gives
            // 1, 2, 3.
            if (fromIndex <= index && index <= toIndex) {
                resultList.add(indexedItem)
            }
        }
        resultList.sortWith(indexComparator) // Sort result list
        return resultList
    }

    // Checks if line limits are valid
    fun checkLineLimits(minLines: Int, maxLines: Int) {
        // The positivity rule is checked first, so min 0 with max 5 reports that message; min 3
        // with max 2 passes it and reports the ordering message. Equal values such as 2 and 2 pass
        // both.
        if (minLines <= 0 || maxLines <= 0) Checks.failIllegalArgument("both minLines $minLines and maxLines $maxLines must be greater than zero")
        if (minLines > maxLines) Checks.failIllegalArgument("minLines $minLines must be less than or equal to maxLines $maxLines")
    }

    // Adapter for BasicDerAdapter
    internal fun explicitBoxDerAdapter(
        der: okhttp3.tls.internal.der.DerAdapter<*>,
        tagClass: Int,
        tag: Long,
        tagOnly: Boolean?
    ): BasicDerAdapter<*> {
        // Wraps der in an explicit tag with the given class and number, with tagOnly forwarded
        // unchanged.
        return der.withExplicitBox(
            tagClass,
            tag,
            tagOnly
        )
    }

    // Initializes analytics instance
    @Synchronized
    fun initAnalytics(analytics: Any) {
        // @Synchronized locks the object, so among concurrent callers only the first stores its
        // argument; any later call fails the check with IllegalStateException.
        check(analyticsInstance == null) { "init() already called" }
        analyticsInstance = analytics
    }

    // Composable function for drawing layout content
    @JvmStatic
    fun drawLayoutContent(modifier: Modifier, content: ValueFunction, composer: Composer, changed: Int) {
        // Expanded composable restart group: changed carries state bits per parameter, and
        // comparison results are filled in only for parameters whose bits the caller left at zero.
        var combinedChangedFlags = changed
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-932836462)
        // Bits masked by 6 belong to modifier: 4 means changed since the last composition, 2 means
        // the same.
        if ((changed and 6) == 0) {
            combinedChangedFlags = changed or if (composerImpl.changed(modifier)) 4 else 2
        }
        // Bits masked by 48 belong to content: 32 for a different instance, 16 for the same one.
        if ((changed and 48) == 0) {
            combinedChangedFlags = combinedChangedFlags or if (composerImpl.changedInstance(content)) 32 else 16
        }
        // Mask 19 keeps bit 0 and the "same" bits of both parameters, and only a result of 18 lets
        // the body be skipped. Example: changed 0, equal modifier and same content give 2 or 16 =
        // 18, and 18 and 19 is 18. The body draws content inside the Spacer's drawBehind, so
        // content runs in the draw phase, not during composition.
        if (composerImpl.shouldExecute(combinedChangedFlags and 19 != 18, combinedChangedFlags and 1)) {
            (@Composable { Spacer(modifier.drawBehind { content.invoke(this) }) } as (Composer, Int) -> Unit).invoke(composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, it receives a block built from the same modifier,
        // content and the caller's original changed value, not the computed flags, for later
        // recomposition.
        composerImpl.endRestartGroup()?.let { scopeUpdateScope ->
            scopeUpdateScope.updateScope(SwitchComposable(modifier, changed, content, 0) as (Composer, Int) -> Unit)
        }
    }

    // Creates InlineClassDescriptor with provided name and primitive serializer
    fun inlinePrimitiveDescriptor(serialName: String, primitiveSerializer: KSerializer<*>): SerialDescriptor {
        // Builds the library's inline descriptor from the given serial name and the serializer of
        // the wrapped primitive.
        return InlinePrimitiveDescriptor(
            serialName,
            primitiveSerializer
        )
    }

    // Packs an int into a long and shifts it left by 32 bits
    @JvmStatic
    fun packIntToLong(value: Int): Long {
        Key.Companion
        // The int fills the high 32 bits and the low 32 bits are zero; the sign extension from
        // toLong is shifted out. Example: 1 gives 4294967296, and -1 gives 0xFFFFFFFF00000000.
        return (value.toLong()) shl 32
    }

    // Calculates offset delta based on various parameters
    fun computeOffsetDelta(fixedLimit: Int, overscroll: Int, viewportSize: Int, isReverse: Boolean): Int {
        // Once overscroll reaches the viewport size, the forward case returns a non-positive
        // difference and the reverse case 0. Example: viewport 100, overscroll 120, forward gives
        // -20.
        if (overscroll >= viewportSize) {
            return if (!isReverse) viewportSize - overscroll else 0
        }
        // First branch: forward when overscroll is at most fixedLimit, reverse when more than
        // fixedLimit of the viewport remains. Example with fixedLimit 50, viewport 100, overscroll
        // 30: forward gives 20, reverse gives 50 because 70 > 50.
        return if (if (!isReverse) overscroll <= fixedLimit else viewportSize - overscroll > fixedLimit) {
            if (!isReverse) fixedLimit - overscroll else fixedLimit
        } else if (if (isReverse) overscroll > fixedLimit else viewportSize - overscroll <= fixedLimit) {
            // Reached forward when overscroll exceeds fixedLimit and the rest of the viewport fits
            // within it, giving 0; reached in reverse when overscroll exceeds fixedLimit, giving
            // the rest. Example: fixedLimit 50, viewport 100, overscroll 60 gives 0 forward and 40
            // reverse.
            if (!isReverse) 0 else viewportSize - overscroll
        } else {
            // Fallthrough: forward with fixedLimit 50, viewport 200, overscroll 60 gives 50;
            // reverse with fixedLimit 50, viewport 80, overscroll 40 gives 10.
            if (isReverse) fixedLimit - overscroll else fixedLimit
        }
    }

    // Creates SequenceOf adapter based on given position, name, and tag
    internal fun sequenceOfDerAdapter(der: okhttp3.tls.internal.der.DerAdapter<*>, name: String, tag: Long): BasicDerAdapter<*> {
        // Tag class 0 is the ASN.1 universal class; name and tag are forwarded to the SEQUENCE OF
        // adapter built from der.
        return der.asSequenceOf(
            name,
            0,
            tag
        )
    }

    // Adapter for SequenceOf
    internal fun sequenceOfAdapter(der: okhttp3.tls.internal.der.DerAdapter<*>): BasicDerAdapter<*> {
        // 16 is the ASN.1 universal tag number for SEQUENCE, so this equals sequenceOfDerAdapter
        // with the standard name and tag filled in.
        return der.asSequenceOf("SEQUENCE OF", 0, 16L)
    }

    // Binary search for index of key in an integer array
    fun binarySearchInt(size: Int, key: Int, array: IntArray): Int {
        // Only the first size entries are searched, and they must be sorted ascending; size may be
        // smaller than the array length.
        var low = 0
        var high = size - 1
        while (low <= high) {
            // ushr 1 halves the sum as unsigned, so a low + high that overflows past Int.MAX_VALUE
            // still yields the right midpoint.
            val mid = (low + high) ushr 1
            val value = array[mid]
            when {
                value < key -> low = mid + 1
                value > key -> high = mid - 1
                else -> return mid
            }
        }
        // A miss returns the bitwise complement of the insertion point, which is always negative.
        // Example: entries 1, 3, 5, key 4: mid 1 (3 < 4) sets low 2, mid 2 (5 > 4) sets high 1,
        // the loop ends and inv(2) = -3; applying inv again recovers 2. With duplicate keys any
        // matching index may be returned.
        return low.inv()
    }

    // Binary search for index of key in a long array
    fun binarySearchLong(array: LongArray, size: Int, key: Long): Int {
        // Same contract as binarySearchInt, with the array first and long keys; size 0 returns -1
        // at once because high starts at -1.
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val value = array[mid]
            when {
                value < key -> low = mid + 1
                value > key -> high = mid - 1
                else -> return mid
            }
        }
        return low.inv()
    }

    // Buffers Flow with specified capacity, returns buffered Flow
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun buffered(flow: Flow<Any?>, capacity: Int): Flow<Any?>? {
        // -2 and -1 are the kotlinx.coroutines BUFFERED and CONFLATED constants; any other
        // negative capacity goes to Preconditions2.failArgument and, if that returns, the result
        // is null.
        var actualCapacity = capacity
        var overflow: BufferOverflow = BufferOverflow.SUSPEND
        if (actualCapacity < 0 && actualCapacity != -2 && actualCapacity != -1) {
            Preconditions2.failArgument(
                TextViewFactory.concat(actualCapacity.toLong(), "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ")
            )
            return null
        }
        // CONFLATED becomes a buffer of 0 that drops the oldest value, the same pairing the
        // library's own buffer operator uses.
        if (actualCapacity == -1) {
            overflow = BufferOverflow.DROP_OLDEST // CONFLATED keeps only the latest value
            actualCapacity = 0
        }
        // A fusible flow merges the new capacity and overflow policy into its existing channel
        // instead of adding a stage; any other flow is wrapped in ChannelFlowOperatorImpl.
        // BUFFERED passes through as -2 for the library to resolve.
        return if (flow is FusibleFlow<Any?>) {
            flow.fuse(EmptyCoroutineContext, actualCapacity, overflow)
        } else {
            ChannelFlowOperatorImpl(flow, capacity = actualCapacity, onBufferOverflow = overflow)
        }
    }

    // Checks if a Rect contains a point (x, y)
    fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
        // All four edges count as inside, so a point exactly on the right or bottom edge returns
        // true; a rect with left greater than right contains no point.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    // Formats a date string from "dd.MM.yyyy" format to "d MMMM yyyy" format
    fun formatRussianDate(dateString: String): String {
        // Parses the input date string
        val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU"))
        // Both formats are created per call, so no formatter instance is shared between threads.
        // Any parse failure is printed and replaced by the current moment, so bad input yields
        // today's date instead of an exception. The parser is lenient by default, so a day of 32
        // rolls into the next month.
        val date: Date = try {
            inputFormat.parse(dateString)
        } catch (e: Throwable) {
            e.printStackTrace()
            Date() // Use current date as a fallback
        }

        // Formats the date to the desired output format
        val outputFormat = SimpleDateFormat("d MMMM yyyy", Locale("ru", "RU"))
        // The parser also uses the default zone, so the parsed midnight keeps its calendar day
        // when formatted. The output uses an unpadded day and the full Russian month name, so a
        // day of 05 prints as 5.
        outputFormat.timeZone = TimeZone.getDefault() // Use system default timezone
        return outputFormat.format(date)
    }

    // Returns Koin instance based on the component's knowledge
    fun getKoinInstance(component: ComponentCallbacks): Koin {
        // A component implementing KoinHolder supplies its own container; any other falls back to
        // the global one, and GlobalContext.get throws IllegalStateException if Koin has not been
        // started.
        return if (component is KoinHolder) {
            component.koin
        } else {
            GlobalContext.get() // Default to global Koin instance
        }
    }

    // Adjusts the line index based on whether the character index is at the beginning or end of a line
    fun getAdjustedLineIndex(layout: Layout, charIndex: Int, isAtStart: Boolean): Int {
        // Offsets at or before 0 map to the first line, and offsets at or past the text length map
        // to the last, before any boundary adjustment.
        if (charIndex <= 0) return 0
        if (charIndex >= layout.text.length) {
            return layout.lineCount - 1
        }

        // Determine which line the character index belongs to
        val lineIndex = layout.getLineForOffset(charIndex)
        val lineStartIndex = layout.getLineStart(lineIndex)
        val lineEndIndex = layout.getLineEnd(lineIndex)

        // Adjust line index based on if character index is at the start or end of a line
        if (lineStartIndex == charIndex || lineEndIndex == charIndex) {
            if (lineStartIndex == charIndex) {
                if (isAtStart) {
                    return lineIndex - 1
                }
            } else if (!isAtStart) {
                return lineIndex + 1
            }
        }
        return lineIndex
    }

    // Handles exceptions in coroutines, passes them to the CoroutineErrorHandler or default handler
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // Unwrap DispatchException if present
        val actualException = if (exception is DispatchException) exception.cause else exception

        // A DispatchException has already been replaced by its cause. If context holds a
        // CoroutineExceptionHandler, it alone handles the exception and the method returns.
        try {
            // Try to get CoroutineErrorHandler from context
            val errorHandler = context[CoroutineExceptionHandler]
            if (errorHandler != null) {
                errorHandler.handleException(context, actualException)
                return
            }
        } catch (handlerException: Throwable) {
            // Handle exceptions thrown while trying to handle the original exception
            if (actualException !== handlerException) {
                // A handler that fails with a different exception has that failure wrapped, with
                // the original attached as suppressed, so both reach the uncaught path. A handler
                // that rethrows the same object is passed on unwrapped, because
                // Throwable.addSuppressed rejects adding an exception to itself.
                val wrappedException = RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    handlerException
                )
                wrappedException.addSuppressed(actualException)
                handleUncaughtCoroutineException(context, wrappedException)
            } else {
                handleUncaughtCoroutineException(context, actualException)
            }
            return
        }

        // If no custom handler is available, use default handler
        handleUncaughtCoroutineException(context, actualException)
    }

    // Inverts a 4x4 matrix into outputMatrix, returns false if it is not invertible
    fun invertMatrix4x4(inputMatrix: FloatArray, outputMatrix: FloatArray): Boolean {
        // Both arrays need at least 16 entries; for a short array or a singular matrix, false is
        // returned and outputMatrix is left untouched.
        if (inputMatrix.size < 16 || outputMatrix.size < 16) return false

        // Extract values from the input matrix for easier access
        val m00 = inputMatrix[0]
        val m01 = inputMatrix[1]
        val m02 = inputMatrix[2]
        val m03 = inputMatrix[3]
        val m10 = inputMatrix[4]
        val m11 = inputMatrix[5]
        val m12 = inputMatrix[6]
        val m13 = inputMatrix[7]
        val m20 = inputMatrix[8]
        val m21 = inputMatrix[9]
        val m22 = inputMatrix[10]
        val m23 = inputMatrix[11]
        val m30 = inputMatrix[12]
        val m31 = inputMatrix[13]
        val m32 = inputMatrix[14]
        val m33 = inputMatrix[15]

        // Calculate intermediate factors for matrix inversion
        val s0 = m00 * m11 - m01 * m10
        val s1 = m00 * m12 - m02 * m10
        val s2 = m00 * m13 - m03 * m10
        val s3 = m01 * m12 - m02 * m11
        val s4 = m01 * m13 - m03 * m11
        val s5 = m02 * m13 - m03 * m12
        // s0 to s5 are 2x2 determinants from the top two rows and c0 to c5 from the bottom two; a
        // Laplace expansion over these pairs gives the determinant and every cofactor without
        // recomputing 3x3 minors.
        val c5 = m22 * m33 - m23 * m32
        val c4 = m21 * m33 - m23 * m31
        val c3 = m21 * m32 - m22 * m31
        val c2 = m20 * m33 - m23 * m30
        val c1 = m20 * m32 - m22 * m30
        val c0 = m20 * m31 - m21 * m30

        // Calculate the determinant of the matrix
        val determinant = s0 * c5 - s1 * c4 + s2 * c3 + s3 * c2 - s4 * c1 + s5 * c0
        // Only an exact 0 is rejected, so a nearly singular matrix still inverts and can give very
        // large values. Example: the identity gives s0 = 1 and c5 = 1 with the rest 0, so the
        // determinant is 1 and the output is the identity again.
        if (determinant == 0.0f) return false

        // Calculate the inverse of the matrix
        val invDet = 1.0f / determinant
        // The same index pattern works for row-major and column-major storage, since the inverse
        // of a transpose is the transpose of the inverse. Every input is read into locals first,
        // so input and output may be the same array.
        outputMatrix[0] = (m11 * c5 - m12 * c4 + m13 * c3) * invDet
        outputMatrix[1] = (-m01 * c5 + m02 * c4 - m03 * c3) * invDet
        outputMatrix[2] = (m31 * s5 - m32 * s4 + m33 * s3) * invDet
        outputMatrix[3] = (-m21 * s5 + m22 * s4 - m23 * s3) * invDet
        outputMatrix[4] = (-m10 * c5 + m12 * c2 - m13 * c1) * invDet
        outputMatrix[5] = (m00 * c5 - m02 * c2 + m03 * c1) * invDet
        outputMatrix[6] = (-m30 * s5 + m32 * s2 - m33 * s1) * invDet
        outputMatrix[7] = (m20 * s5 - m22 * s2 + m23 * s1) * invDet
        outputMatrix[8] = (m10 * c4 - m11 * c2 + m13 * c0) * invDet
        outputMatrix[9] = (-m00 * c4 + m01 * c2 - m03 * c0) * invDet
        outputMatrix[10] = (m30 * s4 - m31 * s2 + m33 * s0) * invDet
        outputMatrix[11] = (-m20 * s4 + m21 * s2 - m23 * s0) * invDet
        outputMatrix[12] = (-m10 * c3 + m11 * c1 - m12 * c0) * invDet
        outputMatrix[13] = (m00 * c3 - m01 * c1 + m02 * c0) * invDet
        outputMatrix[14] = (-m30 * s3 + m31 * s1 - m32 * s0) * invDet
        outputMatrix[15] = (m20 * s3 - m21 * s1 + m22 * s0) * invDet

        return true
    }

    // Checks if a point (x, y) on the screen is inside the given view
    @JvmStatic
    fun isPointInsideView(view: View, x: Float, y: Float): Boolean {
        // getLocationOnScreen yields the view's top-left in screen pixels, so x and y must also be
        // screen coordinates. Edges are inclusive: a view at 100, 200 sized 50 by 40 accepts x
        // from 100 to 150 and y from 200 to 240.
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val left = viewLocation[0]
        val top = viewLocation[1]
        val right = left + view.width
        val bottom = top + view.height
        return x >= left && x <= right && y >= top && y <= bottom
    }

    // Retrieves the main axis offset of a measured item based on orientation
    fun getMainAxisOffset(lazyMeasuredItem: LazyGridItemInfo, orientation: Orientation): Int {
        // The cast requires a LazyGridMeasuredItem, and any other LazyGridItemInfo implementation
        // throws ClassCastException. The Long round trip leaves the Int offset unchanged.
        val measuredItem = lazyMeasuredItem as LazyGridMeasuredItem
        val offset: Long = if (orientation == Orientation.Vertical) {
            measuredItem.offset.y.toLong() // Vertical orientation uses Y offset
        } else {
            measuredItem.offset.x.toLong() // Horizontal orientation uses X offset
        }
        return offset.toInt()
    }

    // Parses query parameters from a deep link URL
    @JvmStatic
    fun parseQueryParams(deepLink: String, path: String): LinkedHashMap<String, String> {
        // Every occurrence of path and every question mark is removed, then the rest is split on &
        // and =. Example: /item?id=7&tab=2 with path /item gives id to 7, then tab to 2.
        val queryParams = LinkedHashMap<String, String>()
        deepLink.replace(path, "").replace("?", "").split("&").forEach { param ->
            val keyValue = param.split("=")
            // A pair without = throws IndexOutOfBoundsException, and an empty deepLink does too.
            // Text after a second = is dropped, values are not URL-decoded, and a repeated key
            // keeps its first position with the last value.
            queryParams[keyValue[0]] = keyValue[1] // Store parameter in LinkedHashMap
        }
        return queryParams
    }

    // Put a boolean argument into a Bundle
    @JvmStatic
    fun putBooleanArg(bundle: Bundle, key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }

    // Sets a Matrix from a 4x4 column-major float array, restoring the array afterwards
    fun applyMatrixTransposed(matrix: Matrix, values: FloatArray) {
        // Keep the values that are overwritten below
        val v0 = values[0]
        val v1 = values[1]
        val v2 = values[2]
        val v3 = values[3]
        val v4 = values[4]
        val v5 = values[5]
        val v6 = values[6]
        val v7 = values[7]
        val v8 = values[8]
        val v12 = values[12]
        val v13 = values[13]
        val v15 = values[15]

        // Pack the 3x3 part into the first nine entries
        values[0] = v0
        // Slots 0, 4, 12 then 1, 5, 13 then 3, 7, 15 become the three Matrix rows; in a
        // column-major 4x4 these are the x, y and w rows limited to the x, y and w columns, so
        // every z term is dropped. Slots 2, 6 and 8 are overwritten, so they were saved too; 12,
        // 13 and 15 are only read. The array needs at least 16 entries.
        values[1] = v4
        values[2] = v12
        values[3] = v1
        values[4] = v5
        values[5] = v13
        values[6] = v3
        values[7] = v7
        values[8] = v15

        // Apply packed values to matrix
        matrix.setValues(values)

        // Restore original values
        values[0] = v0
        // Puts back the nine slots after the Matrix has taken its values; entries 9 to 15 were
        // never written, so the caller's array ends up unchanged.
        values[1] = v1
        values[2] = v2
        values[3] = v3
        values[4] = v4
        values[5] = v5
        values[6] = v6
        values[7] = v7
        values[8] = v8
    }

    // Converts a Matrix to a GL matrix float array
    fun matrixToGlMatrix(matrix: Matrix, glMatrix: FloatArray) {
        // Get current values from Matrix
        matrix.getValues(glMatrix)

        // Extract translation values
        val tx = glMatrix[2]
        // getValues fills only the first nine slots, but later writes reach index 15, so glMatrix
        // needs at least 16 entries. The translation at slots 2 and 5 is read before those slots
        // are overwritten.
        val ty = glMatrix[5]

        // Store matrix values in temporary variables
        val m00 = glMatrix[0]
        val m10 = glMatrix[1]
        val m01 = glMatrix[3]
        val m11 = glMatrix[4]
        val m02 = glMatrix[6]
        val m12 = glMatrix[7]
        val m22 = glMatrix[8]

        // Set GL matrix values
        glMatrix[0] = m00
        // This layout mirrors applyMatrixTransposed: Matrix slot 1 goes to 4, 3 to 1, 6 to 3, 7
        // stays at 7, 2 and 5 move to 12 and 13, and 8 goes to 15. The z row and column become
        // identity with 1 at slot 10, so passing the result back through applyMatrixTransposed
        // restores the same nine values.
        glMatrix[1] = m01
        glMatrix[2] = 0.0f
        glMatrix[3] = m02
        glMatrix[4] = m10
        glMatrix[5] = m11
        glMatrix[6] = 0.0f
        glMatrix[7] = m12
        glMatrix[8] = 0.0f
        glMatrix[9] = 0.0f
        glMatrix[10] = 1.0f
        glMatrix[11] = 0.0f
        glMatrix[12] = tx // Translation values
        glMatrix[13] = ty
        glMatrix[14] = 0.0f
        glMatrix[15] = m22
    }

    // Returns the size of the measured item based on orientation
    fun getItemSize(lazyMeasuredItem: LazyGridItemInfo, orientation: Orientation): Int {
        // Same cast as getMainAxisOffset: height on a vertical axis, width otherwise.
        val measuredItem = lazyMeasuredItem as LazyGridMeasuredItem
        val size: Long = if (orientation == Orientation.Vertical) {
            measuredItem.size.height.toLong() // Vertical orientation uses height
        } else {
            measuredItem.size.width.toLong() // Horizontal orientation uses width
        }
        return size.toInt()
    }

    // Throws exception if serializer is not found for a subclass in polymorphism
    fun throwSerializerNotFound(kClass: KClass<*>, serialName: String?) {
        // Any KClass that is not a ClassReference throws ClassCastException here; a null
        // simpleName is printed as null in the message.
        val baseClass = kClass as ClassReference
        val scopeDescription = "in the polymorphic scope of '" + baseClass.simpleName + "'"
        // A null serialName means the input carried no class discriminator; a non-null one names
        // the subclass that has no registered serializer. Either way a SerializationException
        // follows, so the method never returns normally.
        val exceptionMessage = if (serialName == null) {
            concatWithChar('.', "Class discriminator was missing and no default serializers were registered ", scopeDescription)
        } else {
            val sb = TextViewFactory.startBuilder("Serializer for subclass '", serialName, "' is not found ", scopeDescription, ".\nCheck if class with serial name '")
            TextViewFactory.appendStrings(sb, serialName, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", serialName, "' has to be '@Serializable', and the base class '")
            sb.append(baseClass.simpleName).append("' has to be sealed and '@Serializable'.").toString()
        }
        throw SerializationException(exceptionMessage)
    }

    // Additional converters

    // Converts CatalogueRubricsListDataEntity to CatalogueRubricsListData
    fun toCatalogueRubricsListData(catalogueRubricsListDataEntity: CatalogueRubricsListDataEntity): CatalogueRubricsListData {
        val catalogueRubricsListData = CatalogueRubricsListData()
        // Each of the three categories becomes a Category built from its icon and type, or stays
        // null when the source is null.
        catalogueRubricsListData.setFemale(catalogueRubricsListDataEntity.female?.let {
            Category(it.icon, it.type)
        })
        catalogueRubricsListData.setMale(catalogueRubricsListDataEntity.male?.let {
            Category(it.icon, it.type)
        })
        catalogueRubricsListData.setChildren(catalogueRubricsListDataEntity.children?.let {
            Category(it.icon, it.type)
        })
        catalogueRubricsListData.setPath(catalogueRubricsListDataEntity.path)
        catalogueRubricsListData.setLastSectionLvl(catalogueRubricsListDataEntity.isLastSectionLvl)
        catalogueRubricsListData.title = catalogueRubricsListDataEntity.title
        val rubricList = catalogueRubricsListDataEntity.rubrics
        // rubrics is iterated directly, so it must be non-null; a Collection presizes the list
        // exactly, and any other Iterable starts at capacity 10.
        val collectionSizeOrDefault: Int = if (rubricList is Collection<*>) rubricList.size else 10
        val catalogueRubricArrayList = ArrayList<CatalogueRubric>(collectionSizeOrDefault)
        for (catalogueRubricEntity in rubricList) {
            catalogueRubricArrayList.add(
                CatalogueRubric(
                    id = catalogueRubricEntity.id,
                    title = catalogueRubricEntity.title,
                    searchText = catalogueRubricEntity.searchText,
                    isRoot = catalogueRubricEntity.isRoot,
                    isAllItems = catalogueRubricEntity.isAllItems,
                    path = catalogueRubricEntity.path,
                    filterId = catalogueRubricEntity.filterId,
                    icon = catalogueRubricEntity.icon,
                    background = catalogueRubricEntity.background,
                    containsAdultWorks = catalogueRubricEntity.containsAdultWorks,
                    isRoute = catalogueRubricEntity.isRoute,
                    isRootSubsection = catalogueRubricEntity.isRootSubsection,
                    catalogueActionDate = catalogueRubricEntity.catalogueActionDate?.let { commonAction ->
                        CatalogueCommonAction(
                            actionData = CatalogueActionData(commonAction.actionData.actionId),
                            model = commonAction.model
                        )
                    },
                    isLastSectionLvl = catalogueRubricEntity.isLastSectionLvl
                )
            )
        }
        catalogueRubricsListData.rubrics = catalogueRubricArrayList
        return catalogueRubricsListData
    }

    // Converts AppendMessageDataEntity to EntityAppendMessage
    fun toEntityAppendMessage(appendMessageDataEntity: AppendMessageDataEntity): EntityAppendMessage {
        // Copies all five fields, storing sketchUrl through setSketch.
        return EntityAppendMessage().apply {
            messageId = appendMessageDataEntity.messageId
            text = appendMessageDataEntity.text
            setcId(appendMessageDataEntity.cId)
            messageDt = appendMessageDataEntity.messageDt
            setSketch(appendMessageDataEntity.sketchUrl)
        }
    }

    // Converts GetCollageSectionsDataEntity to EntityCollagesData
    fun toEntityCollagesData(getCollageSectionsDataEntity: GetCollageSectionsDataEntity): EntityCollagesData {
        val entityCollagesData = EntityCollagesData()
        // User info goes through UserInfoMapper; a non-null warning reuses toEntityWarningData,
        // and a null one stays null.
        entityCollagesData.entityNew = UserInfoMapper.toEntityNew(getCollageSectionsDataEntity.userInfoEntity)
        entityCollagesData.warningData =
            getCollageSectionsDataEntity.warningDataEntity?.let {
                toEntityWarningData(it)
            }
        entityCollagesData.sessionId = getCollageSectionsDataEntity.sessionId

        val entityCollages = EntityCollages().apply {
            totalFound = getCollageSectionsDataEntity.totalFound
            // As in toEntityMessages, map yields an ArrayList, so the cast holds, and a null
            // sections list stays null.
            sections = getCollageSectionsDataEntity.sections?.map {
                EntityCollage().apply {
                    name = it.name
                    id = it.id
                    collageImage = it.collageImage
                }
            } as java.util.ArrayList<EntityCollage>?
            currentMarketVersionCode = getCollageSectionsDataEntity.currentMarketVersionCode
        }
        entityCollagesData.entityCollages = entityCollages

        return entityCollagesData
    }
}
