/*
 * Click listener that opens the status editor of the shop-edit status field it was built with. The
 * index picks a switch branch, but the 0 branch and every other value both call openStatusEditor.
 * The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.StatusFieldHandler;

public final class StatusFieldClickListener implements View.OnClickListener {
    public final int index;
    public final StatusFieldHandler handler;

    public StatusFieldClickListener(StatusFieldHandler statusFieldHandler, int index) {
        this.index = index;
        this.handler = statusFieldHandler;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        StatusFieldHandler statusFieldHandler = this.handler;
        switch (index) {
            case 0:
                statusFieldHandler.openStatusEditor();
                return;
            default:
                statusFieldHandler.openStatusEditor();
                return;
        }
    }
}
