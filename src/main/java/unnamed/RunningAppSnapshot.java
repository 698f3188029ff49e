/*
 * Its fields are public and set directly, as JunkItemsTest's snapshot helper does.
 */
package unnamed;

/**
 * A running app as seen at one moment: its package and the memory it used then.
 */
public class RunningAppSnapshot {

    public String packageName;
    public long memorySize;
}
