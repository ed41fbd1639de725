/*
 * Shared type of every block parseRawData returns; declares no members.
 */
package ru.zentevia.fragment.landing.model

interface ViewData
