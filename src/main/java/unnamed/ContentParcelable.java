/*
 * A Parcelable that also exposes the content it carries as an untyped Object.
 */
package unnamed;

import android.os.Parcelable;

public interface ContentParcelable extends Parcelable {
    Object getContent();
}
