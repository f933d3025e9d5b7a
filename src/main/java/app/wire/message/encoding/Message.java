package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;

public final class Message extends Node {
    public Leaf name;

    @Override
    public int encode(FlatBufferBuilder writer) {
        int nameHash;
        Leaf localName = name;
        if (localName != null) {
            nameHash = Node.encodeChild(localName, writer);
        } else {
            nameHash = 0;
        }

        writer.startObject(1);

        // field index 0
        writer.addOffset(0, nameHash, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
