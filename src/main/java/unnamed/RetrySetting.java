/*
 * Holds three retry values and moves them between the Thrift binary encoding and JSON. read and
 * readFromJson overwrite only the fields they find, so for anything absent the values already in
 * the object survive, whether defaults or an earlier read. write and toJson always emit all three.
 * One TField constant per member supplies the JSON key, the type byte and the id used on both
 * paths.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * Whether and when the charge block's ad is retried (LockerConfig's retrySetting). Times are in ms.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class RetrySetting
    implements ThriftStruct
{

    public RetrySetting()
    {
        enabled = 0;
        // 172800000 ms is 48 hours, and the maxAge default of 432000000 ms is 120 hours.
        retryDelay = 172800000L;
        maxAge = 432000000L;
    }

    /**
     * Throws NullPointerException for a null argument; every field is a primitive, so the copy
     * shares nothing with other.
     */
    public RetrySetting(RetrySetting other)
    {
        enabled = other.enabled;
        retryDelay = other.retryDelay;
        maxAge = other.maxAge;
    }

    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            // Type 0 is the stop byte, and readFieldBegin reads no id for it, so returning here
            // leaves the stream just past this struct.
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            // Unknown ids, and known ids that arrive with an unexpected type, are skipped whole so
            // the next header lines up; the field keeps its previous value.
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                if (tfield.type == 8)
                {
                    enabled = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 10)
                {
                    retryDelay = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 10)
                {
                    maxAge = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;
            }
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Applies only the keys present and wraps any exception in TException.
     */
    public void readFromJson(JSONObject jsonobject)
        throws TException
    {
        // A null object fails at the first has with NullPointerException, which the catch turns
        // into TException. A present value that org.json cannot read as a number is set to 0 by
        // optInt or optLong rather than rejected.
        try
        {
            if (jsonobject.has(ENABLED_FIELD.getName()))
            {
                enabled = jsonobject.optInt(ENABLED_FIELD.getName());
            }
            if (jsonobject.has(RETRY_DELAY_FIELD.getName()))
            {
                retryDelay = jsonobject.optLong(RETRY_DELAY_FIELD.getName());
            }
            if (jsonobject.has(MAX_AGE_FIELD.getName()))
            {
                maxAge = jsonobject.optLong(MAX_AGE_FIELD.getName());
            }
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        // Emits 30 bytes: enabled takes 7 (type, id, i32), retryDelay and maxAge take 11 each
        // (type, id, i64), plus the stop byte.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(ENABLED_FIELD);
        tprotocol.writeI32(enabled);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(RETRY_DELAY_FIELD);
        tprotocol.writeI64(retryDelay);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(MAX_AGE_FIELD);
        tprotocol.writeI64(maxAge);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            jsonobject.put(ENABLED_FIELD.getName(), enabled);
            jsonobject.put(RETRY_DELAY_FIELD.getName(), retryDelay);
            jsonobject.put(MAX_AGE_FIELD.getName(), maxAge);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(RetrySetting other)
    {
        // A null other gives false.
        return other != null
            && enabled == other.enabled
            && retryDelay == other.retryDelay
            && maxAge == other.maxAge;
    }

    public int getEnabled()
    {
        return enabled;
    }

    public long getRetryDelay()
    {
        return retryDelay;
    }

    public long getMaxAge()
    {
        return maxAge;
    }

    /**
     * The struct name is never encoded, since writeStructBegin writes nothing.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Type 8 is I32 and 10 is I64; read checks these same bytes before taking a value.
     */
    private static final TField ENABLED_FIELD = new TField("enabled", (byte)8, (short)1);
    private static final TField RETRY_DELAY_FIELD = new TField("retryDelay", (byte)10, (short)2);
    private static final TField MAX_AGE_FIELD = new TField("maxAge", (byte)10, (short)3);
    private int enabled;
    private long retryDelay;
    private long maxAge;

}
