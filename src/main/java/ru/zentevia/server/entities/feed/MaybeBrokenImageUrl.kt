/*
 * Image URL paired with a flag marking it as broken, initially false.
 */
package ru.zentevia.server.entities.feed

class MaybeBrokenImageUrl(var url: String) {
    var isBroken: Boolean = false
}
