/*
 * Binds the payment-by-agreement layout. The constructor attaches a click handler to the pay
 * button and a touch handler to the scroll view, both built from this view and a case number, and
 * it installs a default listener. setProgressVisible toggles a progress overlay whose background
 * depends on whether the info layout already has children.
 */
package ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view;

import android.graphics.Color;
import android.view.View;

import java.util.Objects;

import ru.zentevia.R;
import ru.zentevia.databinding.FragmentPaymentByAgreementBinding;

import unnamed.CaseDispatchFunction2;
import unnamed.PaymentByAgreementViewContract;
import unnamed.ValueFunction;
import unnamed.ViewClickDispatcher;
import unnamed.AppTouchListener;

public final class PaymentByAgreementView implements PaymentByAgreementViewContract {

    public final FragmentPaymentByAgreementBinding binding;

    /**
     * Public and reassignable; it starts as a CaseDispatchFunction2 with case 15.
     */
    public ValueFunction listener;

    public PaymentByAgreementView(FragmentPaymentByAgreementBinding binding) {
        this.binding = Objects.requireNonNull(binding);

        binding.payButton.setOnClickListener(
                new ViewClickDispatcher(this, 28)
        );

        binding.scrollView.setOnTouchListener(
                new AppTouchListener(this, 5)
        );

        listener = new CaseDispatchFunction2(15);
    }

    public void setProgressVisible(boolean visible) {
        // Checked on every call, including when hiding, so the background follows the info
        // layout's child count at that moment.
        boolean isScrollEmpty = (binding.infoLayout.getChildCount() == 0);

        // Over existing content the progress overlay gets a tinted background instead of plain white
        if (!isScrollEmpty) {
            binding.progressLayout.setBackgroundColor(
                    binding.rootLayout.getContext().getColor(R.color.invoiceBackground)
            );
        } else {
            binding.progressLayout.setBackgroundColor(Color.WHITE);
        }

        // GONE rather than INVISIBLE, so the hidden overlay takes up no layout space.
        binding.progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
