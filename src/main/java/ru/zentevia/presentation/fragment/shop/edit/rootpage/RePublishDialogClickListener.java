/*
 * Dialog button listener that launches the SavingHandler$updateItemStateAfterRePublish$1 coroutine
 * body for one item and its cross-posting info. The kind chosen at construction only changes the
 * boolean that is passed to that body: kind 0 passes false, and any other kind passes true. Both
 * paths first call prepareForSaving on the handler, then launch in the lifecycle scope of the
 * handler's lifecycleOwner with the empty context and default start.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.content.DialogInterface;

import ru.zentevia.core.networking.entities.shop.append.EntityCrossPostingInfo;

public final class RePublishDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick. Only 0 is special-cased, so every other value behaves the same.
     */
    public final int kind;

    public RePublishDialogClickListener(SavingHandler savingHandler, long itemId, EntityCrossPostingInfo crossPostingInfo, int kind) {
        this.kind = kind;
        this.savingHandler = savingHandler;
        this.itemId = itemId;
        this.crossPostingInfo = crossPostingInfo;
    }

    public final SavingHandler savingHandler;
    public final long itemId;
    public final EntityCrossPostingInfo crossPostingInfo;

    @Override
    public final void onClick(DialogInterface di, int i) {

        int type = this.kind;

        switch (type) {
            case 0: {
                SavingHandler handler = this.savingHandler;
                // This runs synchronously on the click, before launch is called, so its effects
                // come before anything the coroutine body does.
                handler.prepareForSaving();
                // The coroutine is bound to the owner's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(handler.lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SavingHandler$updateItemStateAfterRePublish$1(handler, this.itemId, false, this.crossPostingInfo, null));
                break;
            }
            // Same as case 0, except the third constructor argument of the coroutine body is true.
            default: {
                SavingHandler handler = this.savingHandler;
                handler.prepareForSaving();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(handler.lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new SavingHandler$updateItemStateAfterRePublish$1(handler, this.itemId, true, this.crossPostingInfo, null));
            }
        }
    }

}
