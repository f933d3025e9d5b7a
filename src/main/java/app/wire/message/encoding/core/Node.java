package app.wire.message.encoding.core;

import vendor.serial.builder.Writer;

public abstract class Node {
    public abstract int encode(Writer writer);

    /**
     * Encodes the child into the same writer and returns its offset.
     */
    public static int encodeChild(Node child, Writer writer) {
        return child.encode(writer);
    }
}
