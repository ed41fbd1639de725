/*
 * Keeps the activity passed in; MastersAdapter reads the header's plural text from this activity's
 * resources.
 */
package ru.zentevia.presentation.fragment.masters;

import android.app.Activity;

class MasterItemHeaderBuilder {

        public final Activity activity;

        public MasterItemHeaderBuilder(Activity activity) {
            this.activity = activity;
        }

}
