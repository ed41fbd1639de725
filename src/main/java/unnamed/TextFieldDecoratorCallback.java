/*
 * Callbacks for a TextFieldDecoratorModifierNode, with one class serving several hooks: kind picks
 * the body, and the constructor used picks the family. Built with the enabled flag, invoke takes
 * an AnnotatedString, passes it to the node's text state only when enabled, and reports whether it
 * did. Built without that flag, invoke handles a Boolean change, several drag-and-drop events, an
 * offset that places the cursor, or adds the current text layout to a list.
 */
package unnamed;

import androidx.compose.foundation.content.internal.DynamicReceiveContentConfiguration$receiveContentListener$1;
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;

import kotlin.Unit;

public final class TextFieldDecoratorCallback implements ValueFunction, ValueCallback2 {
    // Selects which of the callback bodies below runs.
    public final int kind;
    /**
     * This is the node whose fields q (text state), r (layout state), s, y and D the bodies read
     * or change.
     */
    public final TextFieldDecoratorModifierNode node;
    /**
     * Only the text family reads this; the other constructor leaves it false.
     */
    public final boolean enabled;
    // True when built with the enabled flag: invoke then applies an AnnotatedString instead.
    private final boolean textCallback;

    public TextFieldDecoratorCallback(TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.node = node;
        this.enabled = false;
        this.textCallback = false;
    }

    public TextFieldDecoratorCallback(boolean enabled, TextFieldDecoratorModifierNode node, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.node = node;
        this.textCallback = true;
    }

    /**
     * Returns TRUE once the text has been passed to the state and FALSE when disabled, so the
     * caller can tell the text was refused. Kind 0 passes it to q.h, and any other kind passes it
     * to TransformedTextFieldState.i with null, false and 12 as the remaining arguments.
     */
    private Object invokeText(Object value) {
        int kindValue = kind;
        boolean handled = true;
        TextFieldDecoratorModifierNode decoratorNode = node;
        boolean isEnabled = enabled;
        AnnotatedString annotatedString = (AnnotatedString)value;
        switch (kindValue)
        {
        case 0:
            if (!isEnabled)
                handled = false;
            else
                decoratorNode.q.h(annotatedString);
            break;

        default:
            if (!isEnabled)
                handled = false;
            else
                TransformedTextFieldState.i(decoratorNode.q, annotatedString, null, false, 12);
            break;
        }
        return Boolean.valueOf(handled);
    }

    @Override
    public final Object invoke(Object param) {
        // Text-family instances never reach the switch below, so the same kind numbers can mean
        // different bodies in the two families.
        if (textCallback) {
            return invokeText(param);
        }
        switch (kind) {
            case 0:
                // When the param is true, A1(false) runs only if u is set and v is not. When it is
                // false, w1 runs and the text is edited and committed through the buffer.
                boolean z = (Boolean) param;
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = node;
                boolean z2 = textFieldDecoratorModifierNode.u && !textFieldDecoratorModifierNode.v;
                if (z) {
                    if (z2) {
                        textFieldDecoratorModifierNode.A1(false);
                    }
                } else {
                    textFieldDecoratorModifierNode.w1();
                    TransformedTextFieldState transformedTextFieldState = textFieldDecoratorModifierNode.q;
                    TextFieldState textFieldState = transformedTextFieldState.a;
                    TextFieldConfig textFieldConfig = transformedTextFieldState.b_2;
                    TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                    // The buffer is changed between these calls and textFieldState.a, which takes
                    // the result with MergeIfPossible undo behaviour; q.a runs only after that
                    // commit.
                    textFieldState.b_2.a().b();
                    TextFieldBuffer textFieldBuffer = textFieldState.b_2;
                    textFieldBuffer.f(null);
                    transformedTextFieldState.m(textFieldBuffer);
                    textFieldState.a(textFieldConfig, true, textFieldEditUndoBehavior);
                    node.q.a();
                }
                // This runs in both branches, handing the node and a g built with code 2 to j.a.
                androidx.compose.ui.node.j.a(textFieldDecoratorModifierNode,
                        new androidx.compose.foundation.text.input.internal.g(textFieldDecoratorModifierNode, 2));
                return Unit.a;
            case 1:
                DragAndDropEvent dragAndDropEvent = (DragAndDropEvent) param;
                // The event is forwarded only when a receive-content configuration is found for
                // the node; otherwise nothing happens.
                if (ReceiveContentModifiers.findReceiveContentConfiguration(node) != null) {
                    DragAndDropHelper.dispatchDragEvent(node, dragAndDropEvent);
                }
                return Unit.a;
            case 2:
                DragAndDropEvent dragAndDropEvent2 = (DragAndDropEvent) param;
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode2 = node;
                // The new Enter interaction is emitted through y and also stored in D on the node.
                HoverInteraction.Enter hoverInteraction$Enter = new HoverInteraction.Enter();
                textFieldDecoratorModifierNode2.y.b(hoverInteraction$Enter);
                textFieldDecoratorModifierNode2.D = hoverInteraction$Enter;
                ReceiveContentConfiguration findReceiveContentConfiguration = ReceiveContentModifiers.findReceiveContentConfiguration(textFieldDecoratorModifierNode2);
                if (findReceiveContentConfiguration != null) {
                    // The listener call is skipped when there is no configuration or the
                    // configuration has no listener.
                    ContentReceiveListener a = findReceiveContentConfiguration.a();
                    if (a != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) a).b();
                    }
                }
                return Unit.a;
            case 3:
                long j = ((Offset) param).a;
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode3 = node;
                TextLayoutState textLayoutState = textFieldDecoratorModifierNode3.r;
                ta1 layoutCoordinates = (ta1) ((SnapshotMutableStateImpl) textLayoutState.f).getValue();
                // The offset is converted through t only when layout coordinates exist and k() is
                // true; otherwise the raw offset is used unchanged.
                long localPosition = (layoutCoordinates != null && layoutCoordinates.k()) ? layoutCoordinates.t(j) : j;
                // A negative c means no text offset was found, so the selection is left alone, but
                // the handle position below is still updated.
                int c = node.r.c(localPosition, true);
                if (c >= 0) {
                    // Start and end are both c, so the range is collapsed: for c = 5 it packs to
                    // start 5 and end 5, a plain cursor.
                    node.q.k(AppUtils.packTextRange(c, c));
                }
                node.s.J(Handle.Cursor, localPosition);
                return Unit.a;
            // Kinds 4 and 5 both call x1; kind 4 also calls s.f and the listener's c.
            case 4:
                DragAndDropEvent dragAndDropEvent3 = (DragAndDropEvent) param;
                node.x1();
                node.s.f();
                ReceiveContentConfiguration findReceiveContentConfiguration2 = ReceiveContentModifiers.findReceiveContentConfiguration(node);
                if (findReceiveContentConfiguration2 != null) {
                    ContentReceiveListener a2 = findReceiveContentConfiguration2.a();
                    if (a2 != null) {
                        ((DynamicReceiveContentConfiguration$receiveContentListener$1) a2).c();
                    }
                }
                return Unit.a;
            case 5:
                DragAndDropEvent dragAndDropEvent4 = (DragAndDropEvent) param;
                node.x1();
                return Unit.a;
            default:
                // Adds the current layout result and returns what list.add returns; when there is
                // no layout, nothing is added and FALSE is returned.
                List list = (List) param;
                TextLayoutResult b = node.r.b();
                return b != null ? Boolean.valueOf(list.add(b)) : Boolean.FALSE;
        }
    }
}
