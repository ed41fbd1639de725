/*
 * Declares the accessors a Compose owner must provide: density, layout direction, the root
 * LayoutNode, semantics, focus, autofill, clipboard, text input, keyboard, snapshot observation
 * and other platform services. Nearly every member is a getter, so implementers decide how each
 * service is created and held. The layout-bounds flag is the only value callers can change.
 */
package unnamed;

import androidx.compose.ui.autofill.AutofillManager;
import androidx.compose.ui.autofill.AutofillTree;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.modifier.ModifierLocalManager;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.node.Owner.Companion;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.unit.LayoutDirection;

public interface ComposeOwner2 {
    /**
     * As an interface field it is implicitly public static final, so every implementer shares this
     * one Companion value.
     */
    Companion ownerCompanion = Companion.a;

    AccessibilityManagerRef getAccessibilityManager();

    AutofillRef getAutofill();

    AutofillManager getAutofillManager();

    AutofillTree getAutofillTree();

    TextFieldHandler getClipboard();

    ClipboardManagerRef getClipboardManager();

    CoroutineContextRef getCoroutineContext();

    androidx.compose.ui.unit.Density getDensity();

    DragAndDropManagerRef getDragAndDropManager();

    FocusOwnerRef getFocusOwner();

    androidx.compose.ui.text.font.FontFamily.Resolver getFontFamilyResolver();

    FontResolver getFontLoader();

    LayerHost getGraphicsContext();

    TextFieldClipboard getHapticFeedBack();

    InputModeManagerRef getInputModeManager();

    LayoutDirection getLayoutDirection();

    ModifierLocalManager getModifierLocalManager();

    OutOfFrameExecutorRef getOutOfFrameExecutor();

    Placeable.PlacementScope getPlacementScope();

    PointerIconServiceRef getPointerIconService();

    RectManager getRectManager();

    LayoutNode getRoot();

    SemanticsOwner getSemanticsOwner();

    LayoutNodeDrawScope getSharedDrawScope();

    /**
     * Paired with setShowLayoutBounds, this is the only property the interface lets callers both
     * read and write.
     */
    boolean getShowLayoutBounds();

    OwnerSnapshotObserver getSnapshotObserver();

    KeyboardController getSoftwareKeyboardController();

    TextInputService getTextInputService();

    TextToolbarHandler getTextToolbar();

    FrameTimings getViewConfiguration();

    androidx.compose.ui.platform.WindowInfo getWindowInfo();

    void setShowLayoutBounds(boolean show);
}
