/*
 * Wraps one object and delegates hashCode, equals and toString to it, so two wrappers are equal
 * when their values are equal. getValue casts to the caller's type unchecked, so a wrong type
 * fails at the caller's assignment.
 */
package com.base;

public class Reflect {

    private Object value;

    public Reflect(Object value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) value;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when the wrapper was built with null, and equals and
        // toString do the same.
        return value.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Reflect)
            return value.equals(((Reflect) obj).getValue());
        return false;
    }

    @Override
    public String toString() {
        return value.toString();
    }

    public static class ReflectException extends Exception {

    }
}
