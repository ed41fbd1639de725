/*
 * Toggles a contact's important flag when its star image is clicked. The new value is the inverse
 * of the contact's current flag and is sent through the injected use case. Only after the update
 * succeeds are the contact object, the star icon and its content description changed to match.
 * Each listener holds one contact, so each list item needs its own instance.
 */
package ru.zentevia.presentation.fragment.contacts.search.listeners

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.core.networking.entities.contacts.EntityContact
import ru.zentevia.domain.usecase.contacts.UpdateContactPropertyUseCase
import ru.zentevia.presentation.fragment.contacts.types.ContactProperty

class OnChangeImportantListener(private val fragment: Fragment, private val contact: EntityContact) : View.OnClickListener {

    private val updateContactUseCase by KoinJavaComponent.inject<UpdateContactPropertyUseCase>(
        UpdateContactPropertyUseCase::class.java
    )

    override fun onClick(v: View?) {
        // A null view ends the click without sending any request.
        val imageButton = v as ImageView? ?: return
        // New value of the "important" flag: 1 to mark, 0 to unmark
        val isImportant = if (!contact.isImportant) 1 else 0
        // Launched on the fragment's lifecycle scope, so the update is cancelled if the fragment
        // is destroyed.
        fragment.lifecycleScope.launch {
            val isSuccess = updateContactUseCase(
                value = isImportant,
                contactId = contact.cId.toString(),
                property = ContactProperty.IMPORTANT.label
            )
            if (isSuccess.isSuccess) {
                // Updating local state only on success keeps the flag in step with the stored
                // value, so the next click computes its inverse from it.
                contact.setImportant(isImportant)
                imageButton.setImageResource(
                    when (isImportant) {
                        1 -> R.drawable.ic_feather_star
                        else -> R.drawable.ic_feather_star_outline
                    }
                )
                imageButton.contentDescription = fragment.getString(
                    when (isImportant) {
                        1 -> R.string.contact_to_important
                        else -> R.string.contact_from_important
                    }
                )
            }
        }
    }

}
