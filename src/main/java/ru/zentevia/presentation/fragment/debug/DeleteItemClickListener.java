package ru.zentevia.presentation.fragment.debug;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import ru.zentevia.presentation.fragment.debug.model.RequestUIModel;

import unnamed.DebugListener;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {

    public final int position;
    public final DebugAdapter adapter;

    public DeleteItemClickListener(DebugAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Removes the item from the shown list, then deletes it in the background.
        // position must still be valid when the dialog is confirmed; if the list has shrunk since,
        // get throws IndexOutOfBoundsException.
        RequestUIModel model = adapter.getCurrentList().get(position);
        List<RequestUIModel> currentList = adapter.getCurrentList();
        // getCurrentList is read-only, so a copy is edited and submitted.
        ArrayList<RequestUIModel> list = new ArrayList<>(currentList);
        list.remove(position);
        // The row disappears at once; the UI does not wait for the background delete.
        adapter.submitList(list);
        // Assumes the callback is DebugListHandler's listener; any other callback throws
        // ClassCastException. The model captured before removal is what gets deleted, even though
        // the shown list has already changed.
        ((DebugListener) adapter.callback).onItemDeleted(model);
    }
}
