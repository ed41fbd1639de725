/*
 * Holds serial descriptors, not serializers, for types that saved state stores. All of them are
 * built once, on first access to the object. Parcelable and CharSequence each have a variant built
 * on the library's dedicated serializer and one built on a PolymorphicSerializer. Both variants
 * are provided for single values, arrays and lists, and Parcelable also for sparse arrays.
 */
package unnamed

import android.os.IBinder
import android.os.Parcelable
import androidx.savedstate.serialization.serializers.CharSequenceSerializer
import androidx.savedstate.serialization.serializers.DefaultParcelableSerializer
import androidx.savedstate.serialization.serializers.SparseArraySerializer
import java.io.Serializable
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

object SavedStateSerializers {
    val charSequenceSerializer = PolymorphicSerializer(CharSequence::class).descriptor
    val parcelableSerializer = PolymorphicSerializer(Parcelable::class).descriptor
    val serializableSerializer = PolymorphicSerializer(Serializable::class).descriptor
    val binderSerializer = PolymorphicSerializer(IBinder::class).descriptor

    /**
     * Each pair uses the same container with a different element serializer, giving separate
     * descriptors for default and polymorphic elements.
     */
    val parcelableArrayDesc = ArraySerializer(Parcelable::class, DefaultParcelableSerializer).descriptor
    val parcelableArraySerializer = ArraySerializer(Parcelable::class, PolymorphicSerializer(Parcelable::class)).descriptor
    val parcelableListDesc = ListSerializer(DefaultParcelableSerializer).descriptor
    val parcelableListSerializer = ListSerializer(PolymorphicSerializer(Parcelable::class)).descriptor

    val charSequenceArrayDesc = ArraySerializer(CharSequence::class, CharSequenceSerializer).descriptor
    val charSequenceArraySerializer = ArraySerializer(CharSequence::class, PolymorphicSerializer(CharSequence::class)).descriptor
    val charSequenceListDesc = ListSerializer(CharSequenceSerializer).descriptor
    val charSequenceListSerializer = ListSerializer(PolymorphicSerializer(CharSequence::class)).descriptor

    val parcelableSparseArraySerializer = SparseArraySerializer(DefaultParcelableSerializer).descriptor
    val sparseParcelableSerializer = SparseArraySerializer(PolymorphicSerializer(Parcelable::class)).descriptor
    /**
     * Same as the descriptor above, but the elements are nullable, so sparse arrays holding null
     * entries get a descriptor of their own.
     */
    val nullableSparseParcelableSerializer =
        SparseArraySerializer(PolymorphicSerializer(Parcelable::class).nullable).descriptor
}
