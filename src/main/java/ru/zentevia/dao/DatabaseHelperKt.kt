/*
 * Maps Kotlin class references to their Java classes, in order, for the list-based openDatabase.
 */
@file:JvmName("DatabaseHelperKt")

package ru.zentevia.dao

import kotlin.reflect.KClass

internal fun convertKClassToJClass(vararg kclasses: KClass<*>) : List<Class<*>> {
    val list = arrayListOf<Class<*>>()
    for (kc in kclasses) {
        list.add(kc.java)
    }
    return list
}
