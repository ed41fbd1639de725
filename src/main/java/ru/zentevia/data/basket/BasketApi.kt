/*
 * Declares the basket API as an interface with no members.
 */
package ru.zentevia.data.basket

interface BasketApi
