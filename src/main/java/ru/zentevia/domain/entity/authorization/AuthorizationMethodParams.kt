/*
 * Wraps a login string as the parameters for an authorization method.
 */
package ru.zentevia.domain.entity.authorization

class AuthorizationMethodParams(val login:String)
