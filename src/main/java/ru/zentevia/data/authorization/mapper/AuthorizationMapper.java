/*
 * Final class with no members; it performs no mapping itself.
 */
package ru.zentevia.data.authorization.mapper;

public final class AuthorizationMapper {
}
