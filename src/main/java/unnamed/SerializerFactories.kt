/*
 * Thin wrappers around kotlinx.serialization's internal list, reference-array and nullable
 * serializers. The file-level suppression is what lets these functions reach those internal
 * classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer

fun <T> arrayListSerializer(element: KSerializer<T>): ArrayListSerializer<T> = ArrayListSerializer(element)

fun <T : Any, E : T?> referenceArraySerializer(reference: KClass<T>, element: KSerializer<E>): ReferenceArraySerializer<T, E> =
	ReferenceArraySerializer(reference, element)

@Suppress("UNCHECKED_CAST")
fun <T : Any> serializerOrNull(serializer: KSerializer<T>): KSerializer<T?> {
	// A descriptor that is already nullable is returned unchanged, so NullableSerializer is never
	// nested.
	if (serializer.descriptor.isNullable) return serializer as KSerializer<T?>
	return NullableSerializer(serializer)
}
