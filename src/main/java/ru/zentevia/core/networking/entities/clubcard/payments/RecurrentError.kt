// Stands in for the error object of the recurrent payment answer (RecurrentData.error): the code
// reads none of its fields, only whether the answer carried one.
package ru.zentevia.core.networking.entities.clubcard.payments

class RecurrentError
