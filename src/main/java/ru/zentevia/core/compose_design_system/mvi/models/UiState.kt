/*
 * Empty marker interface for screen state models; it declares no members.
 */
package ru.zentevia.core.compose_design_system.mvi.models

interface UiState
