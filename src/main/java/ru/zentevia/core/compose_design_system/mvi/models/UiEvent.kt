/*
 * Empty marker interface bounding the event types a UiEventHandler can take.
 */
package ru.zentevia.core.compose_design_system.mvi.models

interface UiEvent
