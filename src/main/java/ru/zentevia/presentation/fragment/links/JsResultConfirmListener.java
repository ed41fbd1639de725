/*
 * Confirms the held JsResult when its dialog is clicked, whichever dialog and button index are
 * passed in.
 */
package ru.zentevia.presentation.fragment.links;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.result.confirm();
    }
}
