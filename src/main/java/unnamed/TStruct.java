/*
 * The name is passed to writeStructBegin, which ignores it.
 */
package unnamed;

/**
 * Names a struct. The binary encoding writes nothing for it.
 */
public class TStruct {

    public final String name;

    public TStruct(String name) {
        this.name = name;
    }
}
