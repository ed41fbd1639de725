/*
 * Memberless marker type that lets ElementSDEntity hold varied property classes.
 */
package ru.zentevia.domain.entity.commonSD

interface DomainProperty
