package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.tree.element.Leaf;
import vendor.serial.builder.Writer;

public final class Message extends Node {
    public Leaf name;

    @Override
    public int encode(Writer writer) {
        int nameHash;
        Leaf localName = name;
        if (localName != null) {
            nameHash = Node.encodeChild(localName, writer);
        } else {
            nameHash = 0;
        }

        writer.reserve(1);

        // field index 0
        writer.putInt(0, nameHash, 0);

        int result = writer.begin();
        writer.end(result);
        return result;
    }
}
