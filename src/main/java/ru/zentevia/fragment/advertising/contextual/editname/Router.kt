/*
 * Keeps the hosting MainActivity that the edit-name fragment passes in when it builds its
 * presenter.
 */
package ru.zentevia.fragment.advertising.contextual.editname

import ru.zentevia.fragment.main.MainActivity

class Router(private val owner: MainActivity?)
