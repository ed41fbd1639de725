/*
 * Forwards clicks on a bank card block view to that view's onPressed callback; the switch has two
 * branches, but both make the same call, so every type value gives the same result.
 */
package unnamed;

import android.view.View;

import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.BankCardBlockCardView;

public final class BankCardClickListener implements View.OnClickListener {
    public final int type;
    public final BankCardBlockCardView cardView;

    public BankCardClickListener(BankCardBlockCardView bankCardBlockCardView, int i) {
        this.type = i;
        this.cardView = bankCardBlockCardView;
    }

    @Override
    public final void onClick(View view) {
        BankCardBlockCardView bankCardBlockCardView;
        switch (this.type) {
            case 0:
                bankCardBlockCardView = this.cardView;
                // The callback is fetched on each click, so the one current at click time is the
                // one that runs.
                bankCardBlockCardView.getOnPressed().invoke();
                return;
            default:
                bankCardBlockCardView = this.cardView;
                bankCardBlockCardView.getOnPressed().invoke();
                return;
        }
    }
}
