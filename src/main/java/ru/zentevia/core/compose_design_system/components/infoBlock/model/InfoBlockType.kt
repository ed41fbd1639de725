/*
 * Enumerates the five kinds an info block can be given.
 */
package ru.zentevia.core.compose_design_system.components.infoBlock.model

enum class InfoBlockType {
    NEUTRAL,
    INFO,
    EXPLANATORY,
    CAUTION,
    LOYALTY,
}
