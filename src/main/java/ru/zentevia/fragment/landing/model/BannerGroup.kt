/*
 * A mutable list of banner entities under its own type name.
 */
package ru.zentevia.fragment.landing.model

class BannerGroup : ArrayList<BannerEntity>()
