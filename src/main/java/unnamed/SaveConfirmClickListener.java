/*
 * Dialog button listener that starts saving a shop. It shows progress on the handler, then appends
 * a save job for the stored shop id, with false as the middle argument and the publish flag from
 * construction.
 */
package unnamed;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.edit.rootpage.SavingHandler;

public final class SaveConfirmClickListener implements DialogInterface.OnClickListener {
    public final SavingHandler handler;
    public final long shopId;
    public final boolean publish;

    public SaveConfirmClickListener(SavingHandler handler, long shopId, boolean publish) {
        this.handler = handler;
        this.shopId = shopId;
        this.publish = publish;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final SavingHandler.Companion companion = SavingHandler.Companion;
        // Progress is shown before the save work is appended.
        this.handler.showProgress();
        this.handler.appendSaveWork(this.shopId, false, this.publish);
    }
}
