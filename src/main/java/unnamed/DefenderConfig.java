/*
 * Holds ten banner-rule settings that arrive from the binary protocol through read or from JSON
 * through readFromJson, and leave through write or toJson. It keeps no presence flags: the
 * constructor's defaults stand in for absent numbers, and null stands for an absent keywords list
 * or title. The copy constructor gives an independent instance, and equalsTo compares all ten
 * fields.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The defender block of ClientConfig (field 32), read by AdExtras.BannerRules. Times are in ms.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class DefenderConfig
    implements ThriftStruct
{

    /**
     * In the class's milliseconds, interval is 1 s, timeout is 600 s (10 min) and delay is 60 s (1
     * min).
     */
    public DefenderConfig()
    {
        allowed = 1;
        count = 0;
        interval = 1000L;
        autoRefresh = 1;
        clickable = 1;
        visible = 1;
        timeout = 600000L;
        delay = 60000L;
    }

    /**
     * The keywords Vector is copied so the two instances never share it, while title is shared as
     * an immutable String. A null other throws NullPointerException.
     */
    public DefenderConfig(DefenderConfig other)
    {
        allowed = other.allowed;
        count = other.count;
        if (other.keywords != null)
        {
            keywords = new Vector<String>(other.keywords);
        }
        interval = other.interval;
        autoRefresh = other.autoRefresh;
        title = other.title;
        clickable = other.clickable;
        visible = other.visible;
        timeout = other.timeout;
        delay = other.delay;
    }

    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        // Fields missing from the stream keep their current values, which on a fresh instance are
        // the constructor defaults, so an empty struct reads as all defaults with keywords and
        // title null.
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
                if (tfield.type == 8)
                {
                    allowed = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 2:
                if (tfield.type == 8)
                {
                    count = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 15)
                {
                    // An incoming list replaces any earlier keywords wholesale and never appends
                    // to them.
                    TList tlist = tprotocol.readListBegin();
                    keywords = new Vector<String>(tlist.size);
                    // Reads exactly tlist.size strings. A size of 0 gives an empty, non-null
                    // Vector, which write then sends as an empty list instead of leaving it out.
                    for (int i = 0; i < tlist.size; i++)
                    {
                        keywords.addElement(tprotocol.readString());
                    }
                    tprotocol.readListEnd();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 10)
                {
                    // interval, timeout and delay are the three fields whose descriptors declare
                    // type 10, read with readI64; if one arrives under any other type it is
                    // skipped and keeps its prior value.
                    interval = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 5:
                if (tfield.type == 8)
                {
                    autoRefresh = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 6:
                if (tfield.type == 11)
                {
                    // Type 11 is the code TITLE_FIELD declares; a title sent under any other type
                    // is skipped and stays as it was.
                    title = tprotocol.readString();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 7:
                if (tfield.type == 8)
                {
                    clickable = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 8:
                if (tfield.type == 8)
                {
                    visible = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 9:
                if (tfield.type == 10)
                {
                    timeout = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 10:
                if (tfield.type == 10)
                {
                    delay = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;
            }
            // Closes every field, handled or skipped, before the next header, mirroring write.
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
            // A key present with a value optInt cannot convert sets the field to 0; for example
            // allowed goes from its default 1 to 0.
            if (jsonobject.has(ALLOWED_FIELD.getName()))
            {
                allowed = jsonobject.optInt(ALLOWED_FIELD.getName());
            }
            if (jsonobject.has(COUNT_FIELD.getName()))
            {
                count = jsonobject.optInt(COUNT_FIELD.getName());
            }
            if (jsonobject.has(KEYWORDS_FIELD.getName()))
            {
                // optJSONArray gives null when the value is not an array, and length() then
                // throws, so the call ends in TException with the keys above already applied.
                JSONArray jsonarray = jsonobject.optJSONArray(KEYWORDS_FIELD.getName());
                // Sized to the array and filled in order; optString turns a number element into
                // its text.
                keywords = new Vector<String>(jsonarray.length());
                for (int i = 0; i < jsonarray.length(); i++)
                {
                    keywords.addElement(jsonarray.optString(i));
                }
            }
            if (jsonobject.has(INTERVAL_FIELD.getName()))
            {
                // optLong gives 0 for a value it cannot convert, so a malformed interval becomes 0
                // ms instead of the default 1000.
                interval = jsonobject.optLong(INTERVAL_FIELD.getName());
            }
            if (jsonobject.has(AUTO_REFRESH_FIELD.getName()))
            {
                autoRefresh = jsonobject.optInt(AUTO_REFRESH_FIELD.getName());
            }
            if (jsonobject.has(TITLE_FIELD.getName()))
            {
                title = jsonobject.optString(TITLE_FIELD.getName());
            }
            if (jsonobject.has(CLICKABLE_FIELD.getName()))
            {
                clickable = jsonobject.optInt(CLICKABLE_FIELD.getName());
            }
            if (jsonobject.has(VISIBLE_FIELD.getName()))
            {
                visible = jsonobject.optInt(VISIBLE_FIELD.getName());
            }
            if (jsonobject.has(TIMEOUT_FIELD.getName()))
            {
                timeout = jsonobject.optLong(TIMEOUT_FIELD.getName());
            }
            if (jsonobject.has(DELAY_FIELD.getName()))
            {
                delay = jsonobject.optLong(DELAY_FIELD.getName());
            }
        }
        catch (Exception exception)
        {
            // Also reached when jsonobject is null, through the first has().
            throw new TException(exception);
        }
    }

    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        // Each numeric field is written in id order whether or not it still holds its default, so
        // even a fresh instance emits all eight numbers; keywords and title are the only fields
        // that can be absent.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(ALLOWED_FIELD);
        tprotocol.writeI32(allowed);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(COUNT_FIELD);
        tprotocol.writeI32(count);
        tprotocol.writeFieldEnd();
        if (keywords != null)
        {
            tprotocol.writeFieldBegin(KEYWORDS_FIELD);
            // The header carries the element type and count, and read loops that many times, so
            // exactly keywords.size() strings must follow.
            tprotocol.writeListBegin(new TList((byte)11, keywords.size()));
            for (String s : keywords)
            {
                tprotocol.writeString(s);
            }
            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(INTERVAL_FIELD);
        tprotocol.writeI64(interval);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(AUTO_REFRESH_FIELD);
        tprotocol.writeI32(autoRefresh);
        tprotocol.writeFieldEnd();
        if (title != null)
        {
            tprotocol.writeFieldBegin(TITLE_FIELD);
            tprotocol.writeString(title);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(CLICKABLE_FIELD);
        tprotocol.writeI32(clickable);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(VISIBLE_FIELD);
        tprotocol.writeI32(visible);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(TIMEOUT_FIELD);
        tprotocol.writeI64(timeout);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(DELAY_FIELD);
        tprotocol.writeI64(delay);
        tprotocol.writeFieldEnd();
        // STOP ends read's loop; without it the reader would take what follows as another field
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
            // Keys with other names already in jsonobject are kept, and keys with the same names
            // are overwritten.
            jsonobject.put(ALLOWED_FIELD.getName(), allowed);
            jsonobject.put(COUNT_FIELD.getName(), count);
            if (keywords != null)
            {
                // new JSONArray copies the strings in order, so the JSON list does not follow
                // later changes to the Vector.
                jsonobject.put(KEYWORDS_FIELD.getName(), new JSONArray(keywords));
            }
            jsonobject.put(INTERVAL_FIELD.getName(), interval);
            jsonobject.put(AUTO_REFRESH_FIELD.getName(), autoRefresh);
            if (title != null)
            {
                jsonobject.put(TITLE_FIELD.getName(), title);
            }
            jsonobject.put(CLICKABLE_FIELD.getName(), clickable);
            jsonobject.put(VISIBLE_FIELD.getName(), visible);
            jsonobject.put(TIMEOUT_FIELD.getName(), timeout);
            jsonobject.put(DELAY_FIELD.getName(), delay);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(DefenderConfig other)
    {
        // keywords uses Vector.equals, so the order and every string must match. An empty Vector
        // and null are not equal, just as write tells them apart.
        return other != null
            && allowed == other.allowed
            && count == other.count
            && (keywords == null ? other.keywords == null : keywords.equals(other.keywords))
            && interval == other.interval
            && autoRefresh == other.autoRefresh
            && (title == null ? other.title == null : title.equals(other.title))
            && clickable == other.clickable
            && visible == other.visible
            && timeout == other.timeout
            && delay == other.delay;
    }

    public int getAllowed()
    {
        return allowed;
    }

    public int getCount()
    {
        return count;
    }

    /**
     * Returns the live Vector, not a copy, so a caller's changes show in later write, toJson and
     * equalsTo calls. It is null when no list was received.
     */
    public Vector<String> getKeywords()
    {
        return keywords;
    }

    public long getInterval()
    {
        return interval;
    }

    public int getAutoRefresh()
    {
        return autoRefresh;
    }

    public String getTitle()
    {
        return title;
    }

    public int getClickable()
    {
        return clickable;
    }

    public int getVisible()
    {
        return visible;
    }

    public long getTimeout()
    {
        return timeout;
    }

    public long getDelay()
    {
        return delay;
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField ALLOWED_FIELD = new TField("allowed", (byte)8, (short)1);
    private static final TField COUNT_FIELD = new TField("count", (byte)8, (short)2);
    /**
     * read accepts field 3 only under type 15, and write sends it as a list whose elements are
     * strings.
     */
    private static final TField KEYWORDS_FIELD = new TField("keywords", (byte)15, (short)3);
    private static final TField INTERVAL_FIELD = new TField("interval", (byte)10, (short)4);
    private static final TField AUTO_REFRESH_FIELD = new TField("autoRefresh", (byte)8, (short)5);
    private static final TField TITLE_FIELD = new TField("title", (byte)11, (short)6);
    private static final TField CLICKABLE_FIELD = new TField("clickable", (byte)8, (short)7);
    private static final TField VISIBLE_FIELD = new TField("visible", (byte)8, (short)8);
    private static final TField TIMEOUT_FIELD = new TField("timeout", (byte)10, (short)9);
    /**
     * Like interval and timeout, delay is an i64 in milliseconds.
     */
    private static final TField DELAY_FIELD = new TField("delay", (byte)10, (short)10);
    private int allowed;
    private int count;
    private Vector<String> keywords;
    private long interval;
    private int autoRefresh;
    private String title;
    private int clickable;
    private int visible;
    private long timeout;
    private long delay;

}
