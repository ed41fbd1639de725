/*
 * Builds a fixed lookup table that maps Kotlin classes to the kotlinx.serialization serializers
 * that handle them. It covers strings, chars, numbers, booleans, their primitive arrays, Unit and
 * Nothing. The table is filled once, when the object is first accessed, and is read-only after
 * that. The entries for Duration, the unsigned arrays and Uuid are each added inside their own try
 * block, so the table can lack any of them and still hold every other entry. Callers that look up
 * an absent class get null from the map.
 */
package unnamed

import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.Unit
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.Uuid
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.BooleanArraySerializer
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.CharArraySerializer
import kotlinx.serialization.internal.CharSerializer
import kotlinx.serialization.internal.DoubleArraySerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.DurationSerializer
import kotlinx.serialization.internal.FloatArraySerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntArraySerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongArraySerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.NothingSerializer
import kotlinx.serialization.internal.ShortArraySerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.UByteArraySerializer
import kotlinx.serialization.internal.UByteSerializer
import kotlinx.serialization.internal.UIntArraySerializer
import kotlinx.serialization.internal.UIntSerializer
import kotlinx.serialization.internal.ULongArraySerializer
import kotlinx.serialization.internal.ULongSerializer
import kotlinx.serialization.internal.UShortArraySerializer
import kotlinx.serialization.internal.UShortSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.internal.UuidSerializer

/**
 * As an object, its map is built a single time on first access and is shared by every caller.
 */
object BuiltInSerializers {

    /**
     * Keys are KClass values, so a lookup must use the class itself; for example, Int::class gives
     * IntSerializer. The value type is KSerializer<*>, so callers must cast the result to the
     * serializer type they need. buildMap keeps insertion order, which is the order of the put
     * calls below.
     */
    public val serializersByClass: Map<KClass<*>, KSerializer<*>> = buildMap {
        put(String::class, StringSerializer)
        put(Char::class, CharSerializer)
        put(CharArray::class, CharArraySerializer)
        put(Double::class, DoubleSerializer)
        put(DoubleArray::class, DoubleArraySerializer)
        put(Float::class, FloatSerializer)
        put(FloatArray::class, FloatArraySerializer)
        put(Long::class, LongSerializer)
        put(LongArray::class, LongArraySerializer)
        put(ULong::class, ULongSerializer)
        put(Int::class, IntSerializer)
        put(IntArray::class, IntArraySerializer)
        put(UInt::class, UIntSerializer)
        put(Short::class, ShortSerializer)
        put(ShortArray::class, ShortArraySerializer)
        put(UShort::class, UShortSerializer)
        put(Byte::class, ByteSerializer)
        put(ByteArray::class, ByteArraySerializer)
        put(UByte::class, UByteSerializer)
        put(Boolean::class, BooleanSerializer)
        put(BooleanArray::class, BooleanArraySerializer)
        put(Unit::class, UnitSerializer)
        put(Nothing::class, NothingSerializer)

        // These classes may be missing at runtime, so each reference is guarded
        try {
            // If resolving Duration or its serializer throws, put never runs, the catch swallows
            // the error and this entry is simply absent.
            put(
                Duration::class,
                DurationSerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
        // Each guard is separate, so a missing ULongArray does not stop the UIntArray,
        // UShortArray, UByteArray or Uuid entries from being tried.
        try {
            put(
                ULongArray::class,
                ULongArraySerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
        try {
            put(
                UIntArray::class,
                UIntArraySerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
        try {
            put(
                UShortArray::class,
                UShortArraySerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
        try {
            put(
                UByteArray::class,
                UByteArraySerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
        // Uuid comes last, so a failure here leaves every earlier entry in place and the map still
        // completes without it.
        try {
            put(
                Uuid::class,
                UuidSerializer
            )
        } catch (_: NoClassDefFoundError) {
        } catch (_: ClassNotFoundException) {
        }
    }
}
