/*
 * Key whose equality and hash depend only on rectKey, so position and timestamp don't affect map
 * or set lookups.
 */
package userx;

public class ViewKey {
    public final int[] position;
    public final long timestamp;
    public final ViewRectKey rectKey;

    public ViewKey(int[] position, long timestamp, ViewRectKey rectKey) {
        this.position = position;
        this.timestamp = timestamp;
        this.rectKey = rectKey;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ViewRectKey viewRectKey = ((ViewKey) obj).rectKey;
        ViewRectKey viewRectKey2 = this.rectKey;
        // Two keys with null rectKey are equal. Keys sharing a ViewRectKey are equal even when
        // their timestamps differ.
        return viewRectKey2 != null ? viewRectKey2.equals(viewRectKey) : viewRectKey == null;
    }

    @Override
    public final int hashCode() {
        ViewRectKey viewRectKey = this.rectKey;
        // A null rectKey hashes to 0, which keeps hashing consistent with equals.
        return viewRectKey != null ? viewRectKey.hashCode() : 0;
    }

}
