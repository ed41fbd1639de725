/*
 * A Runnable that calls notifyDataSetChanged on a ContactsAdapter, so the RecyclerView rebinds all
 * rows when it runs.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.contacts.adapter.ContactsAdapter;

public final class ContactsAdapterRunnable implements Runnable {
    public final int kind;
    public final ContactsAdapter adapter;

    public ContactsAdapterRunnable(ContactsAdapter contactsAdapter, int i) {
        this.kind = i;
        this.adapter = contactsAdapter;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RecyclerView.Adapter adapter = this.adapter;
        // Both branches end in the same notifyDataSetChanged call. Kind 0 only reads
        // VIEW_TYPE_PROGRESS beforehand, so the visible outcome does not depend on kind.
        switch (kind) {
            case 0: {
                int i = ContactsAdapter.VIEW_TYPE_PROGRESS;
                adapter.notifyDataSetChanged();
                return;
            }
            default:
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
