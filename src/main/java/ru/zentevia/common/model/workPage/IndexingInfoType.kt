package ru.zentevia.common.model.workPage

/**
 * Abstract, not sealed: the Java classes IndexingInfo and BottomElement extend it too.
 */
abstract class IndexingInfoType {
}
