/*
 * Turns a Success whose data fails condition into an Error, and passes Error through unchanged.
 * Java sees these functions as class StateKt.
 */
@file:JvmName("StateKt")

package ru.zentevia.common.model.responseState

fun<T> State<T>.additionalCheck(
    condition: (T) -> Boolean,
    errorMessage: (T) -> String
): State<T>{
    return when{
        // A failing Success calls condition twice, once in each branch.
        this is State.Success && condition(this.data) -> this
        this is State.Success && !condition(this.data) -> State.Error(errorMessage(this.data))
        this is State.Error ->  this
        else -> this
    }
}

fun <T> State<T>.additionalCheck(condition: (T) -> Boolean): State<T> {
    return when{
        this is State.Success && condition(this.data) -> this
        this is State.Success && !condition(this.data) -> State.Error("Что-то пошло не так")
        this is State.Error ->  this
        else -> this
    }
}
