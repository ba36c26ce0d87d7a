/*
 * Builds its message from the argument's name, so "element" gives "element must not be null".
 */
package com.zoho.commons.exception;

/**
 * Thrown when an argument that must not be null is null. Unchecked, so that overrides of
 * collection methods can throw it.
 */
public class NullArgumentException extends IllegalArgumentException {

    public NullArgumentException(String argumentName) {
        super(argumentName + " must not be null");
    }
}
