package io.selrito.ext.decorate;

/**
 * Whether an element refers to the current element or previous element
 */
public enum RefersTo {

    /**
     * Each name is lowercased into the recorded refersTo field.
     */
    THIS, PREVIOUS

}
