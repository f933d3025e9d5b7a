package support.collect;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class IntArrays {
    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
