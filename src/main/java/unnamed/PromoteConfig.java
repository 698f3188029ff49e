/*
 * Carries two int switches, an optional text and an interval, and converts them to and from Thrift
 * (ids 1 to 4) and JSON (the descriptor names). The readers overwrite only what arrives with the
 * right type or key, so results layer over the constructor defaults or any earlier read. The
 * writers emit every number, and text only when it is set. equalsTo, the copy constructor and the
 * getters cover the same four fields.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * The promote block of ClientConfig (field 40), read as getExtra() by AdExtras.ExtraRules. The interval is in ms.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class PromoteConfig
    implements ThriftStruct
{

    /**
     * Both switches start at 1 and interval at 60000, one minute in ms; text stays null, so write
     * and toJson omit it.
     */
    public PromoteConfig()
    {
        primarySwitch = 1;
        secondarySwitch = 1;
        interval = 60000L;
    }

    /**
     * Copies field by field; a null other throws NullPointerException.
     */
    public PromoteConfig(PromoteConfig other)
    {
        primarySwitch = other.primarySwitch;
        secondarySwitch = other.secondarySwitch;
        text = other.text;
        interval = other.interval;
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
            // Unknown ids are skipped whole, so extra fields in the stream do not stop parsing.
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                // A field whose wire type differs from the declared one (8 i32, 10 i64, 11 string)
                // is skipped and keeps its previous value. For example, interval sent as an i32
                // leaves 60000 in place on a fresh instance.
                if (tfield.type == 8)
                {
                    primarySwitch = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 8)
                {
                    secondarySwitch = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 11)
                {
                    text = tprotocol.readString();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 10)
                {
                    interval = tprotocol.readI64();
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
        try
        {
            if (jsonobject.has(PRIMARY_SWITCH_FIELD.getName()))
            {
                // optInt yields 0 for a value it cannot convert, so a present but malformed key
                // turns the switch to 0 instead of keeping 1.
                primarySwitch = jsonobject.optInt(PRIMARY_SWITCH_FIELD.getName());
            }
            if (jsonobject.has(SECONDARY_SWITCH_FIELD.getName()))
            {
                secondarySwitch = jsonobject.optInt(SECONDARY_SWITCH_FIELD.getName());
            }
            if (jsonobject.has(TEXT_FIELD.getName()))
            {
                // optString renders any present value as text, so text ends up non-null whenever
                // the key exists.
                text = jsonobject.optString(TEXT_FIELD.getName());
            }
            if (jsonobject.has(INTERVAL_FIELD.getName()))
            {
                interval = jsonobject.optLong(INTERVAL_FIELD.getName());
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
        // Field order and framing match what read expects, ending with the stop marker that read's
        // loop needs in order to return.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(PRIMARY_SWITCH_FIELD);
        tprotocol.writeI32(primarySwitch);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SECONDARY_SWITCH_FIELD);
        tprotocol.writeI32(secondarySwitch);
        tprotocol.writeFieldEnd();
        // Omitting a null text lets the receiver keep its own value, so a null survives
        // serialization as absence.
        if (text != null)
        {
            tprotocol.writeFieldBegin(TEXT_FIELD);
            tprotocol.writeString(text);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(INTERVAL_FIELD);
        tprotocol.writeI64(interval);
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
            jsonobject.put(PRIMARY_SWITCH_FIELD.getName(), primarySwitch);
            jsonobject.put(SECONDARY_SWITCH_FIELD.getName(), secondarySwitch);
            if (text != null)
            {
                jsonobject.put(TEXT_FIELD.getName(), text);
            }
            jsonobject.put(INTERVAL_FIELD.getName(), interval);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(PromoteConfig other)
    {
        // A null other gives false; text is compared with equals only after a null check, so two
        // null texts match.
        return other != null
            && primarySwitch == other.primarySwitch
            && secondarySwitch == other.secondarySwitch
            && (text == null ? other.text == null : text.equals(other.text))
            && interval == other.interval;
    }

    public int getPrimarySwitch()
    {
        return primarySwitch;
    }

    public int getSecondarySwitch()
    {
        return secondarySwitch;
    }

    public String getText()
    {
        return text;
    }

    public long getInterval()
    {
        return interval;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField PRIMARY_SWITCH_FIELD = new TField("primarySwitch", (byte)8, (short)1);
    private static final TField SECONDARY_SWITCH_FIELD = new TField("secondarySwitch", (byte)8, (short)2);
    private static final TField TEXT_FIELD = new TField("text", (byte)11, (short)3);
    private static final TField INTERVAL_FIELD = new TField("interval", (byte)10, (short)4);
    private int primarySwitch;
    private int secondarySwitch;
    private String text;
    private long interval;

}
