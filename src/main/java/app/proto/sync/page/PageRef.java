/*
 * Pair of ints that BatchGroup serializes as one long, first high.
 */
package app.proto.sync.page;

public class PageRef {
    public int first;
    public int second;
}
