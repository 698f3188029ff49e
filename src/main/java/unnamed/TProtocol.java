/*
 * Reads or writes Thrift binary values on a single stream chosen by the constructor. The other
 * direction's stream is null, so a write call on a reading instance throws NullPointerException,
 * and a read call on a writing one does too. Begin and end calls with nothing to encode are empty,
 * so struct code can make them in the usual order at no cost. Every IOException, including an
 * early end of stream, is rethrown as TException.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The Thrift binary encoding, big-endian, over a stream. A field is its type byte and its i16 id,
 * and a type byte of 0 stops a struct. A string is an i32 byte count and its UTF-8 bytes, a list
 * its element type byte and an i32 count, a map its key and value type bytes and an i32 count.
 */
public class TProtocol {

    private final DataInputStream in;
    private final DataOutputStream out;

    public TProtocol(InputStream in) {
        this.in = new DataInputStream(in);
        this.out = null;
    }

    public TProtocol(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    public TField readFieldBegin() throws TException {
        byte type = readByte();
        // The id is read only for a non-stop type. The stop marker is a single byte, and reading
        // two more would eat into whatever follows the struct.
        return new TField("", type, type == 0 ? 0 : readI16());
    }

    public void readFieldEnd() {
    }

    public TList readListBegin() throws TException {
        byte elemType = readByte();
        // For a map, TProtocolUtils reads the key type first and then calls this, so elemType
        // holds the value type.
        return new TList(elemType, readI32());
    }

    public void readListEnd() {
    }

    public boolean readBool() throws TException {
        // Any non-zero byte reads as true; this matches writeBool's 1 but accepts other values as
        // well.
        return readByte() != 0;
    }

    public byte readByte() throws TException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public short readI16() throws TException {
        try {
            return in.readShort();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public int readI32() throws TException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public long readI64() throws TException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public String readString() throws TException {
        int length = readI32();
        // Checked before allocating. A positive length is allocated in full before any bytes
        // arrive, and readFully throws EOFException, wrapped here, if the stream ends short.
        // Example: 00 00 00 02 68 69 reads as "hi".
        if (length < 0) {
            throw new TException("negative string length " + length);
        }
        try {
            byte[] bytes = new byte[length];
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public void writeStructBegin(TStruct tstruct) {
    }

    public void writeStructEnd() {
    }

    public void writeFieldBegin(TField tfield) throws TException {
        // A field header is 3 bytes: the type byte, then the big-endian i16 id.
        writeByte(tfield.type);
        writeI16(tfield.id);
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws TException {
        writeByte((byte) 0);
    }

    public void writeListBegin(TList tlist) throws TException {
        writeByte(tlist.elemType);
        writeI32(tlist.size);
    }

    public void writeListEnd() {
    }

    public void writeBool(boolean value) throws TException {
        writeByte((byte) (value ? 1 : 0));
    }

    private void writeByte(byte value) throws TException {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    private void writeI16(short value) throws TException {
        try {
            out.writeShort(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public void writeI32(int value) throws TException {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public void writeI64(long value) throws TException {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new TException(e);
        }
    }

    public void writeString(String value) throws TException {
        // The prefix counts UTF-8 bytes, not chars, so "é" writes length 2. A null value throws
        // NullPointerException before anything is written.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new TException(e);
        }
    }
}
