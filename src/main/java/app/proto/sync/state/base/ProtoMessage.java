/*
 * Base of messages serialized into a FlatBufferBuilder, with helpers for encoding child Nodes and
 * for packing two ints into one long.
 */
package app.proto.sync.state.base;

import app.wire.message.encoding.core.Node;
import com.google.flatbuffers.FlatBufferBuilder;

public abstract class ProtoMessage {
    /**
     * Writes this message into the writer and returns its finished root offset.
     */
    public abstract int getSerializedSize(FlatBufferBuilder writer);

    public static int writeChild(Node child, FlatBufferBuilder writer) {
        return Node.encodeChild(child, writer);
    }

    /**
     * first in the high 32 bits, second (unsigned) in the low 32.
     */
    public static long pack(int first, int second) {
        // The mask stops sign extension: pack(3, -1) gives 3L << 32 | 0xFFFFFFFF, whereas an
        // unmasked -1 would fill the high half and erase the 3.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
