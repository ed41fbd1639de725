/*
 * Declares one hook that receives an Intent for opening push content.
 */
package ru.zentevia.presentation.fragment.main;

import android.content.Intent;

public interface PushHandlerCallback
{
    void openPushIntentIfExists(Intent intent);
}
