/*
 * Declares an empty class with no members or supertype.
 */
package ru.zentevia.server.entities.deals.sales

class ReturnPaymentData
