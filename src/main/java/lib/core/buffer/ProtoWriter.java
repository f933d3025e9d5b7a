package lib.core.buffer;

import vendor.serial.builder.Writer;

/**
 * The FlatBuffers builder of the sync-state messages. A wire Writer too, so a child node encodes
 * into the same buffer.
 */
public class ProtoWriter extends Writer {
}
