/*
 * Bundle keys that PaymentStatusDialog reads for its status text, description and success flag.
 */
package ru.zentevia.fragment.advertising.contextual

const val TEXT = "text"

const val DESCRIPTION = "description"

const val SUCCESS = "success"
