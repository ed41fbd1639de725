package ru.zentevia.core.networking.entities.comment;

/**
 * Written from its callers (the comments and collection repositories and
 * ComplainRateResultHandler): the result code of rating or complaining about a comment.
 */
public class EntityRateComment {
    private int result;

    public int getResult() { return result; }
    public void setResult(int result) { this.result = result; }
}
