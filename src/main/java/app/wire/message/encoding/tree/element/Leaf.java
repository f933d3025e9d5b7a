/*
 * A key with an optional Mode and a strict flag, encoded as a three-field table: the key string at
 * slot 0, the mode byte at 1 and strict at 2. The flag constructor lets callers override mode and
 * strictness by bitmask.
 */
package app.wire.message.encoding.tree.element;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.match.Mode;
import com.google.flatbuffers.FlatBufferBuilder;

public final class Leaf extends Node {
    public String key;
    public Mode mode;
    public boolean strict;

    public Leaf(String key, Mode mode, boolean strict) {
        this.key = key;
        this.mode = mode;
        this.strict = strict;
    }

    /**
     * Same flag rules as Fragment2.create: bit 2 of flags forces Mode.Equals, bit 4 forces strict
     * false.
     */
    public Leaf(String key, Mode mode, boolean strict, int flags) {
        // Example: flags 6 with a null mode and strict true give Equals and false; flags 0 keeps
        // both as passed.
        this(key, (flags & 2) != 0 ? Mode.Equals : mode, (flags & 4) != 0 ? false : strict);
    }

    @Override
    public int encode(FlatBufferBuilder writer) {
        // The string is written before startObject; a null key or mode stores the default.
        int keyOffset = key != null ? writer.createString(key) : 0;

        // Mode goes in as ordinal + 1, so Equals is 1 and null is the default 0, which is omitted.
        writer.startObject(3);

        // field index 2
        writer.addBoolean(2, strict, false);

        // field index 1
        writer.addByte(1, (byte) (mode != null ? mode.ordinal() + 1 : 0), 0);

        // field index 0
        writer.addOffset(0, keyOffset, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
