/*
 * Empty type that serves as the payload of a moderator-complaint reply.
 */
package ru.zentevia.fragment.moderatorcomplain

class ComplainToModerator
