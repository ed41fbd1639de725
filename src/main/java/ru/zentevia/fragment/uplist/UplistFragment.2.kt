package ru.zentevia.fragment.uplist

/**
 * Visible only within this file. The key string equals the constant's own name.
 */
private var WORK_SAVE_KEY = "WORK_SAVE_KEY"
