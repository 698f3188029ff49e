/*
 * Holds seven optional ad switches, filled from the binary protocol by read or from JSON by
 * fromJson, and sent out again by write or toJson. Both fillers mark a setFlags slot with each
 * field they assign, and both writers consult only those slots, so presence survives any mix of
 * the two formats. equals defers to deepEquals, which compares presence as well as value. Getters
 * return the bare field, so where presence matters a caller checks the matching hasX() first.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The ad feature switches that AdExtras reads: a state, and the splash and video flags, modes and
 * levels. Every field starts at its Java default, and setFlags records which ones read or fromJson
 * assigned, for the hasX() calls. Only assigned fields are written, so a round trip keeps them
 * unassigned.
 */
public class ChargerConfig
    implements ThriftStruct
{

    /**
     * With setFlags all false, write sends only begin, STOP and end, and toJson adds no keys.
     */
    public ChargerConfig()
    {
    }

    /**
     * Reads until the STOP marker (type 0). Unknown ids, or a known id with another type, are
     * skipped.
     */
    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        // Fields the stream omits keep their values and flags, so reading into a used instance
        // merges into it rather than replacing it.
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            // Type 0 is the STOP that write emits last, and this return is the only exit from the
            // loop.
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            // Matching is by id and then by the type code that the matching descriptor declares,
            // so a field 1 sent as a bool is skipped rather than misread.
            switch (tfield.id)
            {
            default:
                // Skipping consumes the whole value whatever its type, so the next readFieldBegin
                // lands on the next header.
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                if (tfield.type == 8)
                {
                    state = tprotocol.readI32();
                    // The flag is set only after readI32 returns, so a read that throws leaves
                    // this field unmarked.
                    setFlags[0] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 2)
                {
                    // Type 2 is the code SPLASH_ENABLED_FIELD declares, read with readBool.
                    splashEnabled = tprotocol.readBool();
                    setFlags[1] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 8)
                {
                    splashMode = tprotocol.readI32();
                    setFlags[2] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 8)
                {
                    splashLevel = tprotocol.readI32();
                    setFlags[3] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 5:
                if (tfield.type == 2)
                {
                    videoEnabled = tprotocol.readBool();
                    setFlags[4] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 6:
                if (tfield.type == 8)
                {
                    videoMode = tprotocol.readI32();
                    setFlags[5] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 7:
                if (tfield.type == 8)
                {
                    videoLevel = tprotocol.readI32();
                    setFlags[6] = true;
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            }
            // Every field, whether handled or skipped, is closed before the next header is read,
            // matching the writeFieldEnd after each value in write.
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Applies only the keys present, leaving the other fields unchanged, and wraps any exception
     * in TException.
     */
    public void fromJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            // has() is also true for a JSON null, and optInt then falls back to 0 while the field
            // still counts as assigned; any value optInt cannot convert behaves the same.
            if (jsonobject.has(STATE_FIELD.getName()))
            {
                state = jsonobject.optInt(STATE_FIELD.getName());
                setFlags[0] = true;
            }
            if (jsonobject.has(SPLASH_ENABLED_FIELD.getName()))
            {
                // optBoolean gives false for a value it cannot read as a boolean, and the flag is
                // set either way.
                splashEnabled = jsonobject.optBoolean(SPLASH_ENABLED_FIELD.getName());
                setFlags[1] = true;
            }
            if (jsonobject.has(SPLASH_MODE_FIELD.getName()))
            {
                splashMode = jsonobject.optInt(SPLASH_MODE_FIELD.getName());
                setFlags[2] = true;
            }
            if (jsonobject.has(SPLASH_LEVEL_FIELD.getName()))
            {
                splashLevel = jsonobject.optInt(SPLASH_LEVEL_FIELD.getName());
                setFlags[3] = true;
            }
            if (jsonobject.has(VIDEO_ENABLED_FIELD.getName()))
            {
                videoEnabled = jsonobject.optBoolean(VIDEO_ENABLED_FIELD.getName());
                setFlags[4] = true;
            }
            if (jsonobject.has(VIDEO_MODE_FIELD.getName()))
            {
                videoMode = jsonobject.optInt(VIDEO_MODE_FIELD.getName());
                setFlags[5] = true;
            }
            if (jsonobject.has(VIDEO_LEVEL_FIELD.getName()))
            {
                videoLevel = jsonobject.optInt(VIDEO_LEVEL_FIELD.getName());
                setFlags[6] = true;
            }
        }
        catch (Exception exception)
        {
            // Keys handled before the failure stay applied, because fields are assigned one at a
            // time. A null jsonobject also ends here, through has().
            throw new TException(exception);
        }
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        // Fields go out in id order, each framed by writeFieldBegin and writeFieldEnd and only
        // when its flag is set. With nothing assigned the struct is just begin, STOP and end.
        tprotocol.writeStructBegin(STRUCT_DESC);
        if (setFlags[0])
        {
            tprotocol.writeFieldBegin(STATE_FIELD);
            tprotocol.writeI32(state);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[1])
        {
            tprotocol.writeFieldBegin(SPLASH_ENABLED_FIELD);
            tprotocol.writeBool(splashEnabled);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[2])
        {
            tprotocol.writeFieldBegin(SPLASH_MODE_FIELD);
            tprotocol.writeI32(splashMode);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[3])
        {
            tprotocol.writeFieldBegin(SPLASH_LEVEL_FIELD);
            tprotocol.writeI32(splashLevel);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[4])
        {
            tprotocol.writeFieldBegin(VIDEO_ENABLED_FIELD);
            tprotocol.writeBool(videoEnabled);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[5])
        {
            tprotocol.writeFieldBegin(VIDEO_MODE_FIELD);
            tprotocol.writeI32(videoMode);
            tprotocol.writeFieldEnd();
        }
        if (setFlags[6])
        {
            tprotocol.writeFieldBegin(VIDEO_LEVEL_FIELD);
            tprotocol.writeI32(videoLevel);
            tprotocol.writeFieldEnd();
        }
        // The STOP must come before writeStructEnd, because read's loop ends only on a type-0
        // header.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            // Adds to the given object rather than replacing it: keys with other names are kept,
            // and keys with the same names are overwritten.
            if (setFlags[0])
            {
                jsonobject.put(STATE_FIELD.getName(), state);
            }
            if (setFlags[1])
            {
                jsonobject.put(SPLASH_ENABLED_FIELD.getName(), splashEnabled);
            }
            if (setFlags[2])
            {
                jsonobject.put(SPLASH_MODE_FIELD.getName(), splashMode);
            }
            if (setFlags[3])
            {
                jsonobject.put(SPLASH_LEVEL_FIELD.getName(), splashLevel);
            }
            if (setFlags[4])
            {
                jsonobject.put(VIDEO_ENABLED_FIELD.getName(), videoEnabled);
            }
            if (setFlags[5])
            {
                jsonobject.put(VIDEO_MODE_FIELD.getName(), videoMode);
            }
            if (setFlags[6])
            {
                jsonobject.put(VIDEO_LEVEL_FIELD.getName(), videoLevel);
            }
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Two instances are equal when they assigned the same fields with the same values.
     */
    public boolean deepEquals(ChargerConfig chargerconfig)
    {
        // Because setFlags is compared first, an instance with splashMode assigned 0 differs from
        // one that never assigned it, although getSplashMode() returns 0 for both.
        return chargerconfig != null && Arrays.equals(setFlags, chargerconfig.setFlags)
            && state == chargerconfig.state
            && splashEnabled == chargerconfig.splashEnabled
            && splashMode == chargerconfig.splashMode
            && splashLevel == chargerconfig.splashLevel
            && videoEnabled == chargerconfig.videoEnabled
            && videoMode == chargerconfig.videoMode
            && videoLevel == chargerconfig.videoLevel;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj != null && (obj instanceof ChargerConfig) && deepEquals((ChargerConfig)obj);
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0. That stays consistent with equals whatever the fields hold,
        // so hash sets and maps still find equal instances, all in one bucket.
        return 0;
    }

    /**
     * A 0 here may be an assigned 0 or the default; only write, toJson and deepEquals look at
     * setFlags[0].
     */
    public int getState()
    {
        return state;
    }

    public boolean isSplashEnabled()
    {
        return splashEnabled;
    }

    /**
     * True once read or fromJson assigned the value, even when the value assigned was false.
     */
    public boolean hasSplashEnabled()
    {
        return setFlags[1];
    }

    public int getSplashMode()
    {
        return splashMode;
    }

    public boolean hasSplashMode()
    {
        return setFlags[2];
    }

    public int getSplashLevel()
    {
        return splashLevel;
    }

    public boolean hasSplashLevel()
    {
        return setFlags[3];
    }

    public boolean isVideoEnabled()
    {
        return videoEnabled;
    }

    public boolean hasVideoEnabled()
    {
        return setFlags[4];
    }

    public int getVideoMode()
    {
        return videoMode;
    }

    public boolean hasVideoMode()
    {
        return setFlags[5];
    }

    public int getVideoLevel()
    {
        return videoLevel;
    }

    public boolean hasVideoLevel()
    {
        return setFlags[6];
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor's name is its JSON key, and its type code and id are what write emits and
     * read matches. Changing an id stops bytes written with the old id from being read into this
     * field.
     */
    private static final TField STATE_FIELD = new TField("state", (byte)8, (short)1);
    private static final TField SPLASH_ENABLED_FIELD = new TField("splashEnabled", (byte)2, (short)2);
    private static final TField SPLASH_MODE_FIELD = new TField("splashMode", (byte)8, (short)3);
    private static final TField SPLASH_LEVEL_FIELD = new TField("splashLevel", (byte)8, (short)4);
    private static final TField VIDEO_ENABLED_FIELD = new TField("videoEnabled", (byte)2, (short)5);
    private static final TField VIDEO_MODE_FIELD = new TField("videoMode", (byte)8, (short)6);
    private static final TField VIDEO_LEVEL_FIELD = new TField("videoLevel", (byte)8, (short)7);
    /**
     * Each value means something only where its setFlags slot is true.
     */
    private int state;
    private boolean splashEnabled;
    private int splashMode;
    private int splashLevel;
    private boolean videoEnabled;
    private int videoMode;
    private int videoLevel;
    // which fields read or fromJson assigned, in field order
    private boolean setFlags[] = new boolean[7];

}
