/*
 * Fills kotlinx.serialization class descriptors for a sealed-class serializer. Kind 0 builds the
 * outer descriptor: a String "type" element and a "value" element. The value descriptor is filled
 * by a new instance with kind 1, which adds one element per subclass serial name. Any kind other
 * than 0 takes that subclass path.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> buildSealedSerialDescriptor(builder)
            else -> buildValueSerialDescriptor(builder)
        }
    }
    private fun buildSealedSerialDescriptor(
        builder: ClassSerialDescriptorBuilder
    ) {
        with(serializer) {
            builder.element(
                elementName = "type",
                descriptor =  String.serializer().descriptor
            )

            builder.element(
                elementName = "value",
                descriptor =  buildSerialDescriptor(
                    "kotlinx.serialization.Sealed<" + baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL,
                    builder = SealedDescriptorBuilder(serializer, 1)
                )
            )

            // The serializer's own annotations are copied onto the outer descriptor only, not onto
            // the value descriptor.
            builder.annotations = _annotations
        }
    }
    private fun buildValueSerialDescriptor(
        builder: ClassSerialDescriptorBuilder
    ) {
        // Element order follows the map's iteration order; each serial name maps to the descriptor
        // of that subclass's serializer.
        serializer.serialName2Serializer.forEach { (name, serializer) ->
            builder.element(name, serializer.descriptor)
        }
    }
}
