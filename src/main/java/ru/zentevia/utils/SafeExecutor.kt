package ru.zentevia.utils

import ru.zentevia.fragment.main.MainActivity

/**
 * Holds an action to be executed with MainActivity.
 */
class SafeExecutor(
    val executor: (mainActivity: MainActivity) -> Unit
)
