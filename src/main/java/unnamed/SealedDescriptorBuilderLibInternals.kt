// Moved out of SealedDescriptorBuilder.kt unchanged: the two branches of invoke() and the functions they call, that only
// library internals build (the class is used only by DispatchAction kind 24, which no app file builds); kept out of the build.
// They read private members (_annotations, serialName2Serializer) of kotlinx.serialization.SealedClassSerializer.
@file:OptIn(InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

private fun SealedDescriptorBuilder.invokeBranches(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            0 -> buildSealedSerialDescriptor(builder)
            else -> buildValueSerialDescriptor(builder)
        }
}

private fun SealedDescriptorBuilder.movedFunctions() = object {
    private fun buildSealedSerialDescriptor(
        builder: ClassSerialDescriptorBuilder
    ) {
        with(serializer) {
            // Elements are indexed in order. "type" (index 0) holds the serial name, and "value"
            // (index 1) holds the payload.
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

            builder.annotations = _annotations
        }
    }
    private fun buildValueSerialDescriptor(
        builder: ClassSerialDescriptorBuilder
    ) {
        // Adds one element per registered subclass, named by its serial name.
        serializer.serialName2Serializer.forEach { (name, serializer) ->
            builder.element(name, serializer.descriptor)
        }
    }
}
