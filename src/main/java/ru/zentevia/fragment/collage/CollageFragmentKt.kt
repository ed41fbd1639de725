/*
 * Builds three string keys by appending a suffix to CollageFragment's canonical name, so each key
 * is scoped to that class.
 */
@file:JvmName("CollageFragmentKt")

package ru.zentevia.fragment.collage

import ru.zentevia.presentation.fragment.newmain.CollageFragment

val UPDATE_EMAIL_NOT_CONFIRMED_LABEL = CollageFragment::class.java.canonicalName + ".UPDATE_EMAIL_NOT_CONFIRMED_LABEL"

var JUMP_TO_COLLAGE_SEARCH = CollageFragment::class.java.canonicalName + ".JUMP_TO_COLLAGE_SEARCH"

var SHOW_QUEST_BANNER = CollageFragment::class.java.canonicalName + ".SHOW_QUEST_BANNER"
