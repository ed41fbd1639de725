/*
 * Fragment hosting the draft list. It inflates the layout, wires pull-to-refresh, creates its
 * DraftHandler, and supplies the count title text. It subscribes to tab-switch messages through an
 * RxBus session that is disposed when the fragment is destroyed.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.presentation.view.NoConnectionHolder;

import unnamed.MultiActionLambda2;

public class DraftFragment extends Fragment {
    public final RxBusSession busSession = new RxBusSession();
    public NoConnectionHolder noConnectionHolder;
    public DraftHandler handler;
    public MainActivity activity;

    public String getCountText(int i) {
        // getString needs an attached fragment, so a detached one returns the empty string
        // instead.
        if (isAdded()) {
            boolean hasCount = i > 0;
            String string = getString(R.string.shop_tab_works_draft_title_add_count, Integer.valueOf(i));
            String string2 = getString(R.string.shop_tab_works_draft_title_add);
            // For i = 4 the count title is formatted with 4; 0 or a negative count gives the plain
            // title.
            if (hasCount) {
                return string;
            }
            return string2;
        }
        return "";
    }

    public boolean hasDrafts() {
        // False until onCreateView has built the handler, and false while the adapter is missing
        // or holds no drafts.
        return (handler != null && handler.adapter != null && handler.adapter.items.size() != 0);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        final MultiActionLambda2 listener = new MultiActionLambda2(this, 12);
        busSession.subscribeMessage("tab_switched", listener);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.draft_fragment_layout, container, false);
        activity = (MainActivity) getActivity();
        noConnectionHolder = rootView.findViewById(R.id.no_connection_view_holder);
        SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.scroll_view);
        refreshLayout.setOnRefreshListener(new DraftFragment$1(this, refreshLayout));
        // The handler gets the activity, the root view and this fragment, which is passed twice.
        handler = new DraftFragment$2(this, activity, this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Disposing the session ends the tab_switched subscription made in onActivityCreated.
        busSession.dispose();
        super.onDestroy();
    }
}
