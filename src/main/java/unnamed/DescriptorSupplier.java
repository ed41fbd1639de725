/*
 * Computes one of three values from a PluginGeneratedSerialDescriptor on each invoke, chosen by
 * kind. Kind 0 returns getRawTypes of the descriptor's b holder, or ConstraintHelper.EMPTY_ARRAY
 * when b is null. Kind 1 collects getDescriptor of every AnnotationTarget from b.getTypes() and
 * passes that list to BooleanUtils.compactArray. Any other kind returns AppHelpers.hashDescriptor
 * for the descriptor and the DescriptorSpec array from j.getValue().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorSupplier implements Function0 {
    public final PluginGeneratedSerialDescriptor descriptor;
    public final int kind;

    @Override
    public final Object invoke() {
        Object hashDescriptor;
        int i = this.kind;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
        switch (i) {
            case 0:
                TypeArrayHolder typeArrayHolder = pluginGeneratedSerialDescriptor.b;
                if (typeArrayHolder != null) {
                    return typeArrayHolder.getRawTypes();
                }
                return ConstraintHelper.EMPTY_ARRAY;
            case 1:
                TypeArrayHolder typeArrayHolder2 = pluginGeneratedSerialDescriptor.b;
                ArrayList arrayList = null;
                if (typeArrayHolder2 != null) {
                    AnnotationTarget[] types = typeArrayHolder2.getTypes();
                    // Capacity equals types.length, so filling the list never resizes it.
                    arrayList = new ArrayList(types.length);
                    for (AnnotationTarget annotationTarget : types) {
                        arrayList.add(annotationTarget.getDescriptor());
                    }
                }
                // When b is null, compactArray gets null rather than an empty list.
                return BooleanUtils.compactArray(arrayList);
            default:
                hashDescriptor = AppHelpers.hashDescriptor(pluginGeneratedSerialDescriptor,
                        (DescriptorSpec[]) pluginGeneratedSerialDescriptor.j.getValue());
                return hashDescriptor;
        }
    }

    public DescriptorSupplier(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }
}
