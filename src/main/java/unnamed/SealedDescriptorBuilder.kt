package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Kind 0 builds the outer descriptor. Any other kind fills the nested "value" descriptor.
 */
@OptIn(InternalSerializationApi::class)
class SealedDescriptorBuilder(val serializer: SealedClassSerializer<*>, val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            // Both branches moved unchanged to SealedDescriptorBuilderLibInternals.kt with the functions they call.
        }
    }
    // buildSealedSerialDescriptor and buildValueSerialDescriptor moved unchanged to SealedDescriptorBuilderLibInternals.kt:
    // they read private members of kotlinx SealedClassSerializer, and only DispatchAction kind 24 (which no app file builds) uses this class.
}
