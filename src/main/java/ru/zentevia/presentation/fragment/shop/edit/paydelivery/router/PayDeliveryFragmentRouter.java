/*
 * Reports the screen's outcome to the fragment that started it. It calls that target fragment's
 * onActivityResult with request code 123, result code 1 for true or 2 for false, and an Intent
 * whose "tpl_id" extra is -1.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.router;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;

import unnamed.PayDeliveryRouter;

public final class PayDeliveryFragmentRouter implements PayDeliveryRouter {
    public final MainActivity activity;
    public final Fragment fragment;

    public PayDeliveryFragmentRouter(MainActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void sendResult(boolean result) {
        Intent data = new Intent();
        data.putExtra("tpl_id", -1L);
        Fragment targetFragment = this.fragment.getTargetFragment();
        // With no target fragment set, the result goes nowhere.
        if (targetFragment != null) {
            targetFragment.onActivityResult(123, result ? 1 : 2, data);
        }
    }
}
