package app.proto.sync.state;

import app.proto.sync.page.PageRefGroup;

/**
 * Each override tests the type first, so passing null or anything other than a PageRefGroup
 * returns false or -1, even where the list holds a null.
 */
public final class BatchGroupList extends TypedList<PageRefGroup> {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PageRefGroup))
            return false;

        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PageRefGroup))
            return -1;

        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PageRefGroup))
            return -1;

        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof PageRefGroup))
            return false;

        return super.remove(obj);
    }
}
