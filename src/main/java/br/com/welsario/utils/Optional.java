package br.com.welsario.utils;

/**
 * Carries a value that may be null through an Rx stream, which does not accept null items.
 */
public class Optional<T> {

    private final T value;

    public Optional(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
