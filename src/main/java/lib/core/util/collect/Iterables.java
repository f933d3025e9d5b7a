package lib.core.util.collect;

import kotlin.collections.CollectionsKt;

public class Iterables {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
