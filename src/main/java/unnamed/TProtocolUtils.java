/*
 * Consumes exactly the bytes of one encoded value, so struct readers can step over fields they do
 * not keep. The read must land on the next field header, or every later field is misread.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

/**
 * Passes over values that a struct's read does not take: unknown field ids, or known ids that
 * arrive with another type.
 */
public class TProtocolUtils {

    /**
     * Reads and drops one value of the given Thrift type, with all it holds.
     */
    public static void skip(TProtocol tprotocol, byte type) throws TException {
        switch (type) {
            case 2: // BOOL
            case 3: // BYTE
                tprotocol.readByte();
                break;
            case 6: // I16
                tprotocol.readI16();
                break;
            case 8: // I32
                tprotocol.readI32();
                break;
            case 4: // DOUBLE
            // DOUBLE shares I64's path: both are 8 bytes, and the value is discarded anyway.
            case 10: // I64
                tprotocol.readI64();
                break;
            case 11: // STRING
                tprotocol.readString();
                break;
            case 12: // STRUCT
                // Recurses once per field until the stop byte; nested structs, lists and maps
                // recurse further.
                for (TField tfield = tprotocol.readFieldBegin(); tfield.type != 0; tfield = tprotocol.readFieldBegin()) {
                    skip(tprotocol, tfield.type);
                }
                break;
            case 13: { // MAP: key type, value type, count
                byte keyType = tprotocol.readByte();
                TList entries = tprotocol.readListBegin();
                // A negative count runs no iterations. With a positive count, an element type of 0
                // or any unknown byte reaches the default case and throws, which aborts the whole
                // read.
                for (int i = 0; i < entries.size; i++) {
                    skip(tprotocol, keyType);
                    skip(tprotocol, entries.elemType);
                }
                break;
            }
            case 14: // SET
            case 15: { // LIST
                TList tlist = tprotocol.readListBegin();
                for (int i = 0; i < tlist.size; i++) {
                    skip(tprotocol, tlist.elemType);
                }
                break;
            }
            default:
                throw new TException("unknown Thrift type " + type);
        }
    }
}
