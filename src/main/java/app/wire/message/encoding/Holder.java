/*
 * Holds up to three children, two Message nodes and a Condition, and serializes them as one
 * seven-slot FlatBuffers table. attach fills only first, naming its Message after key with mode
 * and strict chosen from flags; second and value are set directly on the fields. encode writes
 * value, second and first before opening the table, then stores their offsets in slots 1, 2 and 3.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.match.Mode;
import app.wire.message.encoding.tree.element.Condition;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;

public final class Holder extends Node {
    public Message first;
    public Message second;
    public Condition value;

    public static Holder attach(
            Holder target,
            String key, Mode value, boolean extra,
            int flags
    ) {
        // Example: flags 2 gives Mode.Equals with strict taken from extra, and flags 0 keeps both
        // value and extra.
        Mode mode = (flags & 2) != 0 ? Mode.Equals : value;
        boolean strict = (flags & 4) != 0 ? false : extra;

        Message message = new Message();
        message.name = new Leaf(key, mode, strict);
        target.first = message;
        return target;
    }

    @Override
    public int encode(FlatBufferBuilder writer) {
        // Children are encoded before startObject so each returned value is known before the slots
        // are filled; absent ones store 0.
        int valueOffset;
        Condition localValue = value;
        if (localValue != null) {
            valueOffset = Node.encodeChild(localValue, writer);
        } else {
            valueOffset = 0;
        }

        int secondOffset;
        Message localSecond = second;
        if (localSecond != null) {
            secondOffset = Node.encodeChild(localSecond, writer);
        } else {
            secondOffset = 0;
        }

        int firstOffset;
        Message localFirst = first;
        if (localFirst != null) {
            firstOffset = Node.encodeChild(localFirst, writer);
        } else {
            firstOffset = 0;
        }

        // Seven slots are declared, but only indices 1 to 3 carry data; a 0 offset equals the
        // default, so FlatBufferBuilder leaves those slots out.
        writer.startObject(7);

        // field index 6
        writer.addOffset(6, 0, 0);

        // field index 5
        writer.addOffset(5, 0, 0);

        // field index 4
        writer.addOffset(4, 0, 0);

        // field index 3
        writer.addOffset(3, firstOffset, 0);

        // field index 2
        writer.addOffset(2, secondOffset, 0);

        // field index 1
        writer.addOffset(1, valueOffset, 0);

        // field index 0
        writer.addOffset(0, 0, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
