/*
 * Holds eighteen settings and moves them between a Thrift protocol and JSON in both directions.
 * read and write use the binary field ids 1 to 18, while readFromJson and toJson key by the names
 * in the static TField descriptors. Both readers overwrite fields in place, so reading into a
 * fresh instance layers incoming values over the constructor defaults. A missing or mistyped field
 * keeps whatever value it had. The copy constructor, equalsTo and the getters cover the same field
 * set, so a new field has to be added to each of them and to the descriptor list.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;

/**
 * The locker block of ClientConfig (field 31), read by AdExtras.VideoRules. Times are in ms.
 * Its defaults are AdExtras's fallbacks for a missing block, so a fresh one answers the same
 * as none. Numbers are always written; strings, structs and lists only when not null.
 */
public class LockerConfig2
    implements ThriftStruct
{

    /**
     * Sets every numeric field; allowed is the only int that starts at 1 rather than 0. url and
     * coverUrl stay null, so write and toJson leave them out until a reader fills them. As
     * milliseconds, interval is 1 s, timeout and retryDelay are 10 min (600000 / 60000), maxWait
     * is 30 min, cacheAge is 48 h (172800000 / 3600000) and cacheLimit is 120 h.
     */
    public LockerConfig2()
    {
        allowed = 1;
        muted = 0;
        count = 0;
        interval = 1000L;
        autoPlay = 0;
        looping = 0;
        preload = 0;
        timeout = 600000L;
        retryDelay = 600000L;
        maxWait = 1800000L;
        priority = 0;
        skippable = 0;
        cacheAge = 172800000L;
        cacheLimit = 432000000L;
        width = 0;
        height = 0;
    }

    /**
     * Copies field by field; Java strings are immutable, so sharing the url and coverUrl
     * references cannot let one copy change the other's text. A null other throws
     * NullPointerException at the first access.
     */
    public LockerConfig2(LockerConfig2 other)
    {
        allowed = other.allowed;
        muted = other.muted;
        count = other.count;
        interval = other.interval;
        autoPlay = other.autoPlay;
        looping = other.looping;
        url = other.url;
        coverUrl = other.coverUrl;
        preload = other.preload;
        timeout = other.timeout;
        retryDelay = other.retryDelay;
        maxWait = other.maxWait;
        priority = other.priority;
        skippable = other.skippable;
        cacheAge = other.cacheAge;
        cacheLimit = other.cacheLimit;
        width = other.width;
        height = other.height;
    }

    @Override
    public void read(TProtocol tprotocol)
        throws TException
    {
        // Loops field by field until a field of type 0, Thrift's stop marker, then consumes the
        // struct end and returns; that is the loop's only exit.
        tprotocol.readStructBegin();
        do
        {
            TField tfield = tprotocol.readFieldBegin();
            if (tfield.type == 0)
            {
                tprotocol.readStructEnd();
                return;
            }
            // Dispatches on the field id; an unknown id is skipped whole, so a stream carrying
            // extra fields still parses and the known fields around them are kept.
            switch (tfield.id)
            {
            default:
                TProtocolUtils.skip(tprotocol, tfield.type);
                break;

            case 1:
                // Each case checks the wire type against the declared one (Thrift type 8 is i32,
                // 10 is i64, 11 is string) and skips a mismatched value rather than misreading it,
                // leaving the field at its prior value. For example, field 1 sent as type 10 is
                // skipped, and allowed stays 1 on a fresh instance.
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
                    muted = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 3:
                if (tfield.type == 8)
                {
                    count = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 4:
                if (tfield.type == 10)
                {
                    // interval and the other long fields accept only type 10, so an i32 on the
                    // wire for them is skipped rather than widened.
                    interval = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 5:
                if (tfield.type == 8)
                {
                    autoPlay = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 6:
                if (tfield.type == 8)
                {
                    looping = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 7:
                if (tfield.type == 11)
                {
                    // A present string replaces url outright; read has no way to set it back to
                    // null.
                    url = tprotocol.readString();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 8:
                if (tfield.type == 11)
                {
                    coverUrl = tprotocol.readString();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 9:
                if (tfield.type == 8)
                {
                    preload = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 10:
                if (tfield.type == 10)
                {
                    timeout = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 11:
                if (tfield.type == 10)
                {
                    retryDelay = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 12:
                if (tfield.type == 10)
                {
                    maxWait = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 13:
                if (tfield.type == 8)
                {
                    priority = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 14:
                if (tfield.type == 8)
                {
                    skippable = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 15:
                if (tfield.type == 10)
                {
                    cacheAge = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 16:
                if (tfield.type == 10)
                {
                    cacheLimit = tprotocol.readI64();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 17:
                if (tfield.type == 8)
                {
                    width = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;

            case 18:
                if (tfield.type == 8)
                {
                    height = tprotocol.readI32();
                } else
                {
                    TProtocolUtils.skip(tprotocol, tfield.type);
                }
                break;
            }
            // Each handled or skipped field is closed before the next readFieldBegin, keeping the
            // protocol's field framing in step.
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Applies only the keys present and wraps any exception in TException.
     */
    public void readFromJson(JSONObject jsonobject)
        throws TException
    {
        // Each has() check guards only its own key, so a JSON object holding just a timeout of
        // 5000 changes timeout and leaves the other seventeen values as they were.
        try
        {
            if (jsonobject.has(ALLOWED_FIELD.getName()))
            {
                // optInt coerces numeric strings and doubles to int and yields 0 when the value
                // cannot be converted, so a present but malformed key overwrites the field with 0
                // instead of keeping its default.
                allowed = jsonobject.optInt(ALLOWED_FIELD.getName());
            }
            if (jsonobject.has(MUTED_FIELD.getName()))
            {
                muted = jsonobject.optInt(MUTED_FIELD.getName());
            }
            if (jsonobject.has(COUNT_FIELD.getName()))
            {
                count = jsonobject.optInt(COUNT_FIELD.getName());
            }
            if (jsonobject.has(INTERVAL_FIELD.getName()))
            {
                // optLong keeps the full 64-bit range that the long fields need; a value past the
                // int range would be narrowed if it went through optInt instead.
                interval = jsonobject.optLong(INTERVAL_FIELD.getName());
            }
            if (jsonobject.has(AUTO_PLAY_FIELD.getName()))
            {
                autoPlay = jsonobject.optInt(AUTO_PLAY_FIELD.getName());
            }
            if (jsonobject.has(LOOPING_FIELD.getName()))
            {
                looping = jsonobject.optInt(LOOPING_FIELD.getName());
            }
            if (jsonobject.has(URL_FIELD.getName()))
            {
                // optString turns a non-string value into text, so a present url key always leaves
                // url non-null.
                url = jsonobject.optString(URL_FIELD.getName());
            }
            if (jsonobject.has(COVER_URL_FIELD.getName()))
            {
                coverUrl = jsonobject.optString(COVER_URL_FIELD.getName());
            }
            if (jsonobject.has(PRELOAD_FIELD.getName()))
            {
                preload = jsonobject.optInt(PRELOAD_FIELD.getName());
            }
            if (jsonobject.has(TIMEOUT_FIELD.getName()))
            {
                timeout = jsonobject.optLong(TIMEOUT_FIELD.getName());
            }
            if (jsonobject.has(RETRY_DELAY_FIELD.getName()))
            {
                retryDelay = jsonobject.optLong(RETRY_DELAY_FIELD.getName());
            }
            if (jsonobject.has(MAX_WAIT_FIELD.getName()))
            {
                maxWait = jsonobject.optLong(MAX_WAIT_FIELD.getName());
            }
            if (jsonobject.has(PRIORITY_FIELD.getName()))
            {
                priority = jsonobject.optInt(PRIORITY_FIELD.getName());
            }
            if (jsonobject.has(SKIPPABLE_FIELD.getName()))
            {
                skippable = jsonobject.optInt(SKIPPABLE_FIELD.getName());
            }
            if (jsonobject.has(CACHE_AGE_FIELD.getName()))
            {
                cacheAge = jsonobject.optLong(CACHE_AGE_FIELD.getName());
            }
            if (jsonobject.has(CACHE_LIMIT_FIELD.getName()))
            {
                cacheLimit = jsonobject.optLong(CACHE_LIMIT_FIELD.getName());
            }
            if (jsonobject.has(WIDTH_FIELD.getName()))
            {
                width = jsonobject.optInt(WIDTH_FIELD.getName());
            }
            if (jsonobject.has(HEIGHT_FIELD.getName()))
            {
                height = jsonobject.optInt(HEIGHT_FIELD.getName());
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
        // Writes fields in id order, each framed by writeFieldBegin and writeFieldEnd, and closes
        // with the stop marker that read's loop waits for to return.
        tprotocol.writeStructBegin(STRUCT_DESC);
        tprotocol.writeFieldBegin(ALLOWED_FIELD);
        tprotocol.writeI32(allowed);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(MUTED_FIELD);
        tprotocol.writeI32(muted);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(COUNT_FIELD);
        tprotocol.writeI32(count);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(INTERVAL_FIELD);
        tprotocol.writeI64(interval);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(AUTO_PLAY_FIELD);
        tprotocol.writeI32(autoPlay);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(LOOPING_FIELD);
        tprotocol.writeI32(looping);
        tprotocol.writeFieldEnd();
        // A null string gets no field on the wire, so the reading side keeps its own url (null on
        // a fresh instance); that absence is how a null survives a round trip.
        if (url != null)
        {
            tprotocol.writeFieldBegin(URL_FIELD);
            tprotocol.writeString(url);
            tprotocol.writeFieldEnd();
        }
        if (coverUrl != null)
        {
            tprotocol.writeFieldBegin(COVER_URL_FIELD);
            tprotocol.writeString(coverUrl);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(PRELOAD_FIELD);
        tprotocol.writeI32(preload);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(TIMEOUT_FIELD);
        tprotocol.writeI64(timeout);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(RETRY_DELAY_FIELD);
        tprotocol.writeI64(retryDelay);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(MAX_WAIT_FIELD);
        tprotocol.writeI64(maxWait);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(PRIORITY_FIELD);
        tprotocol.writeI32(priority);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(SKIPPABLE_FIELD);
        tprotocol.writeI32(skippable);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(CACHE_AGE_FIELD);
        tprotocol.writeI64(cacheAge);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(CACHE_LIMIT_FIELD);
        tprotocol.writeI64(cacheLimit);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(WIDTH_FIELD);
        tprotocol.writeI32(width);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(HEIGHT_FIELD);
        tprotocol.writeI32(height);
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
            // Writes into the caller's object, replacing keys of the same names and keeping all
            // others. The keys match the ones readFromJson checks, so toJson followed by
            // readFromJson restores every field that toJson wrote.
            jsonobject.put(ALLOWED_FIELD.getName(), allowed);
            jsonobject.put(MUTED_FIELD.getName(), muted);
            jsonobject.put(COUNT_FIELD.getName(), count);
            jsonobject.put(INTERVAL_FIELD.getName(), interval);
            jsonobject.put(AUTO_PLAY_FIELD.getName(), autoPlay);
            jsonobject.put(LOOPING_FIELD.getName(), looping);
            // A null url gets no key, so readFromJson on the other side leaves that instance's url
            // untouched.
            if (url != null)
            {
                jsonobject.put(URL_FIELD.getName(), url);
            }
            if (coverUrl != null)
            {
                jsonobject.put(COVER_URL_FIELD.getName(), coverUrl);
            }
            jsonobject.put(PRELOAD_FIELD.getName(), preload);
            jsonobject.put(TIMEOUT_FIELD.getName(), timeout);
            jsonobject.put(RETRY_DELAY_FIELD.getName(), retryDelay);
            jsonobject.put(MAX_WAIT_FIELD.getName(), maxWait);
            jsonobject.put(PRIORITY_FIELD.getName(), priority);
            jsonobject.put(SKIPPABLE_FIELD.getName(), skippable);
            jsonobject.put(CACHE_AGE_FIELD.getName(), cacheAge);
            jsonobject.put(CACHE_LIMIT_FIELD.getName(), cacheLimit);
            jsonobject.put(WIDTH_FIELD.getName(), width);
            jsonobject.put(HEIGHT_FIELD.getName(), height);
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Numbers match by value; strings, structs and lists when both are null or both equal.
     */
    public boolean equalsTo(LockerConfig2 other)
    {
        // Compares fields in declaration order and stops at the first difference; a null other
        // gives false rather than throwing.
        return other != null
            && allowed == other.allowed
            && muted == other.muted
            && count == other.count
            && interval == other.interval
            && autoPlay == other.autoPlay
            && looping == other.looping
            && (url == null ? other.url == null : url.equals(other.url))
            && (coverUrl == null ? other.coverUrl == null : coverUrl.equals(other.coverUrl))
            && preload == other.preload
            && timeout == other.timeout
            && retryDelay == other.retryDelay
            && maxWait == other.maxWait
            && priority == other.priority
            && skippable == other.skippable
            && cacheAge == other.cacheAge
            && cacheLimit == other.cacheLimit
            && width == other.width
            && height == other.height;
    }

    public int getAllowed()
    {
        return allowed;
    }

    public int getMuted()
    {
        return muted;
    }

    public int getCount()
    {
        return count;
    }

    public long getInterval()
    {
        return interval;
    }

    public int getAutoPlay()
    {
        return autoPlay;
    }

    public int getLooping()
    {
        return looping;
    }

    /**
     * Returns null until a reader supplies a url, since the constructor sets none; the same holds
     * for getCoverUrl.
     */
    public String getUrl()
    {
        return url;
    }

    public String getCoverUrl()
    {
        return coverUrl;
    }

    public int getPreload()
    {
        return preload;
    }

    public long getTimeout()
    {
        return timeout;
    }

    public long getRetryDelay()
    {
        return retryDelay;
    }

    public long getMaxWait()
    {
        return maxWait;
    }

    public int getPriority()
    {
        return priority;
    }

    public int getSkippable()
    {
        return skippable;
    }

    public long getCacheAge()
    {
        return cacheAge;
    }

    public long getCacheLimit()
    {
        return cacheLimit;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /**
     * read's switch hard-codes the same ids and wire types as these descriptors, so a change to
     * any descriptor must be mirrored there, or written fields will be skipped on read.
     */
    private static final TStruct STRUCT_DESC = new TStruct("");
    private static final TField ALLOWED_FIELD = new TField("allowed", (byte)8, (short)1);
    private static final TField MUTED_FIELD = new TField("muted", (byte)8, (short)2);
    private static final TField COUNT_FIELD = new TField("count", (byte)8, (short)3);
    private static final TField INTERVAL_FIELD = new TField("interval", (byte)10, (short)4);
    private static final TField AUTO_PLAY_FIELD = new TField("autoPlay", (byte)8, (short)5);
    private static final TField LOOPING_FIELD = new TField("looping", (byte)8, (short)6);
    private static final TField URL_FIELD = new TField("url", (byte)11, (short)7);
    private static final TField COVER_URL_FIELD = new TField("coverUrl", (byte)11, (short)8);
    private static final TField PRELOAD_FIELD = new TField("preload", (byte)8, (short)9);
    private static final TField TIMEOUT_FIELD = new TField("timeout", (byte)10, (short)10);
    private static final TField RETRY_DELAY_FIELD = new TField("retryDelay", (byte)10, (short)11);
    private static final TField MAX_WAIT_FIELD = new TField("maxWait", (byte)10, (short)12);
    private static final TField PRIORITY_FIELD = new TField("priority", (byte)8, (short)13);
    private static final TField SKIPPABLE_FIELD = new TField("skippable", (byte)8, (short)14);
    private static final TField CACHE_AGE_FIELD = new TField("cacheAge", (byte)10, (short)15);
    private static final TField CACHE_LIMIT_FIELD = new TField("cacheLimit", (byte)10, (short)16);
    private static final TField WIDTH_FIELD = new TField("width", (byte)8, (short)17);
    private static final TField HEIGHT_FIELD = new TField("height", (byte)8, (short)18);
    /**
     * interval, timeout, retryDelay, maxWait, cacheAge and cacheLimit are 64-bit, matching wire
     * type 10; the other numbers are 32-bit ints matching type 8. All of them are mutable and
     * shared by both readers and both writers without synchronization.
     */
    private int allowed;
    private int muted;
    private int count;
    private long interval;
    private int autoPlay;
    private int looping;
    private String url;
    private String coverUrl;
    private int preload;
    private long timeout;
    private long retryDelay;
    private long maxWait;
    private int priority;
    private int skippable;
    private long cacheAge;
    private long cacheLimit;
    private int width;
    private int height;

}
