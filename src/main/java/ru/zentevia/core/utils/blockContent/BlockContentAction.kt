/*
 * Two block-content actions, blacklist and restore, each with its string id.
 */
package ru.zentevia.core.utils.blockContent

enum class BlockContentAction(val id: String) {
    BLACKLIST("blacklist"), RESTORE("restore")
}
