/*
 * The header is also reused for maps, where the value type fills elemType.
 */
package unnamed;

/**
 * A list's header: the Thrift type of its elements and their count.
 */
public class TList {

    public final byte elemType;
    public final int size;

    public TList(byte elemType, int size) {
        this.elemType = elemType;
        this.size = size;
    }
}
