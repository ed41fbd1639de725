/*
 * Declares an empty final class with no fields or methods.
 */
package ru.zentevia.data.shop.mappers;

public final class ShopMapper {
}
