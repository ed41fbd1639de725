/*
 * Marker block for a sharing section; it holds no data.
 */
package ru.zentevia.fragment.landing.model

class SharingData : ViewData
