/*
 * Builds a filtered copy of a ViewInfo tree and renders it as text, one line per node.
 * filterViewInfos recurses into each node's e list first, then rebuilds the node with the
 * processed children and keeps its other six fields unchanged. dumpTree runs filterViewInfos on
 * its input, passes the result with a SwitchingComparator of three ConversionLambda values through
 * CollectionsKt.b0, and recurses one depth deeper for each node's e.
 */
package unnamed;

import androidx.compose.ui.tooling.ViewInfo;
import androidx.compose.ui.unit.IntRect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ViewInfoTrees {
    public static final ArrayList filterViewInfos(List list, ConversionLambda conversionLambda) {
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ViewInfo viewInfo = (ViewInfo) iterator.next();
            // Children are filtered before this node is rebuilt. As a result, a chain of nested
            // nodes whose d is null collapses completely, with each level of the recursion lifting
            // one of them.
            ArrayList filteredChildren = filterViewInfos(viewInfo.e, conversionLambda);
            ArrayList children = new ArrayList();
            Iterator childIterator = filteredChildren.iterator();
            while (childIterator.hasNext()) {
                ViewInfo child = (ViewInfo) childIterator.next();
                // Nodes without a source location are replaced by their own children
                List flattened = child.d == null ? child.e : CollectionsKt.G(child);
                CollectionsKt.h(flattened, children);
            }
            // The condition is always true, so the "<root>" branch is never taken
            List wrapped = Boolean.TRUE ? CollectionsKt.G(new ViewInfo(viewInfo.a, viewInfo.b, viewInfo.c, viewInfo.d, children, viewInfo.f, viewInfo.g)) : CollectionsKt.G(new ViewInfo("<root>", -1, IntRect.f, null, children, null, null));
            CollectionsKt.h(wrapped, result);
        }
        return result;
    }

    public static final String dumpTree(List list, int i, ConversionLambda conversionLambda) {
        // The prefix comes from depth i and "."; each recursive call passes i + 1, so deeper nodes
        // get a prefix built from a larger count.
        String indent = StringsKt.F(i, ".");
        StringBuilder sb = new StringBuilder();
        for (ViewInfo viewInfo : (List<ViewInfo>) CollectionsKt.b0(filterViewInfos(list, conversionLambda), new SwitchingComparator(new ValueFunction[]{new ConversionLambda(22), new ConversionLambda(23), new ConversionLambda(24)}, 0))) {
            // A node with a non-null d prints as its a and b joined by a colon; any other node
            // prints the fixed <root> label.
            if (viewInfo.d != null) {
                sb.append(indent + "|" + viewInfo.a + ":" + viewInfo.b);
                sb.append('\n');
            } else {
                sb.append(indent + "|<root>");
                sb.append('\n');
            }
            // Each recursive call runs filterViewInfos again on children that are already
            // filtered. The child text is appended, followed by a newline, only when it is
            // non-empty.
            String childDump = StringsKt.a0(dumpTree(viewInfo.e, i + 1, conversionLambda)).toString();
            if (childDump.length() > 0) {
                sb.append(childDump);
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
