/*
 * Provides a factory function that returns a ConfigStorageImpl, typed as ConfigStorage.
 */
package com.yandex.varioqub.config.impl

fun ConfigStorage(): ConfigStorage {
    return ConfigStorageImpl(storageName = "")
}
