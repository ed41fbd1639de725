package unnamed;

// Moved unchanged out of unnamed/ComposableContent.java: a library recompose lambda
// (foundation CursorHandle, material TextFieldImpl Decoration) that no file constructs. The name
// ComposableContent is the program's composable-content interface (ComposableContentFrame, ComposableSlot,
// ComposableTextField, ... implement it).
final class ComposableContentLibInternals {
}

// package unnamed;
// 
// import androidx.compose.runtime.RecomposeScopeImplKt;
// 
// import kotlin.jvm.functions.Function2;
// import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
// import androidx.compose.material.TextFieldImplKt;
// import androidx.compose.runtime.Composer;
// import androidx.compose.ui.Modifier;
// import androidx.compose.ui.text.TextStyle;
// 
// import kotlin.Unit;
// 
// // Recomposition lambda: kind 0 draws a cursor handle, kind 1 draws content with a color and text style.
// public final class ComposableContent implements Function2 {
//     /**
//      * Fixed by the constructor used: 0 for the cursor handle, 1 for the decoration.
//      */
//     public final int kind;
//     public final long value;
//     public final Object first;
//     public final Object second;
//     public final int changed;
//     public final int defaults;
// 
//     public ComposableContent(SelectionHandlePosition selectionHandlePosition, Modifier modifier, long value, int changed, int defaults) {
//         this.kind = 0;
//         this.first = selectionHandlePosition;
//         this.second = modifier;
//         this.value = value;
//         this.changed = changed;
//         this.defaults = defaults;
//     }
// 
//     /**
//      * For kind 1, value is passed to Decoration as its color argument.
//      */
//     public ComposableContent(long value, TextStyle textStyle, Function2 suspendFunction2, int changed, int defaults) {
//         this.kind = 1;
//         this.value = value;
//         this.first = textStyle;
//         this.second = suspendFunction2;
//         this.changed = changed;
//         this.defaults = defaults;
//     }
// 
//     /**
//      * obj is the Composer. obj2 is the caller's changed int, which is unboxed and not used.
//      */
//     @Override // kotlin.jvm.functions.Function2
//     public final Object invoke(Object obj, Object obj2) {
//         switch (this.kind) {
//             case 0: {
//                 SelectionHandlePosition selectionHandlePosition = (SelectionHandlePosition) this.first;
//                 Modifier modifier = (Modifier) this.second;
//                 Composer composer = (Composer) obj;
//                 ((Integer) obj2).intValue();
//                 // Bit 1 forces this restart to recompose; updateChangedFlags remaps the saved
//                 // flags for the nested call.
//                 int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
//                 AndroidCursorHandle_androidKt.CursorHandle(selectionHandlePosition, modifier, this.value, composer, flags, this.defaults);
//                 return Unit.INSTANCE;
//             }
//             default: {
//                 TextStyle textStyle = (TextStyle) this.first;
//                 Function2 content = (Function2) this.second;
//                 Composer composer = (Composer) obj;
//                 ((Integer) obj2).intValue();
//                 int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
//                 TextFieldImplKt.Decoration(this.value, textStyle, content, composer, flags, this.defaults);
//                 return Unit.INSTANCE;
//             }
//         }
//     }
// }
