/*
 * Empty type for CreateShopData.error. In this package it takes precedence over kotlin.Error.
 */
package ru.zentevia.fragment.shopcreation.model

class Error
