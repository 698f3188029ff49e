/*
 * Holds six display settings and carries them through the Thrift binary encoding and JSON. read
 * and readFromJson overwrite only the fields they meet, leaving defaults or earlier values for the
 * rest. write and toJson always emit the two booleans and the two ints, and add url and title only
 * when they are set. Because a null url or title is simply omitted, a round trip through either
 * format gives null back, provided the receiving object started with null there.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * The ui block of ClientConfig (field 50), read by AdExtras.SplashRules.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class UiConfig
    implements ThriftStruct
{

    public UiConfig()
    {
        // Both booleans start true and both ints start at 0. url and title stay null, so the
        // optional fields are absent on write until something sets them.
        autoClose = true;
        skippable = true;
        visible = 0;
        preload = 0;
    }

    public UiConfig(UiConfig other)
    {
        // Strings are immutable, so sharing url and title with other is harmless; a null other
        // throws NullPointerException.
        autoClose = other.autoClose;
        skippable = other.skippable;
        visible = other.visible;
        preload = other.preload;
        url = other.url;
        title = other.title;
    }

    /**
     * Fields are not reset first, so reading into a reused object merges the new data over the
     * old.
     */
    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            // Stop byte: the struct ends here, and the stream sits just past it.
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            // Each case takes its value only when the type byte matches (2 BOOL, 8 I32, 11
            // STRING). A mismatch or an unknown id is skipped whole, and the field keeps what it
            // had.
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                if (tfield.type == 2)
                {
                    autoClose = tprotocol.readBool();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 2)
                {
                    skippable = tprotocol.readBool();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 8)
                {
                    visible = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 8)
                {
                    preload = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 5:
                if (tfield.type == 11)
                {
                    url = tprotocol.readString();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 6:
                if (tfield.type == 11)
                {
                    title = tprotocol.readString();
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
            // A null object throws NullPointerException at the first has, and the catch wraps it.
            // For a value org.json cannot convert, optBoolean gives false and optInt gives 0.
            if (jsonobject.has(AUTO_CLOSE_FIELD.getName()))
            {
                autoClose = jsonobject.optBoolean(AUTO_CLOSE_FIELD.getName());
            }
            if (jsonobject.has(SKIPPABLE_FIELD.getName()))
            {
                skippable = jsonobject.optBoolean(SKIPPABLE_FIELD.getName());
            }
            if (jsonobject.has(VISIBLE_FIELD.getName()))
            {
                visible = jsonobject.optInt(VISIBLE_FIELD.getName());
            }
            if (jsonobject.has(PRELOAD_FIELD.getName()))
            {
                preload = jsonobject.optInt(PRELOAD_FIELD.getName());
            }
            if (jsonobject.has(URL_FIELD.getName()))
            {
                url = jsonobject.optString(URL_FIELD.getName());
            }
            if (jsonobject.has(TITLE_FIELD.getName()))
            {
                title = jsonobject.optString(TITLE_FIELD.getName());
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
        // Size example: with url and title null this emits 23 bytes, 4 for each bool field, 7 for
        // each i32 field, and the stop byte. A url of "ab" adds 9 more: 3 for the header, 4 for
        // the length, and 2 for the bytes.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(AUTO_CLOSE_FIELD);
        tprotocol.writeBool(autoClose);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SKIPPABLE_FIELD);
        tprotocol.writeBool(skippable);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(VISIBLE_FIELD);
        tprotocol.writeI32(visible);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(PRELOAD_FIELD);
        tprotocol.writeI32(preload);
        tprotocol.writeFieldEnd();
        // When url is left out, the reader keeps its own url, so a null here cannot overwrite a
        // value already set on the receiving object.
        if (url != null)
        {
            tprotocol.writeFieldBegin(URL_FIELD);
            tprotocol.writeString(url);
            tprotocol.writeFieldEnd();
        }
        if (title != null)
        {
            tprotocol.writeFieldBegin(TITLE_FIELD);
            tprotocol.writeString(title);
            tprotocol.writeFieldEnd();
        }
        // The stop byte is written even when no optional field is, so readers always find an end.
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        try
        {
            jsonobject.put(AUTO_CLOSE_FIELD.getName(), autoClose);
            jsonobject.put(SKIPPABLE_FIELD.getName(), skippable);
            jsonobject.put(VISIBLE_FIELD.getName(), visible);
            jsonobject.put(PRELOAD_FIELD.getName(), preload);
            // Omitting the key instead of writing a JSON null keeps readFromJson's has check from
            // firing, so the reader keeps its url.
            if (url != null)
            {
                jsonobject.put(URL_FIELD.getName(), url);
            }
            if (title != null)
            {
                jsonobject.put(TITLE_FIELD.getName(), title);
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
    public boolean equalsTo(UiConfig other)
    {
        // A null other gives false.
        return other != null
            && autoClose == other.autoClose
            && skippable == other.skippable
            && visible == other.visible
            && preload == other.preload
            && (url == null ? other.url == null : url.equals(other.url))
            && (title == null ? other.title == null : title.equals(other.title));
    }

    public boolean isAutoClose()
    {
        return autoClose;
    }

    public boolean isSkippable()
    {
        return skippable;
    }

    public int getVisible()
    {
        return visible;
    }

    public int getPreload()
    {
        return preload;
    }

    public String getUrl()
    {
        return url;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * The names double as JSON keys, and the ids and type bytes are what read's switch checks.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField AUTO_CLOSE_FIELD = new TField("autoClose", (byte)2, (short)1);
    private static final TField SKIPPABLE_FIELD = new TField("skippable", (byte)2, (short)2);
    private static final TField VISIBLE_FIELD = new TField("visible", (byte)8, (short)3);
    private static final TField PRELOAD_FIELD = new TField("preload", (byte)8, (short)4);
    private static final TField URL_FIELD = new TField("url", (byte)11, (short)5);
    private static final TField TITLE_FIELD = new TField("title", (byte)11, (short)6);
    private boolean autoClose;
    private boolean skippable;
    private int visible;
    private int preload;
    private String url;
    private String title;

}
