/*
 * Lets the user write a message to a moderator about a target object and send it through
 * AddMessageToAdminUseCase. onCreateView inflates the layout. onViewCreated finds the input field
 * and gives the send button a SendClickListener that holds this fragment. handleClick launches the
 * send in lifecycleScope and, on success, closes the screen through the host activity's back
 * handling. The ToolbarHost overrides show a plain title with no back button, search or filter,
 * and a visible bottom navigation with no selected button.
 */
package ru.zentevia.presentation.fragment.support.adult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.moderation.AddMessageToAdminUseCase

import unnamed.ToolbarHost

class SupportAdultFragment : Fragment(), ToolbarHost {

    /**
     * Sent as the object id in handleClick, and stays 0 unless something assigns it before the
     * send.
     */
    var targetId: Long = 0
    /**
     * Stays null until onViewCreated looks the field up in the inflated view.
     */
    var messageInput: EditText? = null
    /**
     * Koin's inject is lazy, so the use case is only resolved the first time handleClick reaches
     * it.
     */
    val addMessageUseCase: AddMessageToAdminUseCase by KoinJavaComponent.inject(
        AddMessageToAdminUseCase::class.java)

    companion object {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val localView = inflater.inflate(R.layout.fragment_support_adult, container, false)
        return localView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        messageInput = view.findViewById(R.id.messageInput)
        // The listener is built with this fragment rather than with any text, so it has to work
        // through the fragment's own members.
        view.findViewById<View>(R.id.sendButton).setOnClickListener(SendClickListener(this))
    }

    /**
     * The coroutine runs in lifecycleScope, so it is cancelled when the fragment is destroyed and
     * onSuccess never runs afterwards. The values go as theme, text, claim type, object id, user id
     * and email, in that order; an empty stored email is sent empty.
     */
    fun handleClick(message: String) {
        lifecycleScope.launch {
            // Only onSuccess is attached here, so any other outcome leaves the screen open and
            // shows nothing.
            addMessageUseCase(
                "",
                message,
                1007,
                targetId,
                UserPersisted.getUserId(),
                UserPersisted.getEmail2()
            ).onSuccess {
                // leave the screen once the message has been accepted
                context?.apply {
                    (this as MainActivity).onBackPressed()
                }
            }
        }
    }

    override fun isBackEnabled(): Boolean = false
    override fun isBottomNavVisible(): Boolean = true
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun isScrollable(): Boolean = true
    override fun clearSelection() {}
    /**
     * A fixed title that does not depend on the context passed in.
     */
    override fun resolveTitle(context: Context): String = "Сообщение модератору"
    override fun getSubtitle(): String = ""
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    fun isToolbarHidden(): Boolean = false
    override fun isCollapsed(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun hideKeyboard() {}
    override fun resetToolbar() {}
}
