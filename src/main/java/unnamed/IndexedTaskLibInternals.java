// Moved out of IndexedTask.java unchanged: the kind 0 constructor and case 0, that only library internals build
// (kotlinx-serialization enum descriptors: EnumDescriptor's private element names and the internal descriptor builder);
// kept out of the build. The text below is kept exactly as it stood in IndexedTask, each line behind "//".
package unnamed;

final class IndexedTaskLibInternals {
}
//    // imports: kotlinx.serialization.descriptors.StructureKind, kotlinx.serialization.internal.EnumDescriptor,
//    //          kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
//    /**
//     * Kind 0. Here index is the number of enum entries to build descriptors for.
//     */
//    public IndexedTask(int index, String prefix, EnumDescriptor descriptor) {
//        kind = 0;
//        this.index = index;
//        this.receiver = prefix;
//        this.argument = descriptor;
//    }
//
//            case 0:
//                {
//                    String prefix = (String) receiver;
//                    PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) argument;
//                    // One object descriptor per enum entry, named "<enum>.<entry>"
//                    DescriptorNode[] nodes = new DescriptorNode[index];
//                    for (int i = 0; i < index; i++) {
//                        nodes[i] = kotlinx.serialization.descriptors.b.e(new StringBuilder(prefix).append('.')
//                                .append(descriptor.e[i]).toString(), StructureKind.OBJECT.a, new DescriptorNode[0]);
//                    }
//                    return nodes;
//                }
//
