/*
 * Holds a count limit, max, and an interval, intervalS, with defaults 10 and 7200, and moves them
 * between a Thrift-style protocol stream and JSON. read and fromJson overwrite only the fields
 * present in the input and mark them in setFlags, while write and toJson always emit both values.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

public class FrequencyCap
    implements ThriftStruct
{

    public FrequencyCap()
    {
        max = 10;
        intervalS = 7200L;
    }

    /**
     * Copies both values and the flag state; the length-2 flag array already exists from the field
     * initializer.
     */
    public FrequencyCap(FrequencyCap frequencycap)
    {
        System.arraycopy(frequencycap.setFlags, 0, setFlags, 0, frequencycap.setFlags.length);
        max = frequencycap.max;
        intervalS = frequencycap.intervalS;
    }

    public void validate()
        throws TException
    {
    }

    /**
     * Field 1 is stored only with the type its descriptor declares, 8, and field 2 only with type
     * 10; any other id or type is skipped, and type 0 ends the struct. Missing fields keep their
     * current values, so a stream holding only field 2 = 60 leaves max at 10.
     */
    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            if (tfield.type != 0)
            {
                switch (tfield.id)
                {
                default:
                    TProtocolUtils.skip(tprotocol, tfield.type);
                    break;

                case 1:
                    if (tfield.type == 8)
                    {
                        max = tprotocol.readI32();
                        setMaxIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 2:
                    if (tfield.type == 10)
                    {
                        intervalS = tprotocol.readI64();
                        setIntervalSIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;
                }
            } else
            {
                tprotocol.readStructEnd();
                validate();
                return;
            }
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Only present keys overwrite fields; a non-numeric value reads as 0, and any exception is
     * rethrown as TException.
     */
    public void fromJson(JSONObject jsonobject)
        throws TException
    {
        validate();
        try
        {
            if (jsonobject.has(MAX_FIELD.getName()))
            {
                max = jsonobject.optInt(MAX_FIELD.getName());
                setMaxIsSet(true);
            }
            if (jsonobject.has(INTERVAL_S_FIELD.getName()))
            {
                intervalS = jsonobject.optLong(INTERVAL_S_FIELD.getName());
                setIntervalSIsSet(true);
            }
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Index 0 is max and index 1 is intervalS.
     */
    public void setMaxIsSet(boolean flag)
    {
        setFlags[0] = flag;
    }

    /**
     * Compares only the two values, never setFlags, so a default instance equals one read with max
     * 10 and intervalS 7200.
     */
    public boolean deepEquals(FrequencyCap frequencycap)
    {
        if (frequencycap != null && max == frequencycap.max && intervalS == frequencycap.intervalS)
        {
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Both fields are always written, followed by the stop marker that ends read's loop.
     */
    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        validate();
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(MAX_FIELD);
        tprotocol.writeI32(max);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(INTERVAL_S_FIELD);
        tprotocol.writeI64(intervalS);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        validate();
        try
        {
            jsonobject.put(MAX_FIELD.getName(), max);
            jsonobject.put(INTERVAL_S_FIELD.getName(), intervalS);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    public void setIntervalSIsSet(boolean flag)
    {
        setFlags[1] = flag;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj != null && (obj instanceof FrequencyCap) && deepEquals((FrequencyCap)obj);
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField MAX_FIELD = new TField("max", (byte)8, (short)1);
    private static final TField INTERVAL_S_FIELD = new TField("intervalS", (byte)10, (short)2);
    private int max;
    private long intervalS;
    // which primitive fields were explicitly assigned
    private boolean setFlags[] = new boolean[2];

}
