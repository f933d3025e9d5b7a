/*
 * Builds a FlatBuffers table with one child: create wraps key in a Message whose name is a Leaf
 * and stores it as child, and encode writes that child first, then a two-slot table holding its
 * offset in slot 1.
 */
package app.wire.message.encoding;

import app.wire.message.encoding.core.Node;
import app.wire.message.encoding.match.Mode;
import app.wire.message.encoding.tree.element.Leaf;
import com.google.flatbuffers.FlatBufferBuilder;

public final class Fragment2 extends Node {
    public Message child;

    public static Fragment2 create(
            Fragment2 target,
            String key, Mode value, boolean extra,
            int flags
    ) {
        // With flags 6 both bits are set, so mode becomes Mode.Equals and strict becomes false,
        // whatever value and extra are.
        Mode mode = ((flags & 2) != 0) ? Mode.Equals : value;
        boolean strict = ((flags & 4) != 0) ? false : extra;

        Message message = new Message();
        message.name = new Leaf(key, mode, strict);
        target.child = message;
        return target;
    }

    @Override
    public int encode(FlatBufferBuilder writer) {
        int childOffset;
        Message localChild = child;
        if (localChild != null) {
            childOffset = Node.encodeChild(localChild, writer);
        } else {
            // A null child leaves the offset at 0, which equals the default, so the builder omits
            // slot 1.
            childOffset = 0;
        }

        writer.startObject(2);

        // field index 1
        writer.addOffset(1, childOffset, 0);

        // field index 0
        writer.addOffset(0, 0, 0);

        int result = writer.endObject();
        writer.finish(result);
        return result;
    }
}
