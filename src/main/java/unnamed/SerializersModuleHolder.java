/*
 * Shared kotlinx serialization module built from five maps returned by MapsKt.b and a false flag.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlinx.serialization.modules.SerialModuleImpl;

public abstract class SerializersModuleHolder {
    public static final SerialModuleImpl serializersModule = new SerialModuleImpl(MapsKt.b(), MapsKt.b(), MapsKt.b(), MapsKt.b(), MapsKt.b(), false);
}
