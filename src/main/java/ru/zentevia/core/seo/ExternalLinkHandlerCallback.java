/*
 * Callback contract for handling incoming intents that carry external links.
 */
package ru.zentevia.core.seo;

import android.content.Intent;

public interface ExternalLinkHandlerCallback {
    boolean onNewIntent(Intent intent);

    boolean isLinkInstance();
}
