/*
 * Declares a member-less marker interface for response-model properties.
 */
package ru.zentevia.common.sdUI.responseModel;

public interface PropertySDUI {}
