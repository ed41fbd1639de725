/*
 * Builder contract for ContentInfoCompat: set extras, link URI and quick-view visibility, then
 * call build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentInfoBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle bundle);

    void setLinkUri(Uri uri);

    void setQuickViewVisibility(int i);
}
