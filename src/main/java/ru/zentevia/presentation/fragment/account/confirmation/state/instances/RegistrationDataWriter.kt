/*
 * Stores a RegistrationDataAdapter in a Bundle under a fixed key and reads it back. Unlike the
 * other writers, getEntity uses the deprecated untyped getParcelable on every API level, which is
 * why the deprecation warning is suppressed. It returns null when the key is missing.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

import android.os.Bundle

import ru.zentevia.presentation.fragment.account.confirmation.adapters.RegistrationDataAdapter

import unnamed.ContentParcelable
import unnamed.HasEntity
import unnamed.ScreenStateHandler

@Suppress("DEPRECATION")
class RegistrationDataWriter(private val bundle: Bundle) : ScreenStateHandler, HasEntity {
    override fun getLabel(): String = "RegistrationDataSaver"

    override fun dispatchState(entity: ContentParcelable) {
        this.bundle.putParcelable("RegistrationDataSaver::RegistrationDataSaver", entity)
    }

    override fun canHandleState(entity: ContentParcelable): Boolean {
        return entity is RegistrationDataAdapter
    }

    override fun getEntity(): ContentParcelable? {
        return this.bundle.getParcelable<ContentParcelable>("RegistrationDataSaver::RegistrationDataSaver")
    }
}
