/*
 * Two constant sets, IMAGE_TYPES and VIDEO_TYPES, each built by SetsKt.d from one Compose
 * MediaType constant.
 */
package unnamed;

import androidx.compose.foundation.content.MediaType;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class MediaTypes {
    public static final Set IMAGE_TYPES = SetsKt.d(MediaType.c);
    public static final Set VIDEO_TYPES = SetsKt.d(MediaType.d);
}
