/*
 * Holds a single empty class declaration with no members at all.
 */
package ru.zentevia.fragment.quest.model

class QuestCheckItemData
