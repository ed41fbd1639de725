/*
 * Top-level key constants, compiled into a class named CollectionFragmentKt for Java callers.
 */
@file:JvmName("CollectionFragmentKt")

package ru.zentevia.presentation.fragment.collection

private const val FRAGMENT_NAME = "fragment_name"
val COLLECTION_ID = CollectionFragment::class.java.canonicalName + ".COLLECTION_ID"
