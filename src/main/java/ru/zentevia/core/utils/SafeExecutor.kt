package ru.zentevia.core.utils

import ru.zentevia.MainActivity

/**
 * Holds an action to be executed with MainActivity.
 */
class SafeExecutor(
    val executor: (mainActivity: MainActivity) -> Unit
)
