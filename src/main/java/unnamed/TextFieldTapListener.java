/*
 * Serves two input callbacks through one ValueCallback2. caseId 0 handles a tap offset on a legacy
 * text field. It requests focus or acts on the keyboard, then either places a collapsed selection
 * at the tapped character or hands the offset to the selection manager. caseId 1 handles raw
 * MotionEvents for a toggle. It keeps a pressed flag in a state holder, optionally ignores taps
 * that come too soon after the last one, and reports the flipped checked value to a callback. The
 * four object fields and two flags are cast or read differently in each branch.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import android.view.MotionEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;

public final class TextFieldTapListener implements ValueCallback2 {
    public final int caseId;
    /**
     * Meaning depends on caseId. In case 0 it decides whether the keyboard controller is called
     * when b() is true. In case 1 it is the enabled flag that allows toggling.
     */
    public final boolean firstFlag;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Case 0 needs it true before the tap moves the cursor or selection. Case 1 sends its negation
     * to the callback.
     */
    public final boolean secondFlag;
    public final Object fourthArg;

    /**
     * Sets caseId 1: l is the minimum interval in ms between accepted taps (null disables it),
     * longStateHolder keeps the last accepted tap time, and productCardStyle holds the pressed
     * flag.
     */
    public TextFieldTapListener(Long l, boolean enabled, ProductCardStyle productCardStyle, MutableLongState longStateHolder, ValueCallback2 valueCallback2, boolean checked) {
        this.caseId = 1;
        this.firstArg = l;
        this.secondArg = productCardStyle;
        this.thirdArg = longStateHolder;
        this.fourthArg = valueCallback2;
        this.firstFlag = enabled;
        this.secondFlag = checked;
    }

    /**
     * Sets caseId 0 for a tap on a legacy text field, with offsetMapping used to convert layout
     * offsets.
     */
    public TextFieldTapListener(LegacyTextFieldState legacyTextFieldState, FocusRequester focusRequester, boolean firstFlag, boolean secondFlag, TextFieldSelectionManager textFieldSelectionManager, ty1 offsetMapping) {
        this.caseId = 0;
        this.firstArg = legacyTextFieldState;
        this.secondArg = focusRequester;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdArg = textFieldSelectionManager;
        this.fourthArg = offsetMapping;
    }

    @Override // unnamed.ValueCallback2
    public final Object invoke(Object obj) {
        int i = this.caseId;
        boolean secondFlag = this.secondFlag;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        boolean firstFlag = this.firstFlag;
        Object firstArg = this.firstArg;
        switch (i) {
            case 0:
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) firstArg;
                FocusRequester focusRequester = (FocusRequester) secondArg;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) thirdArg;
                ty1 offsetMapping = (ty1) fourthArg;
                Offset offset = (Offset) obj;
                // When b() is false only the focus requester is called. Otherwise the keyboard
                // controller is reached only when firstFlag is false and a controller exists.
                if (!legacyTextFieldState.b()) {
                    FocusRequester.c(focusRequester);
                } else if (!firstFlag) {
                    KeyboardController keyboardController = legacyTextFieldState.c_2;
                    if (keyboardController != null) {
                        ((DelegatingSoftwareKeyboardController) keyboardController).b();
                    }
                }
                if (legacyTextFieldState.b() && secondFlag) {
                    if (legacyTextFieldState.a() != HandleState.Selection) {
                        TextLayoutResultProxy layoutResult = legacyTextFieldState.d();
                        if (layoutResult != null) {
                            TextFieldDelegate.Companion delegateCompanion = TextFieldDelegate.Companion;
                            EditProcessor editProcessor = legacyTextFieldState.d;
                            TextFieldStateCallback textFieldStateCallback = legacyTextFieldState.v;
                            delegateCompanion.getClass();
                            // The tap position is turned into a layout offset and then mapped;
                            // e.g. a mapped offset of 7 gives the range 7..7, a collapsed
                            // selection at that index.
                            int layoutOffset = layoutResult.b(offset.a, true);
                            int transformedOffset = offsetMapping.a(layoutOffset);
                            textFieldStateCallback.invoke(TextFieldValue.a(editProcessor.a_4, null, AppUtils.packTextRange(transformedOffset, transformedOffset), 5));
                            // The handle state becomes Cursor only when the CharSequence at a.a.b
                            // is non-empty.
                            if (legacyTextFieldState.a.a.b.length() > 0) {
                                ((SnapshotMutableStateImpl) legacyTextFieldState.k).setValue(HandleState.Cursor);
                            }
                        }
                    } else {
                        // When the handle state is Selection, the offset goes to the selection
                        // manager and no new value is sent.
                        textFieldSelectionManager.h(offset);
                    }
                }
                return Unit.INSTANCE;
            default:
                Long l = (Long) firstArg;
                ProductCardStyle productCardStyle = (ProductCardStyle) secondArg;
                MutableLongState longStateHolder = (MutableLongState) thirdArg;
                ValueCallback2 valueCallback2 = (ValueCallback2) fourthArg;
                MotionEvent motionEvent = (MotionEvent) obj;
                motionEvent.getClass();
                int action = motionEvent.getAction();
                // Actions 0 and 2 (down, move) set the pressed flag, and 1 and 3 (up, cancel)
                // clear it. Other actions leave it unchanged, but every event is reported as
                // consumed.
                if (action != 0) {
                    if (action == 1) {
                        if (l != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Rejects taps that come too soon: with l = 500 and the last time
                            // 1000, an up at 1300 (300 < 500) is dropped without storing the time,
                            // while one at 1600 is stored and may toggle.
                            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).j() < l.longValue()) {
                                productCardStyle.setValue(Boolean.FALSE);
                                return Boolean.TRUE;
                            }
                            ((SnapshotMutableLongStateImpl) longStateHolder).k(currentTimeMillis);
                        }
                        boolean toggleEnabled = firstFlag;
                        if (toggleEnabled) {
                            // The callback receives the opposite of the checked value captured at
                            // construction, not a value read from state.
                            valueCallback2.invoke(Boolean.valueOf(!secondFlag));
                        }
                        productCardStyle.setValue(Boolean.FALSE);
                    } else {
                        if (action == 2) {
                            productCardStyle.setValue(Boolean.TRUE);
                        } else if (action == 3) {
                            productCardStyle.setValue(Boolean.FALSE);
                        }
                    }
                } else {
                    productCardStyle.setValue(Boolean.TRUE);
                }
                return Boolean.TRUE;
        }
    }
}
