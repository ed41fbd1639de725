/*
 * Shows the orange action button on the purchase screen with the given text and returns it so the
 * caller can attach its own click handler.
 */
package ru.zentevia.fragment.trades.purchases.page.objectmethods;

import android.view.View;
import android.widget.Button;

import ru.zentevia.databinding.FragmentPurchaseBinding;

public class InitOrangeButton {

    private final FragmentPurchaseBinding mBinding;

    public InitOrangeButton(FragmentPurchaseBinding binding) {
        mBinding = binding;
    }

    public Button init(int stringId)  {
        // Also makes the button row visible, which this class shares with the blue button
        // initializer.
        mBinding.buttonsLine.setVisibility(View.VISIBLE);
        mBinding.orangeButton.setText(stringId);
        mBinding.orangeButton.setVisibility(View.VISIBLE);
        return mBinding.orangeButton;
    }
}
