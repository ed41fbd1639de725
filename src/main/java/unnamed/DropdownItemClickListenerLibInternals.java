// Moved out of DropdownItemClickListener.java unchanged: case 0 of its switch, that no app file builds (BindEmailFragment now handles the click itself); kept out of the build.
// The case bodies below are kept as text, exactly as they stood in DropdownItemClickListener.
package unnamed;

import ru.zentevia.databinding.FragmentBindEmailBinding;
import ru.zentevia.presentation.fragment.account.create.inputdata.AllowedEmailsDropdownAdapter;
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail;
import ru.zentevia.presentation.fragment.bindemail.BindEmailViewModel;

final class DropdownItemClickListenerLibInternals {
}
/*
    // case 0 (decompiled app body whose builder no longer exists: the rewritten BindEmailFragment sets its own item-click lambda; FeedFragment builds kind 1 and SuggestEditText kind 2)
            case 0: {
                FragmentBindEmailBinding fragmentBindEmailBinding = (FragmentBindEmailBinding) this.first;
                BindEmailFragment bindEmailFragment = (BindEmailFragment) this.second;
                BindEmailFragment.Companion companion = BindEmailFragment.Companion;
                // Selection is ignored while the email field's g() is true.
                if (fragmentBindEmailBinding.emailField.g()) {
                    return;
                }
                BindEmailViewModel viewModel = bindEmailFragment.getViewModel();
                AllowedEmailsDropdownAdapter allowedEmailsDropdownAdapter = bindEmailFragment.emailAdapter;
                allowedEmailsDropdownAdapter.getClass();
                // Position i indexes the adapter's emails list directly, so its order must match
                // the rows shown.
                AllowedEmail allowedEmail = allowedEmailsDropdownAdapter.getItem(i);
                allowedEmail.getClass();
                String email = viewModel.getEmail();
                // Keeps the text before the index StringsKt.y gives for "@", then appends "@" and
                // the chosen address. emailChanges receives the new value.
                viewModel.setEmail(email.subSequence(0, StringsKt.lastIndexOf(email, "@", StringsKt.getLastIndex(email), false)) + "@" + allowedEmail.getAddress());
                viewModel.emailChanges.h(viewModel.getEmail());
                return;
            }
*/
