package ru.zentevia.core.utils.dialog.customdialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.zentevia.core.networking.entities.CustomModalButtonData;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class GoToMarket implements ModalButtonAction {
    public final Context context;

    public GoToMarket(Context context) {
        this.context = context;
    }

    @Override
    public void perform(CustomModalButtonData data, DeferredUnitAction showInDialog, DeferredUnitAction dismissDialog) {
        Context context = this.context;
        try {
            // The primary link is tried first. A null link gives an intent with no data.
            Intent intent = new Intent("android.intent.action.VIEW");
            String link = data.getLink();
            intent.setData(link != null ? Uri.parse(link) : null);
            context.startActivity(intent, null);
        } catch (ActivityNotFoundException e) {
            // Fall back to the alternative link when nothing can open the primary one
            Intent intent2 = new Intent("android.intent.action.VIEW");
            String anotherLink = data.getAnotherLink();
            // If nothing handles the alternative link either,
            // the press does nothing.
            intent2.setData(anotherLink != null ? Uri.parse(anotherLink) : null);
            try {
                context.startActivity(intent2, null);
            } catch (ActivityNotFoundException e2) {
                // No installed app can open either link
            }
        }
    }
}
