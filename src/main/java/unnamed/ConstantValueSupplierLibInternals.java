// Moved out of ConstantValueSupplier.java unchanged: cases 4, 18, 25 and 27, that only library internals build; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in ConstantValueSupplier.
package unnamed;

import androidx.compose.material.Colors;
import androidx.compose.ui.graphics.Color;
import coil3.decode.BlackholeDecoder;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharDirectionality;
import ru.zentevia.common.utils.CommonDownloadUtils;

final class ConstantValueSupplierLibInternals {
}
/*
    // case 4 (no file builds ConstantValueSupplier(4); coil BlackholeDecoder.Factory shrunk member)
            case 4:
                return BlackholeDecoder.Factory.b;
    // case 18 (no file builds ConstantValueSupplier(18); kotlin CharDirectionality internals)
            case 18:
                // maps each directionality's value to the directionality itself
                EnumEntryList entries = CharDirectionality.c;
                // The map is pre-sized so all entries fit without rehashing, with a floor of 16.
                // For example, 12 entries give 12 / 0.75 + 1 = 17.
                int iE = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                if (iE < 16) {
                    iE = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(iE);
                for (Object charDirectionality : (AbstractList) entries) {
                    // If two entries share a value, the later one replaces the earlier one under
                    // that key.
                    linkedHashMap.put(Integer.valueOf(((CharDirectionality) charDirectionality).value), charDirectionality);
                }
                return linkedHashMap;
    // case 25 (only unnamed/ContentColorResolver builds it, a decompiled compose LocalContentColor that nothing references)
            case 25:
                // A new Colors object is built on every call. Its arguments are positional, so
                // their order must match the Colors constructor exactly.
                long j = ColorFactory.fromArgb(4284612846L);
                long jD = ColorFactory.fromArgb(4281794739L);
                long jD2 = ColorFactory.fromArgb(4278442694L);
                long jD3 = ColorFactory.fromArgb(4278290310L);
                Color.Companion.getClass();
                long j2 = Color.d;
                long jD4 = ColorFactory.fromArgb(4289724448L);
                long j3 = Color.c;
                return new Colors(j, jD, jD2, jD3, j2, j2, jD4, j2, j3, j3, j3, j2, true, null);
    // case 27 (no file builds ConstantValueSupplier(27); CommonDownloadUtils.downloads exists nowhere)
            case 27:
                Map map = CommonDownloadUtils.downloads;
                return Unit.INSTANCE;
*/
