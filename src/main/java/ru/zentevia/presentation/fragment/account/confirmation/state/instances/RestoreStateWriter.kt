/*
 * Stores a RestoreAccountAdapter in a Bundle under a fixed key and reads it back. canHandleState
 * accepts only that adapter type. On API 33 and above, getEntity uses the typed getParcelable
 * overload. Below that, it reads an untyped Parcelable and keeps it only if it is a
 * RestoreAccountAdapter, so a missing value or a value of another type yields null.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountAdapter

import unnamed.ContentParcelable
import unnamed.HasEntity
import unnamed.ScreenStateHandler

class RestoreStateWriter(private val bundle: Bundle) : ScreenStateHandler, HasEntity {
    override fun getLabel(): String = "RestoreStateWriter"

    override fun dispatchState(entity: ContentParcelable) {
        this.bundle.putParcelable("RestoreStateWriter::RestoreStateWriter", entity)
    }

    override fun canHandleState(entity: ContentParcelable): Boolean {
        return entity is RestoreAccountAdapter
    }

    override fun getEntity(): ContentParcelable? {
        return if (Build.VERSION.SDK_INT >= 33) {
            this.bundle.getParcelable(
                "RestoreStateWriter::RestoreStateWriter",
                RestoreAccountAdapter::class.java
            )
        } else {
            val readed = this.bundle.getParcelable<Parcelable>("RestoreStateWriter::RestoreStateWriter")
            if(readed is RestoreAccountAdapter) readed else null
        }
    }
}
