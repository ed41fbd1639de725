/*
 * Builds a set once from the serial descriptors of the serializers for Kotlin's UInt, ULong, UByte
 * and UShort. The static block touches each type's companion and serializer before reading its
 * descriptor b, so those are initialized first. The check method tests whether a descriptor is
 * inline and in that set.
 */
package unnamed;

import java.util.Set;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;
import kotlin.collections.ArraysKt;

import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class UnsignedInlineTypes
{
    public static final Set unsignedInlineSerializers;
    
    static {
        UInt.b.getClass();
        final UIntSerializer a = UIntSerializer.a;
        a.getClass();
        final SerialDescriptorView b = UIntSerializer.b;
        ULong.b.getClass();
        final ULongSerializer a2 = ULongSerializer.a;
        a2.getClass();
        final SerialDescriptorView b2 = ULongSerializer.b;
        UByte.b.getClass();
        final UByteSerializer a3 = UByteSerializer.a;
        a3.getClass();
        final SerialDescriptorView b3 = UByteSerializer.b;
        UShort.b.getClass();
        final UShortSerializer a4 = UShortSerializer.a;
        a4.getClass();
        // The four descriptors form the set, and membership is decided by the descriptors' equals.
        unsignedInlineSerializers = ArraysKt.Q(new SerialDescriptorView[] { b, b2, b3, UShortSerializer.b });
    }
    
    /**
     * Returns false for any non-inline descriptor without consulting the set; a null argument
     * throws NullPointerException from getClass.
     */
    public static final boolean isUnsignedInlineSerializer(final SerialDescriptorView serialDescriptorView) {
        serialDescriptorView.getClass();
        return serialDescriptorView.isInline() && UnsignedInlineTypes.unsignedInlineSerializers.contains(serialDescriptorView);
    }
}
