/*
 * Display fields of a digital purchase; masterName and address can be reassigned, the others
 * cannot.
 */
package ru.zentevia.fragment.digital_goods.model

data class DigitalPurchaseInfo(var masterName: String,
                          val name: String,
                          val price: String,
                          var address: String,
                          val fileFormat: String,
                          val imageUrl: String)
