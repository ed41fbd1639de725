/*
 * Empty marker interface bounding the effect types that CollectUiEffect accepts.
 */
package ru.zentevia.core.compose_design_system.mvi.models

interface UiEffect
