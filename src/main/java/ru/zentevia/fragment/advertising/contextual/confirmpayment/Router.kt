/*
 * Holds the owning MainActivity and declares no members of its own.
 */
package ru.zentevia.fragment.advertising.contextual.confirmpayment

import ru.zentevia.fragment.main.MainActivity

class Router(private val owner: MainActivity) {

}
