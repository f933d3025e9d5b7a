/*
 * Encodes an empty table and finishes it as root; EncodingTest sets one as a Holder's value.
 */
package app.wire.message.encoding.tree.element;

import app.wire.message.encoding.core.Node;
import com.google.flatbuffers.FlatBufferBuilder;

public class Condition extends Node {
    @Override
    public int encode(FlatBufferBuilder writer) {
        // No fields, so an empty table.
        writer.startObject(0);
        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
