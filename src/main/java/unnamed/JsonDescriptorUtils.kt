/*
 * Resolves serialization descriptors to the shape actually written, then picks the JSON write mode
 * from that shape. selectWriteMode calls resolveContextual on a map's key descriptor, so
 * contextual and inline key types are judged by their underlying kind before the map-or-list
 * choice is made.
 */
package unnamed

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule

// Swaps a contextual descriptor for the registered serializer's descriptor and unwraps inline descriptors.
fun resolveContextual(
    descriptor: SerialTypeDescriptor,
    module: SerializersModule,
): SerialTypeDescriptor {
    return when {
        // Recursion continues on the found descriptor because a registered serializer may itself
        // be contextual or inline; if no serializer is found, the contextual descriptor is
        // returned unchanged.
        descriptor.kind == SerialKind.CONTEXTUAL -> {
            val contextualDescriptor =
                kotlinx.serialization.descriptors.a.a(descriptor)
            val actualDescriptor =
                contextualDescriptor?.let { module.getContextual(it, emptyList()) }?.descriptor
            actualDescriptor?.let { resolveContextual(it, module) } ?: descriptor
        }
        // An inline type has one element, at index 0, so an inline wrapper around a String
        // resolves to the String descriptor.
        descriptor.isInline -> resolveContextual(descriptor.getElementDescriptor(0), module)
        else -> descriptor
    }
}

// Map keys that are neither primitives nor enums are written as a list only when the configuration allows it.
fun SerialTypeDescriptor.selectWriteMode(json: Json): WriteMode {
    return when (kind) {
        is PolymorphicKind -> WriteMode.POLY_OBJ
        StructureKind.LIST -> WriteMode.LIST
        StructureKind.MAP -> {
            val keyDescriptor = resolveContextual(getElementDescriptor(0), json.serializersModule)
            when (keyDescriptor.kind) {
                is PrimitiveKind,
                SerialKind.ENUM,
                -> WriteMode.MAP
                else -> if (json.a.d) {
                    WriteMode.LIST
                } else {
                    throw SerializationErrors.invalidKeyKindException(keyDescriptor)
                }
            }
        }
        else -> WriteMode.OBJ
    }
}
