/*
 * Holds one client configuration record and moves it between a Thrift-style protocol stream and
 * JSON, field by field, using one set of field descriptors for both forms. Construction sets
 * numeric defaults and creates empty nested blocks. read and fromJson then overwrite only the
 * fields present in the input, so absent fields keep whatever value they had. write and toJson
 * always emit the six numeric fields, and emit each string, nested block or list only when it is
 * non-null, which is also what the isSet methods test. Nested blocks handle their own reading,
 * writing and JSON, and copy and deepEquals walk the same fields to clone or compare them.
 */
package unnamed;

import com.google.android.mygms.common.thrift.TException;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClientConfig
implements ThriftStruct
{

    /**
     * Sets analyticsLevel to 1 and the five intervals to 900, 60, 600, 600 and 1800, and creates a
     * fresh instance of each of the six nested blocks, so a new object already reports those
     * blocks as set and writes them out. fileVer, segmentId, blacklist and priorityList stay null
     * and are left out of write and toJson. Every setFlags entry stays false even though the
     * numeric fields hold defaults.
     */
    public ClientConfig()
    {
        analyticsLevel = 1;
        fullChargingShowIntervalS = 900L;
        fullChargingShowDurationS = 60L;
        preLoadAdIntervalS = 600L;
        loadAndShowAdIntervalS = 600L;
        realShowAdIntervalS = 1800L;
        charge = new LockerConfig();
        locker = new LockerConfig2();
        defender = new DefenderConfig();
        notification = new NotificationConfig();
        promote = new PromoteConfig();
        ui = new UiConfig();
    }

    /**
     * Builds an independent copy of the source. Strings and numbers are assigned directly, each
     * nested block goes through its own copy constructor, and each list is rebuilt into a new
     * Vector. A reference field that is null in the source stays null here, so every isSet result
     * matches the source.
     */
    public ClientConfig(ClientConfig clientconfig)
    {
        // The target array already exists with length 6 from the field initializer, which runs
        // before this body, so the whole flag state is carried over.
        System.arraycopy(clientconfig.setFlags, 0, setFlags, 0, clientconfig.setFlags.length);
        if (clientconfig.isSetFileVer())
        {
            fileVer = clientconfig.fileVer;
        }
        if (clientconfig.isSetSegmentId())
        {
            segmentId = clientconfig.segmentId;
        }
        analyticsLevel = clientconfig.analyticsLevel;
        fullChargingShowIntervalS = clientconfig.fullChargingShowIntervalS;
        fullChargingShowDurationS = clientconfig.fullChargingShowDurationS;
        preLoadAdIntervalS = clientconfig.preLoadAdIntervalS;
        loadAndShowAdIntervalS = clientconfig.loadAndShowAdIntervalS;
        realShowAdIntervalS = clientconfig.realShowAdIntervalS;
        if (clientconfig.isSetCharge())
        {
            charge = new LockerConfig(clientconfig.charge);
        }
        if (clientconfig.isSetLocker())
        {
            locker = new LockerConfig2(clientconfig.locker);
        }
        if (clientconfig.isSetDefender())
        {
            defender = new DefenderConfig(clientconfig.defender);
        }
        if (clientconfig.isSetNotification())
        {
            notification = new NotificationConfig(clientconfig.notification);
        }
        if (clientconfig.isSetPromote())
        {
            promote = new PromoteConfig(clientconfig.promote);
        }
        if (clientconfig.isSetUi())
        {
            ui = new UiConfig(clientconfig.ui);
        }
        // Copying element by element means later adds to or removes from either list do not affect
        // the other; the String elements themselves are shared, which is harmless because strings
        // cannot change.
        if (clientconfig.isSetBlacklist())
        {
            Vector vector = new Vector();
            String s;
            for (Enumeration enumeration = clientconfig.blacklist.elements(); enumeration.hasMoreElements(); vector.addElement(s))
            {
                s = (String)enumeration.nextElement();
            }

            blacklist = vector;
        }
        if (clientconfig.isSetPriorityList())
        {
            Vector vector = new Vector();
            String s;
            for (Enumeration enumeration = clientconfig.priorityList.elements(); enumeration.hasMoreElements(); vector.addElement(s))
            {
                s = (String)enumeration.nextElement();
            }

            priorityList = vector;
        }
    }

    public ClientConfig copy()
    {
        return new ClientConfig(this);
    }

    /**
     * Reads field headers until one has type 0, which ends the struct. A known id is stored only
     * when its wire type matches the type its descriptor declares; unknown ids and mismatched
     * types are consumed with TProtocolUtils.skip, so the stream stays aligned for the next
     * header. Fields missing from the stream keep their current values, so reading into a fresh
     * instance leaves the constructor defaults in place.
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
                    if (tfield.type == 11)
                    {
                        fileVer = tprotocol.readString();
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 2:
                    if (tfield.type == 11)
                    {
                        segmentId = tprotocol.readString();
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 10:
                    if (tfield.type == 8)
                    {
                        analyticsLevel = tprotocol.readI32();
                        // Numeric fields cannot be null, so the flag is the only record that the
                        // value came from input; in this class only the copy constructor reads the
                        // flags back.
                        setAnalyticsLevelIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 20:
                    if (tfield.type == 10)
                    {
                        fullChargingShowIntervalS = tprotocol.readI64();
                        setFullChargingShowIntervalIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 21:
                    if (tfield.type == 10)
                    {
                        fullChargingShowDurationS = tprotocol.readI64();
                        setFullChargingShowDurationIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 22:
                    if (tfield.type == 10)
                    {
                        preLoadAdIntervalS = tprotocol.readI64();
                        setPreLoadAdIntervalIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 23:
                    if (tfield.type == 10)
                    {
                        loadAndShowAdIntervalS = tprotocol.readI64();
                        setLoadAndShowAdIntervalIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 24:
                    if (tfield.type == 10)
                    {
                        realShowAdIntervalS = tprotocol.readI64();
                        setRealShowAdIntervalIsSet(true);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 30:
                    if (tfield.type == 12)
                    {
                        // A fresh block is created before reading, so no value from the previous
                        // block survives into the new one.
                        charge = new LockerConfig();
                        charge.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 31:
                    if (tfield.type == 12)
                    {
                        locker = new LockerConfig2();
                        locker.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 32:
                    if (tfield.type == 12)
                    {
                        defender = new DefenderConfig();
                        defender.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 33:
                    if (tfield.type == 12)
                    {
                        notification = new NotificationConfig();
                        notification.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 40:
                    if (tfield.type == 12)
                    {
                        promote = new PromoteConfig();
                        promote.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 50:
                    if (tfield.type == 12)
                    {
                        ui = new UiConfig();
                        ui.read(tprotocol);
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 60:
                    if (tfield.type == 15)
                    {
                        // The Vector is sized from the count in the list header, and exactly that
                        // many strings are read, whatever element type the header names. A count
                        // of 0 gives an empty list that is not null, and so still counts as set.
                        TList tlist = tprotocol.readListBegin();
                        blacklist = new Vector(tlist.size);
                        int i = 0;
                        while (i < tlist.size) 
                        {
                            blacklist.addElement(tprotocol.readString());
                            i++;
                        }
                        tprotocol.readListEnd();
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;

                case 70:
                    if (tfield.type == 15)
                    {
                        TList tlist = tprotocol.readListBegin();
                        priorityList = new Vector(tlist.size);
                        int i = 0;
                        while (i < tlist.size) 
                        {
                            priorityList.addElement(tprotocol.readString());
                            i++;
                        }
                        tprotocol.readListEnd();
                    } else
                    {
                        TProtocolUtils.skip(tprotocol, tfield.type);
                    }
                    break;
                }
            } else
            {
                // A stop marker is not a field, so readFieldEnd is not called for it; the struct
                // is closed here instead, pairing with readStructBegin.
                tprotocol.readStructEnd();
                validate();
                return;
            }
            // Each stored or skipped field is closed before the next header is read.
            tprotocol.readFieldEnd();
        } while (true);
    }

    /**
     * Applies only the keys present in jsonobject, so it can lay a partial update over defaults or
     * over data read earlier. The keys are the descriptor names, the same ones toJson writes. A
     * numeric key whose value is not numeric reads as 0 through optInt or optLong. Any exception
     * raised while reading is rethrown as a TException, and fields assigned before it keep their
     * new values.
     */
    public void fromJson(JSONObject jsonobject)
        throws TException
    {
        validate();
        try
        {
            if (jsonobject.has(FILE_VER_FIELD.getName()))
            {
                fileVer = jsonobject.optString(FILE_VER_FIELD.getName());
            }
            if (jsonobject.has(SEGMENT_ID_FIELD.getName()))
            {
                segmentId = jsonobject.optString(SEGMENT_ID_FIELD.getName());
            }
            if (jsonobject.has(ANALYTICS_LEVEL_FIELD.getName()))
            {
                analyticsLevel = jsonobject.optInt(ANALYTICS_LEVEL_FIELD.getName());
                // Example: {"analytics_level": 3} sets analyticsLevel to 3 and setFlags[0] to
                // true, and leaves every other field as it was.
                setAnalyticsLevelIsSet(true);
            }
            if (jsonobject.has(FULL_CHARGING_SHOW_INTERVAL_FIELD.getName()))
            {
                fullChargingShowIntervalS = jsonobject.optLong(FULL_CHARGING_SHOW_INTERVAL_FIELD.getName());
                setFullChargingShowIntervalIsSet(true);
            }
            if (jsonobject.has(FULL_CHARGING_SHOW_DURATION_FIELD.getName()))
            {
                fullChargingShowDurationS = jsonobject.optLong(FULL_CHARGING_SHOW_DURATION_FIELD.getName());
                setFullChargingShowDurationIsSet(true);
            }
            if (jsonobject.has(PRE_LOAD_AD_INTERVAL_FIELD.getName()))
            {
                preLoadAdIntervalS = jsonobject.optLong(PRE_LOAD_AD_INTERVAL_FIELD.getName());
                setPreLoadAdIntervalIsSet(true);
            }
            if (jsonobject.has(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName()))
            {
                loadAndShowAdIntervalS = jsonobject.optLong(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName());
                setLoadAndShowAdIntervalIsSet(true);
            }
            if (jsonobject.has(REAL_SHOW_AD_INTERVAL_FIELD.getName()))
            {
                realShowAdIntervalS = jsonobject.optLong(REAL_SHOW_AD_INTERVAL_FIELD.getName());
                setRealShowAdIntervalIsSet(true);
            }
            // The block is replaced, not merged, so a key missing from the nested object does not
            // keep the old block's value; it gets whatever the new block starts with.
            if (jsonobject.has(CHARGE_FIELD.getName()))
            {
                charge = new LockerConfig();
                charge.readFromJson(jsonobject.optJSONObject(CHARGE_FIELD.getName()));
            }
            if (jsonobject.has(LOCKER_FIELD.getName()))
            {
                locker = new LockerConfig2();
                locker.readFromJson(jsonobject.optJSONObject(LOCKER_FIELD.getName()));
            }
            if (jsonobject.has(DEFENDER_FIELD.getName()))
            {
                defender = new DefenderConfig();
                defender.readFromJson(jsonobject.optJSONObject(DEFENDER_FIELD.getName()));
            }
            if (jsonobject.has(NOTIFICATION_FIELD.getName()))
            {
                notification = new NotificationConfig();
                notification.readFromJson(jsonobject.optJSONObject(NOTIFICATION_FIELD.getName()));
            }
            if (jsonobject.has(PROMOTE_FIELD.getName()))
            {
                promote = new PromoteConfig();
                promote.readFromJson(jsonobject.optJSONObject(PROMOTE_FIELD.getName()));
            }
            if (jsonobject.has(UI_FIELD.getName()))
            {
                ui = new UiConfig();
                ui.readFromJson(jsonobject.optJSONObject(UI_FIELD.getName()));
            }
            if (jsonobject.has(BLACKLIST_FIELD.getName()))
            {
                // Elements are read by index, so the list keeps the array's length and order.
                JSONArray jsonarray = jsonobject.optJSONArray(BLACKLIST_FIELD.getName());
                blacklist = new Vector(jsonarray.length());
                int i = 0;
                while (i < jsonarray.length()) 
                {
                    blacklist.addElement(jsonarray.optString(i));
                    i++;
                }
            }
            if (jsonobject.has(PRIORITY_LIST_FIELD.getName()))
            {
                JSONArray jsonarray = jsonobject.optJSONArray(PRIORITY_LIST_FIELD.getName());
                priorityList = new Vector(jsonarray.length());
                int i = 0;
                while (i < jsonarray.length()) 
                {
                    priorityList.addElement(jsonarray.optString(i));
                    i++;
                }
            }
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    /**
     * Flag indices are 0 analyticsLevel, 1 fullChargingShowIntervalS, 2 fullChargingShowDurationS,
     * 3 preLoadAdIntervalS, 4 loadAndShowAdIntervalS and 5 realShowAdIntervalS. A new numeric
     * field needs its own index and a larger setFlags array.
     */
    public void setAnalyticsLevelIsSet(boolean flag)
    {
        setFlags[0] = flag;
    }

    /**
     * Compares field by field and returns at the first difference, and a null argument gives
     * false. For each reference field, both null counts as equal, exactly one null as unequal, and
     * both present are compared with equals or the block's equalsTo. The six numeric fields are
     * compared by value whatever their flags say, and setFlags itself is never compared, so an
     * object read from input equals a fresh one that holds the same values.
     */
    public boolean deepEquals(ClientConfig clientconfig)
    {
        if (clientconfig != null)
        {
            boolean thisSet = isSetFileVer();
            boolean thatSet = clientconfig.isSetFileVer();
            // Example: if this.fileVer is null and the other holds "2", thisSet is false and
            // thatSet is true, so !thisSet fails the test and the method returns false.
            if (thisSet || thatSet)
            {
                if (!thisSet || !thatSet || !fileVer.equals(clientconfig.fileVer))
                {
                    return false;
                }
            }
            thisSet = isSetSegmentId();
            thatSet = clientconfig.isSetSegmentId();
            if (thisSet || thatSet)
            {
                if (!thisSet || !thatSet || !segmentId.equals(clientconfig.segmentId))
                {
                    return false;
                }
            }
            // All six numeric fields must match before any nested block is compared.
            if (analyticsLevel == clientconfig.analyticsLevel && fullChargingShowIntervalS == clientconfig.fullChargingShowIntervalS && fullChargingShowDurationS == clientconfig.fullChargingShowDurationS && preLoadAdIntervalS == clientconfig.preLoadAdIntervalS && loadAndShowAdIntervalS == clientconfig.loadAndShowAdIntervalS && realShowAdIntervalS == clientconfig.realShowAdIntervalS)
            {
                thisSet = isSetCharge();
                thatSet = clientconfig.isSetCharge();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !charge.equalsTo(clientconfig.charge))
                    {
                        return false;
                    }
                }
                thisSet = isSetLocker();
                thatSet = clientconfig.isSetLocker();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !locker.equalsTo(clientconfig.locker))
                    {
                        return false;
                    }
                }
                thisSet = isSetDefender();
                thatSet = clientconfig.isSetDefender();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !defender.equalsTo(clientconfig.defender))
                    {
                        return false;
                    }
                }
                thisSet = isSetNotification();
                thatSet = clientconfig.isSetNotification();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !notification.equalsTo(clientconfig.notification))
                    {
                        return false;
                    }
                }
                thisSet = isSetPromote();
                thatSet = clientconfig.isSetPromote();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !promote.equalsTo(clientconfig.promote))
                    {
                        return false;
                    }
                }
                thisSet = isSetUi();
                thatSet = clientconfig.isSetUi();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !ui.equalsTo(clientconfig.ui))
                    {
                        return false;
                    }
                }
                // Vector.equals is order-sensitive, so ["a","b"] and ["b","a"] compare unequal.
                thisSet = isSetBlacklist();
                thatSet = clientconfig.isSetBlacklist();
                if (thisSet || thatSet)
                {
                    if (!thisSet || !thatSet || !blacklist.equals(clientconfig.blacklist))
                    {
                        return false;
                    }
                }
                thisSet = isSetPriorityList();
                thatSet = clientconfig.isSetPriorityList();
                if (thisSet || thatSet)
                {
                    // priorityList is the last field, so its result is returned directly rather
                    // than falling through to true.
                    return thisSet && thatSet && priorityList.equals(clientconfig.priorityList);
                }
                return true;
            } else
            {
                return false;
            }
        }
        return false;
    }

    public String getFileVer()
    {
        return fileVer;
    }

    /**
     * Writes the fields in ascending id order. The six numeric fields are always written, even
     * when their flags are false, so a reader always receives the current or default values;
     * strings, nested blocks and lists are written only when non-null. The closing field stop is
     * what ends read's loop on the other side.
     */
    @Override
    public void write(TProtocol tprotocol)
        throws TException
    {
        validate();
        tprotocol.writeStructBegin(STRUCT_DESC);
        if (fileVer != null)
        {
            tprotocol.writeFieldBegin(FILE_VER_FIELD);
            tprotocol.writeString(fileVer);
            tprotocol.writeFieldEnd();
        }
        if (segmentId != null)
        {
            tprotocol.writeFieldBegin(SEGMENT_ID_FIELD);
            tprotocol.writeString(segmentId);
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldBegin(ANALYTICS_LEVEL_FIELD);
        tprotocol.writeI32(analyticsLevel);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(FULL_CHARGING_SHOW_INTERVAL_FIELD);
        tprotocol.writeI64(fullChargingShowIntervalS);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(FULL_CHARGING_SHOW_DURATION_FIELD);
        tprotocol.writeI64(fullChargingShowDurationS);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(PRE_LOAD_AD_INTERVAL_FIELD);
        tprotocol.writeI64(preLoadAdIntervalS);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(LOAD_AND_SHOW_AD_INTERVAL_FIELD);
        tprotocol.writeI64(loadAndShowAdIntervalS);
        tprotocol.writeFieldEnd();
        tprotocol.writeFieldBegin(REAL_SHOW_AD_INTERVAL_FIELD);
        tprotocol.writeI64(realShowAdIntervalS);
        tprotocol.writeFieldEnd();
        if (charge != null)
        {
            tprotocol.writeFieldBegin(CHARGE_FIELD);
            charge.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (locker != null)
        {
            tprotocol.writeFieldBegin(LOCKER_FIELD);
            locker.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (defender != null)
        {
            tprotocol.writeFieldBegin(DEFENDER_FIELD);
            defender.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (notification != null)
        {
            tprotocol.writeFieldBegin(NOTIFICATION_FIELD);
            notification.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (promote != null)
        {
            tprotocol.writeFieldBegin(PROMOTE_FIELD);
            promote.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (ui != null)
        {
            tprotocol.writeFieldBegin(UI_FIELD);
            ui.write(tprotocol);
            tprotocol.writeFieldEnd();
        }
        if (blacklist != null)
        {
            tprotocol.writeFieldBegin(BLACKLIST_FIELD);
            // The list header carries element type code 11, the same code the string descriptors
            // use, together with the size. The loop below must then write exactly that many
            // strings.
            tprotocol.writeListBegin(new TList((byte)11, blacklist.size()));
            String s;
            for (Enumeration enumeration = blacklist.elements(); enumeration.hasMoreElements(); tprotocol.writeString(s))
            {
                s = (String)enumeration.nextElement();
            }

            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        if (priorityList != null)
        {
            tprotocol.writeFieldBegin(PRIORITY_LIST_FIELD);
            tprotocol.writeListBegin(new TList((byte)11, priorityList.size()));
            String s;
            for (Enumeration enumeration = priorityList.elements(); enumeration.hasMoreElements(); tprotocol.writeString(s))
            {
                s = (String)enumeration.nextElement();
            }

            tprotocol.writeListEnd();
            tprotocol.writeFieldEnd();
        }
        tprotocol.writeFieldStop();
        tprotocol.writeStructEnd();
    }

    /**
     * Adds keys to the caller's object rather than building a new one, so keys with other names
     * stay and keys with the same names are overwritten. The output mirrors write: numbers are
     * always present, other fields only when non-null, nested blocks become JSON objects and lists
     * become arrays, so fromJson can read the result back. Exceptions are rethrown as TException.
     */
    @Override
    public void toJson(JSONObject jsonobject)
        throws TException
    {
        JSONObject nested;
        JSONArray jsonarray;
        validate();
        try
        {
            if (fileVer != null)
            {
                jsonobject.put(FILE_VER_FIELD.getName(), fileVer);
            }
            if (segmentId != null)
            {
                jsonobject.put(SEGMENT_ID_FIELD.getName(), segmentId);
            }
            jsonobject.put(ANALYTICS_LEVEL_FIELD.getName(), analyticsLevel);
            jsonobject.put(FULL_CHARGING_SHOW_INTERVAL_FIELD.getName(), fullChargingShowIntervalS);
            jsonobject.put(FULL_CHARGING_SHOW_DURATION_FIELD.getName(), fullChargingShowDurationS);
            jsonobject.put(PRE_LOAD_AD_INTERVAL_FIELD.getName(), preLoadAdIntervalS);
            jsonobject.put(LOAD_AND_SHOW_AD_INTERVAL_FIELD.getName(), loadAndShowAdIntervalS);
            jsonobject.put(REAL_SHOW_AD_INTERVAL_FIELD.getName(), realShowAdIntervalS);
            if (charge != null)
            {
                // Each nested block writes into its own new object, which is then attached under
                // that block's key.
                nested = new JSONObject();
                charge.toJson(nested);
                jsonobject.put(CHARGE_FIELD.getName(), nested);
            }
            if (locker != null)
            {
                nested = new JSONObject();
                locker.toJson(nested);
                jsonobject.put(LOCKER_FIELD.getName(), nested);
            }
            if (defender != null)
            {
                nested = new JSONObject();
                defender.toJson(nested);
                jsonobject.put(DEFENDER_FIELD.getName(), nested);
            }
            if (notification != null)
            {
                nested = new JSONObject();
                notification.toJson(nested);
                jsonobject.put(NOTIFICATION_FIELD.getName(), nested);
            }
            if (promote != null)
            {
                nested = new JSONObject();
                promote.toJson(nested);
                jsonobject.put(PROMOTE_FIELD.getName(), nested);
            }
            if (ui != null)
            {
                nested = new JSONObject();
                ui.toJson(nested);
                jsonobject.put(UI_FIELD.getName(), nested);
            }
            if (blacklist != null)
            {
                jsonarray = new JSONArray();
                String s;
                for (Enumeration enumeration = blacklist.elements(); enumeration.hasMoreElements(); jsonarray.put(s))
                {
                    s = (String)enumeration.nextElement();
                }

                jsonobject.put(BLACKLIST_FIELD.getName(), jsonarray);
            }
            if (priorityList != null)
            {
                jsonarray = new JSONArray();
                String s;
                for (Enumeration enumeration = priorityList.elements(); enumeration.hasMoreElements(); jsonarray.put(s))
                {
                    s = (String)enumeration.nextElement();
                }

                jsonobject.put(PRIORITY_LIST_FIELD.getName(), jsonarray);
            }
            return;
        }
        catch (Exception exception)
        {
            throw new TException(exception);
        }
    }

    public void setFullChargingShowIntervalIsSet(boolean flag)
    {
        setFlags[1] = flag;
    }

    public void setFullChargingShowDurationIsSet(boolean flag)
    {
        setFlags[2] = flag;
    }

    /**
     * Reference fields have no flag; null means unset, and write, toJson, deepEquals and the copy
     * constructor all rely on that.
     */
    public boolean isSetFileVer()
    {
        return fileVer != null;
    }

    public String getSegmentId()
    {
        return segmentId;
    }

    public void setPreLoadAdIntervalIsSet(boolean flag)
    {
        setFlags[3] = flag;
    }

    public void setLoadAndShowAdIntervalIsSet(boolean flag)
    {
        setFlags[4] = flag;
    }

    public boolean isSetSegmentId()
    {
        return segmentId != null;
    }

    /**
     * Delegates to deepEquals for any ClientConfig, so equality follows its rules, including that
     * setFlags is ignored.
     */
    @Override
    public boolean equals(Object obj)
    {
        return obj != null && (obj instanceof ClientConfig) && deepEquals((ClientConfig)obj);
    }

    public long getFullChargingShowIntervalS()
    {
        return fullChargingShowIntervalS;
    }

    public void setRealShowAdIntervalIsSet(boolean flag)
    {
        setFlags[5] = flag;
    }

    public long getFullChargingShowDurationS()
    {
        return fullChargingShowDurationS;
    }

    public long getPreLoadAdIntervalS()
    {
        return preLoadAdIntervalS;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    public long getLoadAndShowAdIntervalS()
    {
        return loadAndShowAdIntervalS;
    }

    public long getRealShowAdIntervalS()
    {
        return realShowAdIntervalS;
    }

    public LockerConfig getCharge()
    {
        return charge;
    }

    public boolean isSetCharge()
    {
        return charge != null;
    }

    public LockerConfig2 getLocker()
    {
        return locker;
    }

    public boolean isSetLocker()
    {
        return locker != null;
    }

    public DefenderConfig getDefender()
    {
        return defender;
    }

    public boolean isSetDefender()
    {
        return defender != null;
    }

    public NotificationConfig getNotification()
    {
        return notification;
    }

    public boolean isSetNotification()
    {
        return notification != null;
    }

    /**
     * The promote block, which AdExtras.ExtraRules reads as its extra settings.
     */
    public PromoteConfig getExtra()
    {
        return promote;
    }

    public boolean isSetPromote()
    {
        return promote != null;
    }

    public UiConfig getUi()
    {
        return ui;
    }

    public boolean isSetUi()
    {
        return ui != null;
    }

    public boolean isSetBlacklist()
    {
        return blacklist != null;
    }

    /**
     * Returns the stored Vector itself, so changes the caller makes show up in this object and in
     * what write and toJson emit.
     */
    public Vector getPriorityList()
    {
        return priorityList;
    }

    public boolean isSetPriorityList()
    {
        return priorityList != null;
    }

    /**
     * The body is empty, so the calls from read, write, fromJson and toJson never throw from here.
     */
    public void validate()
        throws TException
    {
    }

    private static final TStruct STRUCT_DESC = new TStruct("");
    /**
     * Each descriptor gives the JSON key, the wire type code and the field id. The case labels and
     * type checks in read must agree with these, or the field is skipped when read.
     */
    private static final TField FILE_VER_FIELD = new TField("file_ver", (byte)11, (short)1);
    private static final TField SEGMENT_ID_FIELD = new TField("segment_id", (byte)11, (short)2);
    private static final TField ANALYTICS_LEVEL_FIELD = new TField("analytics_level", (byte)8, (short)10);
    private static final TField FULL_CHARGING_SHOW_INTERVAL_FIELD = new TField("fullChaningShowIntervalS", (byte)10, (short)20);
    private static final TField FULL_CHARGING_SHOW_DURATION_FIELD = new TField("fullChargingShowDurationS", (byte)10, (short)21);
    private static final TField PRE_LOAD_AD_INTERVAL_FIELD = new TField("preLoadAdIntervalS", (byte)10, (short)22);
    private static final TField LOAD_AND_SHOW_AD_INTERVAL_FIELD = new TField("loadAndShowAdIntervalS", (byte)10, (short)23);
    private static final TField REAL_SHOW_AD_INTERVAL_FIELD = new TField("realShowAdIntervalS", (byte)10, (short)24);
    private static final TField CHARGE_FIELD = new TField("charge", (byte)12, (short)30);
    private static final TField LOCKER_FIELD = new TField("locker", (byte)12, (short)31);
    private static final TField DEFENDER_FIELD = new TField("defender", (byte)12, (short)32);
    private static final TField NOTIFICATION_FIELD = new TField("notification", (byte)12, (short)33);
    private static final TField PROMOTE_FIELD = new TField("promote", (byte)12, (short)40);
    private static final TField UI_FIELD = new TField("ui", (byte)12, (short)50);
    private static final TField BLACKLIST_FIELD = new TField("blacklist", (byte)15, (short)60);
    private static final TField PRIORITY_LIST_FIELD = new TField("priorityList", (byte)15, (short)70);
    private String fileVer;
    private String segmentId;
    /**
     * The numeric fields start at the constructor defaults and cannot be null, so read and
     * fromJson record an assignment in setFlags instead.
     */
    private int analyticsLevel;
    private long fullChargingShowIntervalS;
    private long fullChargingShowDurationS;
    private long preLoadAdIntervalS;
    private long loadAndShowAdIntervalS;
    private long realShowAdIntervalS;
    private LockerConfig charge;
    private LockerConfig2 locker;
    private DefenderConfig defender;
    private NotificationConfig notification;
    private PromoteConfig promote;
    private UiConfig ui;
    /**
     * Lists of String. Null means absent, while an empty Vector means present with no entries.
     */
    private Vector blacklist;
    private Vector priorityList;
    // which primitive fields were explicitly assigned
    private boolean setFlags[] = new boolean[6];

}
