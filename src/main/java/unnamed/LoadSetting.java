/*
 * Holds two ints, count and timeoutSeconds, which read and readFromJson fill and which write and
 * toJson send out; LockerConfig nests an instance as its loadSetting. Both values are always
 * written, so every output carries both. Reading into a fresh instance keeps the default for any
 * value the input lacks.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * How often and how long the charge block's ad loads (LockerConfig's loadSetting).
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class LoadSetting
    implements ThriftStruct
{

    /**
     * Both start at 1, so a nested block read from an empty struct or an empty JSON object reports
     * count 1 and timeoutSeconds 1.
     */
    public LoadSetting()
    {
        count = 1;
        timeoutSeconds = 1;
    }

    /**
     * A null other throws NullPointerException; LockerConfig calls this only for a non-null
     * loadSetting.
     */
    public LoadSetting(LoadSetting other)
    {
        count = other.count;
        timeoutSeconds = other.timeoutSeconds;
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
            // Ids 1 and 2 are both accepted only as type 8, read with readI32. Any other id, or
            // either id under another type, is skipped so the stream stays aligned.
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                if (tfield.type == 8)
                {
                    count = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 8)
                {
                    timeoutSeconds = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;
            }
            // Closes each field before the next header, mirroring write's writeFieldEnd.
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Applies only the keys present and wraps any exception in TException.
     */
    public void readFromJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            if (jsonobject.has(COUNT_FIELD.getName()))
            {
                // A key present with a non-numeric value gives 0, overriding the default 1.
                count = jsonobject.optInt(COUNT_FIELD.getName());
            }
            if (jsonobject.has(TIMEOUT_SECONDS_FIELD.getName()))
            {
                timeoutSeconds = jsonobject.optInt(TIMEOUT_SECONDS_FIELD.getName());
            }
        }
        catch (Exception exception)
        {
            // A null jsonobject ends here through has(). LockerConfig passes null when loadSetting
            // is present but is not a JSON object.
            throw new TException(exception);
        }
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(COUNT_FIELD);
        tprotocol.writeI32(count);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(TIMEOUT_SECONDS_FIELD);
        tprotocol.writeI32(timeoutSeconds);
        tprotocol.writeFieldEnd();
        // The STOP is what ends read's loop, and here it also ends the nested block inside
        // LockerConfig's stream.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            // Both keys are always set on the given object, overwriting keys of the same names.
            jsonobject.put(COUNT_FIELD.getName(), count);
            jsonobject.put(TIMEOUT_SECONDS_FIELD.getName(), timeoutSeconds);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(LoadSetting other)
    {
        // LockerConfig.equalsTo relies on this to compare its nested loadSetting by value.
        return other != null
            && count == other.count
            && timeoutSeconds == other.timeoutSeconds;
    }

    public int getCount()
    {
        return count;
    }

    public int getTimeoutSeconds()
    {
        return timeoutSeconds;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField COUNT_FIELD = new TField("count", (byte)8, (short)1);
    private static final TField TIMEOUT_SECONDS_FIELD = new TField("timeoutSeconds", (byte)8, (short)2);
    private int count;
    private int timeoutSeconds;

}
