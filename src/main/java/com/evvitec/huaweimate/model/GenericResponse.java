/*
 * Wraps a message, an int code and a typed payload; getStatus returns internal_code and getData
 * returns response_object.
 */
package com.evvitec.huaweimate.model;

public class GenericResponse<T> {

    private String message;
    private T response_object;
    private int internal_code;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return internal_code;
    }

    public T getData() {
        return response_object;
    }
}
