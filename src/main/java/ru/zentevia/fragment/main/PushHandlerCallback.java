/*
 * Single entry through which a push intent is handed over for opening.
 */
package ru.zentevia.fragment.main;

import android.content.Intent;

interface PushHandlerCallback {

    void openPushIntentIfExists(Intent intent);

}
