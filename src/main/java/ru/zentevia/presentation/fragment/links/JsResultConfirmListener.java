package ru.zentevia.presentation.fragment.links;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsResultConfirmListener(JsResult jsResult) {
        this.result = jsResult;
    }

    /**
     * Any button confirms; confirming releases the page waiting on its JavaScript dialog.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // reading the field makes sure WebViewHandler$2 is initialized
        int marker = WebViewHandler$2.INIT_FLAG;
        this.result.confirm();
    }
}
