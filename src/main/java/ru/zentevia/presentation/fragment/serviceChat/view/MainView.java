/*
 * Sets up the service chat screen from its view binding. It keeps a list of message entities that
 * ServiceFragmentAdapter displays bottom-anchored in a RecyclerView, adds spacing through
 * ServicesOffsetDecorator, and wires the error view's reload button. A one-time scroll listener
 * moves the list down on the first scroll event.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.zentevia.databinding.FragmentServiceChatBinding;

import unnamed.ChatScope;
import unnamed.MessageCallbacks;
import unnamed.SwitchThunk;

public final class MainView implements ChatScope {

    /**
     * The adapter is given this same list instance, so changes to it show up once the adapter is
     * notified.
     */
    public final ArrayList messages;
    public final MessageCallbacks callbacks;
    public final FragmentServiceChatBinding binding;

    public MainView(FragmentServiceChatBinding binding, MessageCallbacks callbacks) {
        this.binding = binding;
        this.callbacks = callbacks;
        messages = new ArrayList();
        RecyclerView recyclerView = binding.recyclerView;

        LinearLayoutManager manager = new LinearLayoutManager(binding.getRoot().getContext());
        manager.setReverseLayout(false);
        // stackFromEnd fills the list from the bottom, so a short list sits at the bottom of the
        // screen.
        manager.setStackFromEnd(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new ServicesOffsetDecorator());
        recyclerView.setAdapter(new ServiceFragmentAdapter(this.messages));

        // The reload button runs a SwitchThunk with selector 16 on this view.
        binding.errorView.setOnReloadBtnClicked(new SwitchThunk(this, 16)::invoke);
        // Nudges the list down once, on the first scroll event.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public boolean needsInitialScroll = true;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (needsInitialScroll) {
                    needsInitialScroll = false;
                    // Scrolls by 1000 pixels. Because the flag is cleared first, the scroll this
                    // starts does not run this branch again.
                    recyclerView.smoothScrollBy(0, 1000);
                }
            }
        });

    }

}
