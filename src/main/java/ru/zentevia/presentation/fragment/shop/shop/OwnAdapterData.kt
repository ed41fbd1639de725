/*
 * Sealed, serializable base type for entries such as EntityItem.
 */
package ru.zentevia.presentation.fragment.shop.shop

import java.io.Serializable

sealed class OwnAdapterData : Serializable
