/*
 * Result of attaching a social account, exposing only the integer type_result code, which is 0 by
 * default.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

public class EntityAppendSocial {

    @SerializedName("type_result")
    private int typeResult;


    public int getTypeResult() {
        return typeResult;
    }
}
