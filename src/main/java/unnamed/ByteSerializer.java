/*
 * Turns a ThriftStruct into bytes by having it write itself through a TProtocol over an in-memory
 * stream, and back by building a fresh instance that reads itself from those bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Carries a ThriftStruct as bytes in its binary encoding, for Intent and Bundle extras. Failures
 * give null.
 */
public class ByteSerializer {

    public static byte[] toBytes(ThriftStruct struct) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // A null struct throws here, so the caller gets null.
            struct.write(new TProtocol(bytes));
            return bytes.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T extends ThriftStruct> T fromBytes(byte[] bytes, Class<T> type) {
        try {
            // Needs an accessible no-arg constructor; otherwise the result is null.
            T struct = type.getDeclaredConstructor().newInstance();
            struct.read(new TProtocol(new ByteArrayInputStream(bytes)));
            return struct;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
