/*
 * Empty public class with no fields, methods or constructors declared.
 */
package ru.zentevia.core.configuration.workpage;

public class WorkPageConfiguration {
}
