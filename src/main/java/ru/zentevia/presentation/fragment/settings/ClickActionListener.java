package ru.zentevia.presentation.fragment.settings;

import android.view.View;

import ru.zentevia.common.ext.CoroutineExtKt;

import unnamed.ViewModelScopes;

public final class ClickActionListener implements View.OnClickListener {

    public final Object target;

    public final int type;

    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        int num = this.type;
        Object target = this.target;
        switch (num) {
            case 0:
            {
                SettingsFragment fragment = (SettingsFragment) target;
                SettingsViewModel viewModel = fragment.getViewModel();
                CoroutineExtKt.launch(ViewModelScopes.scopeOf(viewModel), null, null, null,
                        new SettingsViewModel$clickUnbindingOrBindingVkId$1(viewModel, null), 15);
                break;
            }
            default:
            {
                ((ShopCreationHandler) target).onCreateShopClicked();
                break;
            }
        }
    }
}
