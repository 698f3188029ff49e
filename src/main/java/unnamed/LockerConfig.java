/*
 * Holds the charge block's flags and ints plus two nested structs, loadSetting and retrySetting,
 * and moves them between the binary protocol and JSON. For each nested block, read and
 * readFromJson build a fresh instance and let it fill itself, while write, toJson, equalsTo and
 * the copy constructor hand off to the nested class's own methods. A nested block stays null until
 * the input carries it, and null blocks are left out of both outputs.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * The charge block of ClientConfig (field 30), read by AdExtras.SplashRules.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class LockerConfig
    implements ThriftStruct
{

    /**
     * The nested blocks are left null here, so on a fresh instance getLoadSetting and
     * getRetrySetting return null, and callers need a null check.
     */
    public LockerConfig()
    {
        allowed = true;
        showOnce = 0;
        unlocked = false;
        slot = 0;
    }

    /**
     * Nested blocks are deep-copied through their own copy constructors, so the copy can be
     * changed without touching other; null blocks stay null.
     */
    public LockerConfig(LockerConfig other)
    {
        allowed = other.allowed;
        showOnce = other.showOnce;
        if (other.loadSetting != null)
        {
            loadSetting = new LoadSetting(other.loadSetting);
        }
        unlocked = other.unlocked;
        slot = other.slot;
        if (other.retrySetting != null)
        {
            retrySetting = new RetrySetting(other.retrySetting);
        }
    }

    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        // Fields absent from the stream keep their current values, including any nested block read
        // earlier.
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                if (tfield.type == 2)
                {
                    allowed = tprotocol.readBool();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 8)
                {
                    showOnce = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                // Type 12 marks a nested struct. A new LoadSetting, starting at its defaults,
                // reads up to its own STOP, so any value it lacks stays 1, and the outer loop then
                // resumes at the next header.
                if (tfield.type == 12)
                {
                    loadSetting = new LoadSetting();
                    loadSetting.read(tprotocol);
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 2)
                {
                    unlocked = tprotocol.readBool();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 5:
                if (tfield.type == 8)
                {
                    slot = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 6:
                if (tfield.type == 12)
                {
                    // Replaces any earlier retrySetting with a fresh instance filled from the
                    // nested struct.
                    retrySetting = new RetrySetting();
                    retrySetting.read(tprotocol);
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
            if (jsonobject.has(ALLOWED_FIELD.getName()))
            {
                // optBoolean gives false for a value it cannot read, so a present but malformed
                // key turns the default true into false.
                allowed = jsonobject.optBoolean(ALLOWED_FIELD.getName());
            }
            if (jsonobject.has(SHOW_ONCE_FIELD.getName()))
            {
                showOnce = jsonobject.optInt(SHOW_ONCE_FIELD.getName());
            }
            if (jsonobject.has(LOAD_SETTING_FIELD.getName()))
            {
                // A new LoadSetting is made before filling, so keys missing from the nested object
                // take LoadSetting's defaults, not the values of an earlier block. If the value is
                // not an object, optJSONObject gives null and the nested readFromJson throws,
                // leaving loadSetting as a default instance.
                loadSetting = new LoadSetting();
                loadSetting.readFromJson(jsonobject.optJSONObject(LOAD_SETTING_FIELD.getName()));
            }
            if (jsonobject.has(UNLOCKED_FIELD.getName()))
            {
                unlocked = jsonobject.optBoolean(UNLOCKED_FIELD.getName());
            }
            if (jsonobject.has(SLOT_FIELD.getName()))
            {
                slot = jsonobject.optInt(SLOT_FIELD.getName());
            }
            if (jsonobject.has(RETRY_SETTING_FIELD.getName()))
            {
                retrySetting = new RetrySetting();
                retrySetting.readFromJson(jsonobject.optJSONObject(RETRY_SETTING_FIELD.getName()));
            }
        }
        catch (Exception exception)
        {
            // Also rewraps a TException from a nested block, since that is an Exception too.
            throw new TException(exception);
        }
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        // allowed, showOnce, unlocked and slot are written every time; the nested blocks, fields 3
        // and 6, only when not null.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(ALLOWED_FIELD);
        tprotocol.writeBool(allowed);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SHOW_ONCE_FIELD);
        tprotocol.writeI32(showOnce);
        tprotocol.writeFieldEnd();
        if (loadSetting != null)
        {
            tprotocol.writeFieldBegin(LOAD_SETTING_FIELD);
            // The nested write emits its own struct begin, fields, STOP and end between this
            // field's begin and end.
            loadSetting.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(UNLOCKED_FIELD);
        tprotocol.writeBool(unlocked);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SLOT_FIELD);
        tprotocol.writeI32(slot);
        tprotocol.writeFieldEnd();
        if (retrySetting != null)
        {
            tprotocol.writeFieldBegin(RETRY_SETTING_FIELD);
            retrySetting.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            jsonobject.put(ALLOWED_FIELD.getName(), allowed);
            jsonobject.put(SHOW_ONCE_FIELD.getName(), showOnce);
            if (loadSetting != null)
            {
                // Each nested block becomes its own JSON object under its field name, which
                // readFromJson reads back with optJSONObject.
                JSONObject nested = new JSONObject();
                loadSetting.toJson(nested);
                jsonobject.put(LOAD_SETTING_FIELD.getName(), nested);
            }
            jsonobject.put(UNLOCKED_FIELD.getName(), unlocked);
            jsonobject.put(SLOT_FIELD.getName(), slot);
            if (retrySetting != null)
            {
                JSONObject nested = new JSONObject();
                retrySetting.toJson(nested);
                jsonobject.put(RETRY_SETTING_FIELD.getName(), nested);
            }
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(LockerConfig other)
    {
        // Nested blocks are compared with their own equalsTo, so two blocks read separately but
        // holding equal values still match.
        return other != null
            && allowed == other.allowed
            && showOnce == other.showOnce
            && (loadSetting == null ? other.loadSetting == null : loadSetting.equalsTo(other.loadSetting))
            && unlocked == other.unlocked
            && slot == other.slot
            && (retrySetting == null ? other.retrySetting == null : retrySetting.equalsTo(other.retrySetting));
    }

    public boolean isAllowed()
    {
        return allowed;
    }

    public int getShowOnce()
    {
        return showOnce;
    }

    /**
     * Returns the live nested object, not a copy, or null when none was received.
     */
    public LoadSetting getLoadSetting()
    {
        return loadSetting;
    }

    public boolean isUnlocked()
    {
        return unlocked;
    }

    public int getSlot()
    {
        return slot;
    }

    public RetrySetting getRetrySetting()
    {
        return retrySetting;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField ALLOWED_FIELD = new TField("allowed", (byte)2, (short)1);
    private static final TField SHOW_ONCE_FIELD = new TField("showOnce", (byte)8, (short)2);
    /**
     * Type 12 tells read to expect a nested struct for ids 3 and 6.
     */
    private static final TField LOAD_SETTING_FIELD = new TField("loadSetting", (byte)12, (short)3);
    private static final TField UNLOCKED_FIELD = new TField("unlocked", (byte)2, (short)4);
    private static final TField SLOT_FIELD = new TField("slot", (byte)8, (short)5);
    private static final TField RETRY_SETTING_FIELD = new TField("retrySetting", (byte)12, (short)6);
    private boolean allowed;
    private int showOnce;
    private LoadSetting loadSetting;
    private boolean unlocked;
    private int slot;
    private RetrySetting retrySetting;

}
