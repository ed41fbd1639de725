/*
 * Empty implementation of ExceptionBundle that declares no members of its own.
 */
package ru.zentevia.core.utils.bundle;

import unnamed.ExceptionBundle;

public class ExceptionBundleImpl implements ExceptionBundle {


}
