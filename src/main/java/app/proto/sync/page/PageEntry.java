/*
 * Empty class; SyncStateTest uses instances as items of StateEntryList.
 */
package app.proto.sync.page;

public class PageEntry {
}
