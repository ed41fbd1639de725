/*
 * Generic navigator contract that binds itself to a subject of type S.
 */
package ru.zentevia.navigation

interface INavigator<S> {
    fun attach(subject: S)
}
