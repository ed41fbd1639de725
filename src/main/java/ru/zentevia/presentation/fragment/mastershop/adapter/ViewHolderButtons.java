/*
 * A list row holder that, when built, hands its view and the state callback to a new
 * ButtonBlockHandler and binds the given profile into it at once. The holder keeps no state of its
 * own.
 */
package ru.zentevia.presentation.fragment.mastershop.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.common.model.profileEntity.EntityProfile;
import ru.zentevia.presentation.fragment.profile.handler.ButtonBlockHandler;

import unnamed.StateCallback;

public final class ViewHolderButtons extends RecyclerView.ViewHolder {

    public ViewHolderButtons(EntityProfile profile, View view, StateCallback stateCallback) {
        super(view);

        new ButtonBlockHandler(view.getContext(), view, stateCallback)
                .bind(profile);
    }
}
