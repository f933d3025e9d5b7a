/*
 * Root of the encodable tree: each subclass writes itself into a shared FlatBufferBuilder and
 * returns its table offset.
 */
package app.wire.message.encoding.core;

import com.google.flatbuffers.FlatBufferBuilder;

public abstract class Node {
    public abstract int encode(FlatBufferBuilder writer);

    /**
     * Encodes the child into the same writer and returns its offset.
     */
    public static int encodeChild(Node child, FlatBufferBuilder writer) {
        return child.encode(writer);
    }
}
