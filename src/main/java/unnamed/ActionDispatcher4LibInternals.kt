// Moved out of ActionDispatcher4.kt unchanged: kinds 2 and 3 (VK ID AuthActivity internals), 10 and 11 (compose runtime movable content / composition error traces), 15 (compose text context menu), 18, 28 and the old else branch (kotlinx.serialization enum and JSON name maps), 25 (compose focus modifier-local read) and 26 (VK ID encrypted storage), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of ActionDispatcher4, named after its kind.
package unnamed

import android.content.Intent
import androidx.browser.customtabs.CustomTabsClient
import com.vk.id.internal.auth.AuthActivity
import com.vk.id.internal.auth.`AuthActivity$handleStartAuth$1`
import android.content.Context
import com.vk.id.storage.InternalVKIDEncryptedSharedPreferencesStorage
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import java.util.Locale
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json

private fun ActionDispatcher4.kind10(): Any? {
    when (kind) {
            10 -> {
                val impl = subject as ComposerImpl
                val reference = argument as MovableContentStateReference
                impl.J(reference.a, reference.g, reference.b, true)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind11(): Any? {
    when (kind) {
            11 -> {
                // Finds where the argument is stored in the slot table and returns the composition trace leading to it
                val composer = (subject as CompositionErrorContextImpl).a
                val slotTable = composer.d
                // When composer.D is false nothing is read and the result is always an empty list.
                if (composer.D) {
                    val reader = slotTable.o()
                    var location: ObjectLocation? = null
                    try {
                        var group = 0
                        // Groups are scanned in order and the first hit wins. A group's node is
                        // checked before its slots.
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                // A match is the object itself or one wrapped as the a field of a
                                // RememberObserverHolder.
                                if (node === argument || (node as? RememberObserverHolder)?.a === argument) {
                                    location = ObjectLocation(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotStart = SlotLayout.dataStart(group, groups)
                            val nextGroup = group + 1
                            // Each group takes five ints in groups. Field 4 of the next group
                            // marks where this group's slots end, and the last group ends at
                            // reader.e. For example, a start of 10 and a next value of 14 give
                            // slots 0 to 3.
                            val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === argument || (value as? RememberObserverHolder)?.a === argument) {
                                    location = ObjectLocation(group, slot)
                                    break@search
                                }
                            }
                            group++
                        }
                    } finally {
                        // The reader is closed even if the scan throws.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        val trace: Collection<Any?> = if (!composer.D) {
                            emptyList()
                        } else {
                            val traceReader = slotTable.o()
                            try {
                                CompositionTrace.collect(traceReader, foundGroup, foundSlot)
                            } finally {
                                traceReader.c()
                            }
                        }
                        // The trace to the found slot comes first, followed by composer.L().
                        return trace + composer.L()
                    }
                    return emptyList<Any?>()
                }
                return emptyList<Any?>()
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind15(): Any? {
    when (kind) {
            15 -> {
                val item = subject as TextContextMenuItem
                val session = argument as MenuSession
                item.d.invoke(session)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind18(): Any? {
    when (kind) {
            18 -> {
                val serializer = subject as EnumSerializer<*>
                val serialName = argument as String
                var descriptor: StructureDescriptor? = serializer.b
                // The built descriptor is not stored back into serializer.b, so every call while
                // it is null builds a new one. Entries follow enum declaration order.
                if (descriptor == null) {
                    val values = serializer.a
                    val enumDescriptor = EnumDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.k(value.name, false)
                    }
                }
                return descriptor
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind25(): Any? {
    when (kind) {
            25 -> {
                val ref = subject as Ref.ObjectRef<Any?>
                val node = argument as FocusableNode
                ref.element = ModifierLocalReader.read(node, androidx.compose.ui.layout.i.a)
                return Unit
            }
    }
    return Unit
}

private fun ActionDispatcher4.kind28(): Any? {
    when (kind) {
            28 -> {
                // Builds the map of accepted JSON names to element indices
                val descriptor = subject as StructureDescriptor
                val json = argument as Json
                val map = LinkedHashMap<String, Int>()
                // Lowercasing applies only to enums, and only when json.a.n is set.
                val lowercase = json.a.n && descriptor.kind() == SerialKind.ENUM
                val nameMapper = kotlinx.serialization.json.internal.b.f(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    val annotations = descriptor.elementAnnotations(index)
                    val matching = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is AlternativeNames) {
                            matching.add(annotation)
                        }
                    }
                    // Alternative names are used only when exactly one AlternativeNames annotation
                    // is present.
                    val alternativeNames = (if (matching.size == 1) matching[0] else null) as AlternativeNames?
                    val alternatives = alternativeNames?.names()
                    if (alternatives != null) {
                        for (alternative in alternatives) {
                            var name = alternative
                            if (lowercase) {
                                // Locale.ROOT keeps the result independent of the device locale;
                                // under Turkish rules "I" would become a dotless "ı".
                                name = name.lowercase(Locale.ROOT)
                            }
                            kotlinx.serialization.json.internal.b.a(map, descriptor, name, index)
                        }
                    }
                    // The element's own name is added only when lowercasing or a name mapper
                    // applies. Otherwise only its alternative names are entered.
                    val name: String? = if (lowercase) {
                        descriptor.elementName(index).lowercase(Locale.ROOT)
                    } else if (nameMapper != null) {
                        nameMapper.map(descriptor.elementName(index), descriptor)
                    } else {
                        null
                    }
                    if (name != null) {
                        kotlinx.serialization.json.internal.b.a(map, descriptor, name, index)
                    }
                }
                // An empty result returns the shared empty map instead of the new one.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
    }
    return Unit
}

private fun ActionDispatcher4.kindelse(): Any? {
    when (kind) {
            else -> {
                val descriptor = subject as StructureDescriptor
                val nameMapper = argument as ElementNameMapper
                val count = descriptor.elementCount()
                // names[i] holds the mapped name of element i, one slot per element.
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    names[index] = nameMapper.map(descriptor.elementName(index), descriptor)
                }
                return names
            }
    }
    return Unit
}
private fun ActionDispatcher4.kind26(): Any? {
    when (kind) {
            26 -> return InternalVKIDEncryptedSharedPreferencesStorage.a(
                subject as InternalVKIDEncryptedSharedPreferencesStorage,
                argument as Context
            )
    }
    return Unit
}
private fun ActionDispatcher4.kind2and3(): Any? {
    when (kind) {
            2 -> return AuthActivity.e(subject as AuthActivity, argument as Intent)
            3 -> return `AuthActivity$handleStartAuth$1`.b(subject as AuthActivity, argument as CustomTabsClient)
    }
    return Unit
}
