package vendor.serial.util.collect;

import kotlin.collections.CollectionsKt;

public class Sizes {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
