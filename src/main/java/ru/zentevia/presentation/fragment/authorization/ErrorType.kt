/*
 * Declares ErrorType, a class with no members.
 */
package ru.zentevia.presentation.fragment.authorization

class ErrorType {

}
