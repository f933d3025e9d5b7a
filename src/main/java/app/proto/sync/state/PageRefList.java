package app.proto.sync.state;

import app.proto.sync.page.PageRef;

/**
 * Every lookup and remove checks the type first, so a null or non-PageRef argument
 * returns false or -1, even where the list holds a null.
 */
public final class PageRefList extends TypedList<PageRef> {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PageRef))
            return false;

        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PageRef))
            return -1;

        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PageRef))
            return -1;

        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof PageRef))
            return false;

        return super.remove(obj);
    }
}
