/*
 * Contract for something that supplies an Intent and can be cleared.
 */
package unnamed;

import android.content.Intent;

public interface IntentHolder {
    Intent getIntent();

    void clear();
}
