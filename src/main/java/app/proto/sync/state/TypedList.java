package app.proto.sync.state;

import java.util.ArrayList;

/**
 * Base of the type-checked lists.
 */
public class TypedList<T> extends ArrayList<T> {
}
