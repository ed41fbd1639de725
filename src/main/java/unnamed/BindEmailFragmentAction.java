/*
 * Callback that handles three kinds of bind-email event for one fragment, picked by the kind given
 * at construction. Kind 0 gets a list of allowed domains and hands it to the fragment's email
 * dropdown adapter. Kind 1 gets a success flag, shows the bind-success message, then opens the
 * next page. Any other kind gets a next-page navigation event and opens the next page. Each path
 * returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.account.create.inputdata.AllowedEmailsDropdownAdapter;
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment;
import ru.zentevia.presentation.fragment.bindemail.NavigationEvent;

/**
 * The kind fixes the branch for the object's whole life, so a separate instance is needed for each
 * event source.
 */
public final class BindEmailFragmentAction implements ValueFunction {
    public final int kind;
    public final BindEmailFragment fragment;

    public BindEmailFragmentAction(BindEmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        BindEmailFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                List domains = (List) p0;
                final AllowedEmailsDropdownAdapter adapter = fragment.emailAdapter;
                if (adapter != null) {
                    // Fails with NullPointerException on a null list, but only when an adapter
                    // exists; with no adapter the list is dropped silently.
                    domains.getClass();
                    adapter.setEmails(domains);
                }
                return Unit.INSTANCE;
            case 1:
                Boolean success = (Boolean) p0;
                final BindEmailFragment.Companion companion = BindEmailFragment.Companion;
                DialogUtils instance2 = DialogUtils.INSTANCE;
                String s = fragment.requireContext().getString(R.string.bind_email_success);
                s.getClass();
                Context context = fragment.requireContext();
                context.getClass();
                // The message is shown before openNextPage, so navigation starts only after
                // showMessage returns.
                DialogUtils.showMessage(instance2, s, context, null, 12);
                fragment.openNextPage();
                return Unit.INSTANCE;
            default:
                NavigationEvent.NextPage event = (NavigationEvent.NextPage) p0;
                final BindEmailFragment.Companion companion2 = BindEmailFragment.Companion;
                // A null event leaves the fragment on its current page.
                if (event != null) {
                    fragment.openNextPage();
                }
                return Unit.INSTANCE;
        }
    }
}
