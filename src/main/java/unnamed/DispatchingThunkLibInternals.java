// Moved out of DispatchingThunk.java unchanged: case 7 of its switch, that no app file builds (VK ID one-tap internals); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DispatchingThunk.
package unnamed;

import com.vk.id.onetap.compose.onetap.sheet.content.SheetContentBoxKt;

final class DispatchingThunkLibInternals {
}
/*
    // case 7 (no file builds kind 7; VK ID one-tap SheetContentBoxKt is not served)
            case 7:
                return SheetContentBoxKt.c(this.delegate);
*/
