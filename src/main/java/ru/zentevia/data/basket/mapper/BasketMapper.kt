/*
 * Declares the basket mapper as a class with no members or behavior.
 */
package ru.zentevia.data.basket.mapper

class BasketMapper
