// Moved out of FactoryRegistrar.java unchanged: the helpers no program file calls that cannot compile, with the
// imports only they used. They are decompiled library internals (Compose intrinsic measurement and modifier-local
// node walking, Velocity, shared bounds, protobuf field sizes, TypedArray/closeable helpers); kept out of the build.
// The text below is kept exactly as it stood in FactoryRegistrar, each line behind "//".
package unnamed;

final class FactoryRegistrarLibInternals {
}
//import android.content.res.TypedArray;
//import androidx.compose.runtime.collection.MutableVector;
//import androidx.compose.ui.geometry.Offset;
//import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
//import androidx.compose.ui.layout.IntrinsicMinMax;
//import androidx.compose.ui.layout.IntrinsicWidthHeight;
//import androidx.compose.ui.layout.IntrinsicsMeasureScope;
//import androidx.compose.ui.modifier.EmptyMap;
//import androidx.compose.ui.modifier.ModifierLocal;
//import androidx.compose.ui.node.DelegatingNode;
//import androidx.compose.ui.node.LayoutNode;
//import androidx.compose.ui.node.NodeChain;
//import androidx.compose.ui.unit.Velocity;
//import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
//import java.util.ArrayList;
//import java.util.List;
//import java.util.concurrent.ExecutorService;
//import kotlin.collections.MapsKt;
//
//    public static Velocity getZeroVelocity() {
//        Velocity.Companion.getClass();
//        return Velocity.a(0L);
//    }
//
//    public static Velocity createZeroVelocity() {
//        Velocity.Companion.getClass();
//        return Velocity.a(0L);
//    }
//
//    /**
//     * When bit 4 of the mask i is set, the caller left z out and it is forced to true. Other bits
//     * of i are ignored here.
//     */
//    public static long distanceBetween(SharedBoundsResolver sharedBoundsResolver, ta1 layoutCoordinates, ta1 layoutCoordinates2, boolean z, int i) {
//        Offset.Companion.getClass();
//        if ((i & 4) != 0) {
//            z = true;
//        }
//        return sharedBoundsResolver.calculateOffset(layoutCoordinates, layoutCoordinates2, z);
//    }
//
//    // Walks up the ancestor nodes for the nearest provider of the local, else uses the local's default.
//    public static Object getModifierLocalValue(es1 modifierLocalProvider, ModifierLocal modifierLocal) {
//        if (!((Modifier.Node) modifierLocalProvider).a_4.n_2) {
//            ErrorReporter.reportError("ModifierLocal accessed from an unattached node");
//        }
//        Modifier.Node self = (Modifier.Node) modifierLocalProvider;
//        if (!self.a_4.n_2) {
//            ErrorReporter.reportIllegalState("visitAncestors called on an unattached node");
//        }
//        // Start one step along e_2, the same link the loop follows, so this node's own provided
//        // values are never read, only those of nodes past it.
//        Modifier.Node node = self.a_4.e_2;
//        LayoutNode layoutNode = NodeLookup.requireLayoutNode(modifierLocalProvider);
//        while (layoutNode != null) {
//            // Skip this layout node's whole chain when its aggregate flags d_2 lack bit 32. Each
//            // node's own c_2 is tested for the same bit below.
//            if ((layoutNode.G.f.d_2 & 32) != 0) {
//                for (; node != null; node = node.e_2) {
//                    if ((node.c_2 & 32) != 0) {
//                        Modifier.Node node2 = node;
//                        // The stack is only allocated when a DelegatingNode has two or more
//                        // matching delegates.
//                        MutableVector stack = null;
//                        while (node2 != null) {
//                            if (node2 instanceof es1) {
//                                es1 modifierLocalProvider2 = (es1) node2;
//                                if (modifierLocalProvider2.p0().a(modifierLocal)) {
//                                    return modifierLocalProvider2.p0().b(modifierLocal);
//                                }
//                            } else if ((node2.c_2 & 32) != 0 && node2 instanceof DelegatingNode) {
//                                // Walk the delegate list through f_2. A single match is followed
//                                // directly. With more matches all are pushed, so delegates are
//                                // visited depth-first.
//                                Modifier.Node node3 = ((DelegatingNode) node2).p_2;
//                                int i = 0;
//                                for (; node3 != null; node3 = node3.f_2) {
//                                    if ((node3.c_2 & 32) != 0) {
//                                        i++;
//                                        // The first match goes into node2 without allocating. At
//                                        // the second match, that earlier one is pushed before it,
//                                        // followed by every later match.
//                                        if (i == 1) {
//                                            node2 = node3;
//                                        } else {
//                                            if (stack == null) {
//                                                stack = new MutableVector<>(new Modifier.Node[16], 0);
//                                            }
//                                            if (node2 != null) {
//                                                stack.b(node2);
//                                                node2 = null;
//                                            }
//                                            stack.b(node3);
//                                        }
//                                    }
//                                }
//                                // With exactly one match, continue re-examines it. Otherwise the
//                                // next node comes from the stack, and the loop ends once that
//                                // yields null.
//                                if (i == 1) {
//                                    continue;
//                                }
//                            }
//                            node2 = NodeLookup.pop(stack);
//                        }
//                    }
//                }
//            }
//            // Move to the parent layout node and resume at its chain's e. A parent without a chain
//            // gets node null and is skipped. A null parent ends the outer loop.
//            layoutNode = layoutNode.x();
//            if (layoutNode != null) {
//                NodeChain chain = layoutNode.G;
//                if (chain != null) {
//                    node = chain.e;
//                    continue;
//                }
//            }
//            node = null;
//        }
//        // No ancestor provides the local, so the default factory a is invoked, on every such call.
//        return modifierLocal.a.invoke();
//    }
//
//    /**
//     * Wraps every child as a DefaultIntrinsicMeasurable answering max intrinsic height, measures
//     * the policy with i in the first constraint slot, and returns the height. An empty list
//     * measures with no children. The other variants differ only in Min/Max, Width/Height, and
//     * which slot gets i.
//     */
//    public static int maxIntrinsicHeight(LayoutMeasurePolicy2 layoutMeasurePolicy2, DensityLayoutScope densityLayoutScope, List list, int i) {
//        androidx.compose.ui.layout.h intrinsicsMeasureScope;
//        ArrayList arrayList = new ArrayList(list.size());
//        int size = list.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            o41 intrinsicMeasurable = (o41) list.get(i2);
//            IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
//            IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
//            arrayList.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//        }
//        intrinsicsMeasureScope = new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection());
//        return layoutMeasurePolicy2.measure(intrinsicsMeasureScope, arrayList, ConstraintFactory.create(i, 0, 13)).getHeight();
//    }
//
//    /**
//     * Same as maxIntrinsicHeight, for a list of child lists. Grouping and order are kept, and
//     * every outer element must be a List.
//     */
//    public static int maxIntrinsicHeightNested(LayoutMeasurePolicy layoutMeasurePolicy, DensityLayoutScope densityLayoutScope, ArrayList arrayList, int i) {
//        ArrayList arrayList2 = new ArrayList(arrayList.size());
//        int size = arrayList.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            List list = (List) arrayList.get(i2);
//            ArrayList arrayList3 = new ArrayList(list.size());
//            int size2 = list.size();
//            for (int i3 = 0; i3 < size2; i3++) {
//                o41 intrinsicMeasurable = (o41) list.get(i3);
//                IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
//                IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
//                arrayList3.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//            }
//            arrayList2.add(arrayList3);
//        }
//        return layoutMeasurePolicy.measure(new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection()), arrayList2, ConstraintFactory.create(i, 0, 13)).getHeight();
//    }
//
//    /**
//     * Max intrinsic width: i goes in the second constraint slot and the width is returned.
//     */
//    public static int maxIntrinsicWidth(LayoutMeasurePolicy2 layoutMeasurePolicy2, DensityLayoutScope densityLayoutScope, List list, int i) {
//        androidx.compose.ui.layout.h intrinsicsMeasureScope;
//        ArrayList arrayList = new ArrayList(list.size());
//        int size = list.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            o41 intrinsicMeasurable = (o41) list.get(i2);
//            IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
//            IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
//            arrayList.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//        }
//        intrinsicsMeasureScope = new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection());
//        return layoutMeasurePolicy2.measure(intrinsicsMeasureScope, arrayList, ConstraintFactory.create(0, i, 7)).getWidth();
//    }
//
//    public static int maxIntrinsicWidthNested(LayoutMeasurePolicy layoutMeasurePolicy, DensityLayoutScope densityLayoutScope, ArrayList arrayList, int i) {
//        ArrayList arrayList2 = new ArrayList(arrayList.size());
//        int size = arrayList.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            List list = (List) arrayList.get(i2);
//            ArrayList arrayList3 = new ArrayList(list.size());
//            int size2 = list.size();
//            for (int i3 = 0; i3 < size2; i3++) {
//                o41 intrinsicMeasurable = (o41) list.get(i3);
//                IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Max;
//                IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
//                arrayList3.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//            }
//            arrayList2.add(arrayList3);
//        }
//        return layoutMeasurePolicy.measure(new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection()), arrayList2, ConstraintFactory.create(0, i, 7)).getWidth();
//    }
//
//    /**
//     * Min intrinsic height, with constraints built as in maxIntrinsicHeight.
//     */
//    public static int minIntrinsicHeight(LayoutMeasurePolicy2 layoutMeasurePolicy2, DensityLayoutScope densityLayoutScope, List list, int i) {
//        androidx.compose.ui.layout.h intrinsicsMeasureScope;
//        ArrayList arrayList = new ArrayList(list.size());
//        int size = list.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            o41 intrinsicMeasurable = (o41) list.get(i2);
//            IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
//            IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
//            arrayList.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//        }
//        intrinsicsMeasureScope = new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection());
//        return layoutMeasurePolicy2.measure(intrinsicsMeasureScope, arrayList, ConstraintFactory.create(i, 0, 13)).getHeight();
//    }
//
//    /**
//     * Nested form of minIntrinsicHeight; every outer element must be a List.
//     */
//    public static int minIntrinsicHeightNested(LayoutMeasurePolicy layoutMeasurePolicy, DensityLayoutScope densityLayoutScope, ArrayList arrayList, int i) {
//        ArrayList arrayList2 = new ArrayList(arrayList.size());
//        int size = arrayList.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            List list = (List) arrayList.get(i2);
//            ArrayList arrayList3 = new ArrayList(list.size());
//            int size2 = list.size();
//            for (int i3 = 0; i3 < size2; i3++) {
//                o41 intrinsicMeasurable = (o41) list.get(i3);
//                IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
//                IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Height;
//                arrayList3.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//            }
//            arrayList2.add(arrayList3);
//        }
//        return layoutMeasurePolicy.measure(new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection()), arrayList2, ConstraintFactory.create(i, 0, 13)).getHeight();
//    }
//
//    /**
//     * Min intrinsic width, with constraints built as in maxIntrinsicWidth.
//     */
//    public static int minIntrinsicWidth(LayoutMeasurePolicy2 layoutMeasurePolicy2, DensityLayoutScope densityLayoutScope, List list, int i) {
//        androidx.compose.ui.layout.h intrinsicsMeasureScope;
//        ArrayList arrayList = new ArrayList(list.size());
//        int size = list.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            o41 intrinsicMeasurable = (o41) list.get(i2);
//            IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
//            IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
//            arrayList.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//        }
//        intrinsicsMeasureScope = new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection());
//        return layoutMeasurePolicy2.measure(intrinsicsMeasureScope, arrayList, ConstraintFactory.create(0, i, 7)).getWidth();
//    }
//
//    /**
//     * Nested form of minIntrinsicWidth; every outer element must be a List.
//     */
//    public static int minIntrinsicWidthNested(LayoutMeasurePolicy layoutMeasurePolicy, DensityLayoutScope densityLayoutScope, ArrayList arrayList, int i) {
//        ArrayList arrayList2 = new ArrayList(arrayList.size());
//        int size = arrayList.size();
//        for (int i2 = 0; i2 < size; i2++) {
//            List list = (List) arrayList.get(i2);
//            ArrayList arrayList3 = new ArrayList(list.size());
//            int size2 = list.size();
//            for (int i3 = 0; i3 < size2; i3++) {
//                o41 intrinsicMeasurable = (o41) list.get(i3);
//                IntrinsicMinMax intrinsicMinMax = IntrinsicMinMax.Min;
//                IntrinsicWidthHeight intrinsicWidthHeight = IntrinsicWidthHeight.Width;
//                arrayList3.add(new DefaultIntrinsicMeasurable(intrinsicMeasurable, intrinsicMinMax, intrinsicWidthHeight));
//            }
//            arrayList2.add(arrayList3);
//        }
//        return layoutMeasurePolicy.measure(new IntrinsicsMeasureScope(densityLayoutScope, densityLayoutScope.getLayoutDirection()), arrayList2, ConstraintFactory.create(0, i, 7)).getWidth();
//    }
//
//    /**
//     * Keys must be declared up front in an overridden p0() map, not EmptyMap. Both rules are
//     * checked before c writes the value.
//     */
//    public static void setModifierLocalValue(es1 modifierLocalProvider, ModifierLocal modifierLocal, Object obj) {
//        if (modifierLocalProvider.p0() == EmptyMap.INSTANCE) {
//            ErrorReporter.reportError("In order to provide locals you must override providedValues: ModifierLocalMap");
//        }
//        if (!modifierLocalProvider.p0().a(modifierLocal)) {
//            ErrorReporter.reportError("Any provided key must be initially provided in the overridden providedValues: ModifierLocalMap property. Key " + modifierLocal + " was not found.");
//        }
//        modifierLocalProvider.p0().c(modifierLocal, obj);
//    }
//
//    public static LayoutResult layoutWithEmptyMap(androidx.compose.ui.layout.h hVar, int i, int i2, ValueFunction function) {
//        return hVar.e0(i, i2, MapsKt.emptyMap(), function);
//    }
//
//    /**
//     * function must return a Boolean. A null result throws on unboxing.
//     */
//    public static boolean invokeBoolean(SelectableHandler3 selectableHandler3, ValueFunction function) {
//        return (Boolean) function.invoke(selectableHandler3);
//    }
//
//    /**
//     * Order of the checks matters: AutoCloseable is closed first, then ExecutorService is shut
//     * down. Otherwise recycle() runs when SwitchingHelper.isNotNull accepts the value, else
//     * throwIllegalArgument is called.
//     */
//    public static void closeQuietly(TypedArray rawValues) throws Exception {
//        if (rawValues instanceof AutoCloseable) {
//            ((AutoCloseable) rawValues).close();
//        } else if (rawValues instanceof ExecutorService) {
//            AppUtils.shutdownAndAwaitTermination((ExecutorService) rawValues);
//        } else if (SwitchingHelper.isNotNull(rawValues)) {
//            rawValues.recycle();
//        } else {
//            ThrowHelper.throwIllegalArgument();
//        }
//    }
//
//    public static boolean isPresent(OptionalHandle handle) {
//        return handle != null;
//    }
//
//    public static int computeFieldSize(int value, int size, int extra) {
//        return CodedOutputStream.b0(value) + size + extra;
//    }
//
