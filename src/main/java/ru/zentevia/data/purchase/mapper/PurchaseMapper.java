/*
 * Declares a final class with no declared fields, constructors or methods.
 */
package ru.zentevia.data.purchase.mapper;

public final class PurchaseMapper {
}
