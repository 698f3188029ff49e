/*
 * Both writers and readers use this header; readFieldBegin builds one with an empty name, so only
 * type and id matter when reading.
 */
package unnamed;

/**
 * A field's header: its name (the JSON key), its Thrift type byte and its id. Type 0 is the stop
 * marker that ends a struct.
 */
public class TField {

    private final String name;
    public final byte type;
    public final short id;

    public TField(String name, byte type, short id) {
        this.name = name;
        this.type = type;
        this.id = id;
    }

    public String getName() {
        return name;
    }
}
