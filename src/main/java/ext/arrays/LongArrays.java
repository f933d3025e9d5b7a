package ext.arrays;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class LongArrays {
    public static long[] toLongArray(Collection<Long> values) {
        return CollectionsKt.toLongArray(values);
    }
}
