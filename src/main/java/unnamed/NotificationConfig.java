/*
 * Fills the ThriftStruct contract with an empty struct. read consumes and discards every field up
 * to the stop marker, and write emits only the struct frame and a stop marker, so any incoming
 * content is dropped on a round trip.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * The notification block of ClientConfig (field 33). Nothing reads a field of it, so it has
 * none: read skips whatever it meets.
 */
public class NotificationConfig
    implements ThriftStruct
{

    public NotificationConfig()
    {
    }

    public NotificationConfig(NotificationConfig other)
    {
    }

    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            // Skipping by wire type consumes nested structs and lists whole, keeping the stream
            // aligned for the enclosing struct.
            TProtocolUtils.skip(tprotocol, tfield.type);
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Accepts any JSON object and ignores it, matching toJson, which adds no keys.
     */
    public void readFromJson(JSONObject jsonobject)
        throws TException
    {
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
    }

    /**
     * With no fields, any other instance is equal.
     */
    public boolean equalsTo(NotificationConfig other)
    {
        return other != null;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");

}
