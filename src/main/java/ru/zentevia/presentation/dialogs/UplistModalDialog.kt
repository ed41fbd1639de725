package ru.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import unnamed.UplistDialogClickListener

/**
 * Stands in for the uplist offer modal, written from its callers (PresentationHandler,
 * MainActivityPresentationListener, SavingHandler, SendRequestWithSrcViewParamsAction,
 * UplistDialogClickListener). The close image dismisses it; the action button opens the club card
 * page and dismisses it. The layout's views carry no ids, so they are found in the order
 * UplistModalViewBinding lists them: the first Button is the action, the first ImageView the close.
 */
class UplistModalDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.uplist_modal_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val children = (view as ViewGroup).children
        children.filterIsInstance<ImageView>().firstOrNull()?.setOnClickListener(UplistDialogClickListener(this, 0))
        children.filterIsInstance<Button>().firstOrNull()?.setOnClickListener(UplistDialogClickListener(this, 1))
    }

    companion object {}
}
