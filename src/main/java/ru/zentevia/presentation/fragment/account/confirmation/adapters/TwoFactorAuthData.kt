/*
 * Parcelable two-factor data that exposes its content as an untyped value.
 */
package ru.zentevia.presentation.fragment.account.confirmation.adapters

import android.os.Parcelable

interface TwoFactorAuthData : Parcelable {
    fun getContent(): Any
}
