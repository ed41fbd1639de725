/*
 * Builds a fresh input connection each time the platform asks for one for a text field. It wraps
 * the field state in an edit-command scope and creates a text input session from that scope and
 * the stored collaborators. It then fills the EditorInfo from the field's current text, selection
 * and IME options, and returns a StatelessInputConnection over the session.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.DefaultImeEditCommandScope;
import androidx.compose.foundation.text.input.internal.StatelessInputConnection;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.text.input.ImeOptions;

/**
 * Every field is set once in the constructor and then read on each connection request.
 */
public final class TextFieldInputConnectionFactory implements InputConnectionFactory {
    public final CursorAnchorInfoController cursorAnchorController;
    public final KeyEventSink sessionScope;
    public final ImeOptions imeOptions;
    public final Function0 onStartInput;
    public final ValueFunction onEditCommand;
    public final ReceiveContentConfiguration receiveContentConfig;
    public final TextLayoutState textLayoutState;
    public final TransformedTextFieldState textFieldState;
    public final FrameTimings inputHost;

    /**
     * Only stores its arguments; no scope or session exists until createInputConnection runs.
     */
    public TextFieldInputConnectionFactory(TransformedTextFieldState transformedTextFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, KeyEventSink keyEventSink, ValueFunction valueFunction, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, Function0 noArgAction2, FrameTimings frameTimings) {
        this.textFieldState = transformedTextFieldState;
        this.imeOptions = imeOptions;
        this.receiveContentConfig = receiveContentConfiguration;
        this.sessionScope = keyEventSink;
        this.onEditCommand = valueFunction;
        this.cursorAnchorController = cursorAnchorInfoController;
        this.textLayoutState = textLayoutState;
        this.onStartInput = noArgAction2;
        this.inputHost = frameTimings;
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        String[] stringArray;
        TransformedTextFieldState transformedTextFieldState = this.textFieldState;
        // A new command scope and session are made on each call, so each connection gets its own
        // pair.
        DefaultImeEditCommandScope defaultImeEditCommandScope = new DefaultImeEditCommandScope(transformedTextFieldState);
        ReceiveContentConfiguration receiveContentConfiguration = this.receiveContentConfig;
        // The stored key sink, edit callback, content configuration, cursor anchor controller,
        // layout state, start callback and timing host are handed to the session unchanged.
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 textInputSession = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(defaultImeEditCommandScope, transformedTextFieldState, this.sessionScope, this.onEditCommand, receiveContentConfiguration, this.cursorAnchorController, this.textLayoutState, this.onStartInput, this.inputHost);
        TextFieldCharSequence textFieldCharSequence = transformedTextFieldState.d();
        long selection = transformedTextFieldState.d().d;
        // When no receive-content configuration is set, null is passed instead of the array.
        if (receiveContentConfiguration != null) {
            stringArray = androidx.compose.foundation.text.input.internal.b.a;
        } else {
            stringArray = null;
        }
        // The EditorInfo is filled before the connection is returned, because the input method
        // reads it when input starts.
        androidx.compose.foundation.text.input.internal.e.a(editorInfo, textFieldCharSequence, selection, this.imeOptions, stringArray);
        return new StatelessInputConnection(textInputSession, editorInfo);
    }
}
