/*
 * Reads a StateFlow's current value in a composable, collecting only while the lifecycle is at
 * least STARTED.
 */
package ru.zentevia.core.compose_design_system.mvi

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.asStateWithLifecycle(): T =
    collectAsStateWithLifecycle().value
