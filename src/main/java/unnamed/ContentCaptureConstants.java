/*
 * Exposes the ContentCaptureManager companion's a member as one shared interface constant.
 */
package unnamed;

import androidx.compose.ui.contentcapture.ContentCaptureManager;

public interface ContentCaptureConstants {
    ContentCaptureManager.Companion COMPANION = ContentCaptureManager.Companion.a;
}
