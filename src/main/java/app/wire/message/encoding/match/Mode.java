/*
 * Match mode; Leaf writes it as ordinal plus one, keeping 0 for none.
 */
package app.wire.message.encoding.match;

public enum Mode {
    Equals
}
