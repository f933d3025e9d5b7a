package app.proto.sync.state;

import app.proto.sync.page.PageEntry;

/**
 * Every lookup and remove checks the type first, so a null or non-PageEntry argument
 * gives false or -1, even where the list holds a null.
 */
public final class StateEntryList extends TypedList<PageEntry> {

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof PageEntry))
            return false;

        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof PageEntry))
            return -1;

        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof PageEntry))
            return -1;

        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof PageEntry))
            return false;

        return super.remove(obj);
    }
}
