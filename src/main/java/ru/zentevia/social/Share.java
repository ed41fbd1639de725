package ru.zentevia.social;

/**
 * Each subclass supplies its own postZentevia.
 */
public abstract class Share {

 /**
 *  Размещает сообщение.
 * */
 public abstract void postZentevia();

}
