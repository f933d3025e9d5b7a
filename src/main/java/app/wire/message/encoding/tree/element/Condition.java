package app.wire.message.encoding.tree.element;

import app.wire.message.encoding.core.Node;
import vendor.serial.builder.Writer;

public class Condition extends Node {
    @Override
    public int encode(Writer writer) {
        // No fields, so an empty table.
        writer.reserve(0);
        int result = writer.begin();
        writer.end(result);
        return result;
    }
}
