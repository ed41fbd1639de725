/*
 * Keeps one shared Database, built from Java classes or from Kotlin classes converted to them,
 * always with version 10.
 */
package ru.zentevia.dao

import android.content.Context

import databases.io.Database

import kotlin.reflect.KClass

object DatabaseHelper {
    var database: Database? = null
        private set

    private var VERSION = 10

    /**
     * Открытие БД со множеством таблиц
     */
    fun openDatabase(context: Context?, databaseName: String, daos: List<Class<*>>) {
        database = Database(context, databaseName, daos, VERSION)
    }

    fun openDatabase(context: Context?, databaseName: String, vararg daos: KClass<*>) {
        openDatabase(context, databaseName, convertKClassToJClass(*daos))
    }

    fun closeDatabase() {
        // Throws NullPointerException if no database was opened first.
        database!!.close()
    }
}
