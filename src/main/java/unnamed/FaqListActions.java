/*
 * Callback for the FAQ list screen whose kind picks the job. Kind 0 opens a page for a tapped
 * item, and any other kind renders a list state onto the fragment's views and adapter. The page is
 * a new FaqPageFragment whose argument bundle carries the item's id and title under
 * FaqPageFragment's keys, handed to the host activity. The state path sets two visibility flags,
 * replaces the adapter's items, then calls the adapter's j method.
 */
package unnamed;

import android.os.Bundle;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.databinding.FragmentFaqListBinding;
import ru.zentevia.presentation.fragment.faq.FaqAdapter;
import ru.zentevia.presentation.fragment.faq.FaqListFragment;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;
import ru.zentevia.presentation.fragment.faq.model.FaqItemUi;
import ru.zentevia.presentation.fragment.faq.model.FaqListUiState;

public final class FaqListActions implements Function1 {
    public final int kind;
    public final FaqListFragment fragment;

    public FaqListActions(FaqListFragment faqListFragment, int i) {
        this.kind = i;
        this.fragment = faqListFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                FaqItemUi item = (FaqItemUi) p0;
                FaqListFragment.Companion companion = FaqListFragment.INSTANCE;
                // A null item throws NullPointerException here, before any arguments are built.
                item.getClass();
                Bundle values = new Bundle();
                FaqPageFragment.Companion.getClass();
                values.putString(FaqPageFragment.Companion.getIdKey(), item.id);
                values.putString(FaqPageFragment.Companion.getTitleKey(), item.title);
                FragmentActivity fragmentActivity = this.fragment.getActivity();
                MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
                // When the host is not a MainActivity, or getActivity returns null because the
                // fragment is detached, the tap is dropped and no page is shown.
                if (mainActivity != null) {
                    FaqPageFragment faqPageFragment = new FaqPageFragment();
                    faqPageFragment.setArguments(values);
                    mainActivity.addFragment(faqPageFragment);
                }
                break;
            default:
                FaqListUiState state = (FaqListUiState) p0;
                FragmentFaqListBinding fragmentFaqListBinding = this.fragment.binding;
                // A null binding throws NullPointerException here, so no part of the state gets
                // applied.
                fragmentFaqListBinding.getClass();
                // Loading and error are set independently,
                // so both views can show at once.
                fragmentFaqListBinding.progressBar.setVisibility(state.loading ? View.VISIBLE : View.GONE);
                FragmentFaqListBinding fragmentFaqListBinding2 = this.fragment.binding;
                fragmentFaqListBinding2.getClass();
                fragmentFaqListBinding2.noConnectionHolder.setVisibility(state.error ? View.VISIBLE : View.GONE);
                FaqAdapter adapter = this.fragment.adapter;
                List list = state.data;
                // Items are cleared before the null check, so a state with null data leaves the
                // adapter empty rather than keeping the previous list.
                adapter.items.clear();
                if (list != null) {
                    adapter.items.addAll(list);
                }
                adapter.j();
                break;
        }
        return Unit.INSTANCE;
    }
}
