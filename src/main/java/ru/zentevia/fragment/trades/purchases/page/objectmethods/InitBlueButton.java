/*
 * Shows the blue action button on the purchase screen with the given text and returns it so the
 * caller can attach a click handler.
 */
package ru.zentevia.fragment.trades.purchases.page.objectmethods;

import android.view.View;
import android.widget.Button;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitBlueButton {

    private final FragmentPurchaseBinding mBinding;

    public InitBlueButton(FragmentPurchaseBinding binding) {
        mBinding = binding;
    }

    public Button init(int stringId) {
        // The shared button row is made visible as well, so one init call is enough to show the
        // button.
        mBinding.buttonsLine.setVisibility(View.VISIBLE);
        mBinding.blueButton.setText(stringId);
        mBinding.blueButton.setVisibility(View.VISIBLE);
        return mBinding.blueButton;
    }
}
