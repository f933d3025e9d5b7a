/*
 * Empty class; SyncStateTest stores instances in a BatchGroupList.
 */
package app.proto.sync.page;

public class PageRefGroup {
}
