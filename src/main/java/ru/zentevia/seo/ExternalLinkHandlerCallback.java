/*
 * Contract for routing an incoming intent to a screen and reporting whether routing happened.
 */
package ru.zentevia.seo;

import android.content.Intent;

public interface ExternalLinkHandlerCallback {
    boolean isLinkInstance();

    boolean onNewIntent(Intent intent);
}
