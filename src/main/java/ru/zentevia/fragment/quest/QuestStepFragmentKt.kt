/*
 * Bundle keys written by `instance` and read back by QuestStepFragment.
 */
@file:JvmName("QuestStepFragmentKt")

package ru.zentevia.fragment.quest

const val QUEST_STEP = "quest_step"
const val QUEST_ITEM = "quest_item"
