/*
 * Contract for binding a cursor, reading a string from one, and querying by text.
 */
package unnamed;

import android.database.Cursor;

public interface CursorMapper {
    void bindCursor(Cursor cursor);

    String readString(Cursor cursor);

    Cursor query(CharSequence charSequence);
}
