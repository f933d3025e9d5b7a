package support.collect;

import java.util.AbstractList;

/**
 * 空的只读列表. Raw, so it can be copied into a list of any element type.
 */
@SuppressWarnings("rawtypes")
public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
