/*
 * Exposes MainActivity as a BottomNavActivityHolder through its public activity field.
 */
package ru.zentevia

import unnamed.BottomNavActivityHolder

class MainActivityBottomNavHolder(@JvmField val activity: MainActivity) : BottomNavActivityHolder
