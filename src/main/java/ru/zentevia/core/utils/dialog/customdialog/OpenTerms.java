/*
 * A modal button action that opens the terms-of-use FAQ page. It builds a FaqPageFragment whose
 * arguments carry a fixed page id and the localized title, then adds it through MainActivity. The
 * button data and dialog callbacks are not used.
 */
package ru.zentevia.core.utils.dialog.customdialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;

import unnamed.DeferredUnitAction;
import unnamed.ModalButtonAction;

public final class OpenTerms implements ModalButtonAction {
    public final Context context;

    public OpenTerms(Context context) {
        this.context = context;
    }

    @Override
    public void perform(CustomModalButtonData data, DeferredUnitAction showInDialog, DeferredUnitAction dismissDialog) {
        Context context = this.context;
        // The cast requires a MainActivity context; any other context throws ClassCastException
        // before anything is built.
        MainActivity mainActivity = (MainActivity) context;
        Bundle bundle = new Bundle();
        // The page id and title go in under keys supplied by the fragment's companion, so they
        // match what FaqPageFragment reads.
        bundle.putString(FaqPageFragment.Companion.getIdKey(), "1424");
        bundle.putString(FaqPageFragment.Companion.getTitleKey(), context.getString(ru.zentevia.R.string.terms_of_use));
        Unit unit = Unit.INSTANCE;
        Fragment instance = new FaqPageFragment();
        // Arguments are attached before the fragment is added, so they are available once it is
        // created.
        instance.setArguments(bundle);
        mainActivity.addFragment(instance);
    }
}
