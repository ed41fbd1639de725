/*
 * Stores an AuthorizationByCodeDataAdapter in a Bundle under one fixed key and reads it back.
 * canHandleState accepts only that adapter type, dispatchState writes the entity under the key,
 * and getEntity reads from the same key. getEntity returns null when the key is absent or holds a
 * value of another type.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import ru.zentevia.presentation.fragment.account.confirmation.adapters.AuthorizationByCodeDataAdapter

import unnamed.ContentParcelable
import unnamed.HasEntity
import unnamed.ScreenStateHandler

@Suppress("DEPRECATION")
class AuthorizationByCodeDataWriter(private val bundle: Bundle) : ScreenStateHandler,
    HasEntity {
    override fun getLabel(): String = "AuthorizationByCodeDataSaver"

    override fun dispatchState(entity: ContentParcelable) {
        // No type check is made here, so an entity of another type is still stored, and getEntity
        // would later read it back as null.
        this.bundle.putParcelable("AuthorizationByCodeDataSaver::AuthorizationByCodeDataSaver", entity)
    }

    override fun canHandleState(entity: ContentParcelable): Boolean {
        return entity is AuthorizationByCodeDataAdapter
    }

    // The typed getParcelable overload exists only from API 33
    override fun getEntity(): ContentParcelable? {
        return if (Build.VERSION.SDK_INT >= 33) {
            this.bundle.getParcelable(
                "AuthorizationByCodeDataSaver::AuthorizationByCodeDataSaver",
                AuthorizationByCodeDataAdapter::class.java
            )
        } else {
            // Below API 33 the value comes back as an untyped Parcelable, so the is-check filters
            // out anything that is not the adapter.
            val readed = this.bundle.getParcelable<Parcelable>("AuthorizationByCodeDataSaver::AuthorizationByCodeDataSaver")
            if(readed is AuthorizationByCodeDataAdapter) readed else null
        }
    }
}
