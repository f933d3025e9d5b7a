/*
 * Encodes a one-field table whose slot 0 points at the Leaf name, which is encoded first; a null
 * name leaves slot 0 absent, and readers then see offset 0.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;

public final class Message extends Node {
    public Leaf name;

    @Override
    public int encode(FlatBufferBuilder writer) {
        int nameOffset;
        Leaf localName = name;
        if (localName != null) {
            nameOffset = Node.encodeChild(localName, writer);
        } else {
            nameOffset = 0;
        }

        writer.startObject(1);

        // field index 0
        writer.addOffset(0, nameOffset, 0);

        int result = writer.endObject();
        // Finishing makes this table the root, so TableReader.root can read a Message that was
        // encoded on its own.
        writer.finish(result);
        return result;
    }
}
