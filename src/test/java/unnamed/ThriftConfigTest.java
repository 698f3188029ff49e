/*
 * Exercises the config structs ClientConfig and FrequencyCap: JSON reading and writing, byte
 * serialization through ByteSerializer, deep copy and equals, and defaults for absent fields. It
 * also covers how the binary reader handles unknown, mistyped and malformed input. Hand-built byte
 * input is a run of fields, each a type byte, a 16-bit id and the value, ended by a zero stop
 * byte. CLIENT_JSON and clientConfig are shared with AdExtrasTest, which takes its expected rule
 * values from this fixture.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.mygms.common.thrift.TException;

import org.json.JSONObject;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class ThriftConfigTest {

    /**
     * JSON keys and getter names differ in places: fullChaningShowIntervalS feeds
     * getFullChargingShowIntervalS and segment_id feeds getSegmentId.
     */
    static final String CLIENT_JSON = "{\"file_ver\":\"v7\",\"segment_id\":\"seg-3\",\"analytics_level\":2,"
            + "\"fullChaningShowIntervalS\":120,\"realShowAdIntervalS\":90,"
            + "\"charge\":{\"allowed\":false,\"showOnce\":1,\"loadSetting\":{\"count\":3,\"timeoutSeconds\":5},"
            + "\"unlocked\":true,\"slot\":4,\"retrySetting\":{\"enabled\":1,\"retryDelay\":5000,\"maxAge\":9000}},"
            + "\"locker\":{\"allowed\":0,\"muted\":1,\"url\":\"http://v\",\"preload\":1,\"cacheLimit\":77},"
            + "\"defender\":{\"count\":2,\"keywords\":[\"k1\",\"k2\"],\"title\":\"Ban\",\"visible\":0},"
            + "\"notification\":{},\"promote\":{\"primarySwitch\":0,\"text\":\"hi\",\"interval\":3000},"
            + "\"ui\":{\"autoClose\":false,\"visible\":1,\"url\":\"http://u\"},"
            + "\"blacklist\":[\"com.a\",\"com.b\"],\"priorityList\":[\"admob\"]}";

    /**
     * fromJson throws TException when a value has the wrong kind, which
     * badInputFailsWithTException relies on.
     */
    static ClientConfig clientConfig(String json) throws Exception {
        ClientConfig config = new ClientConfig();
        config.fromJson(new JSONObject(json));
        return config;
    }

    @Test
    public void clientConfigReadsAndWritesJsonAndBytes() throws Exception {
        ClientConfig config = clientConfig(CLIENT_JSON);
        assertEquals("seg-3", config.getSegmentId());
        assertEquals(120L, config.getFullChargingShowIntervalS());
        assertEquals(3, config.getCharge().getLoadSetting().getCount());
        assertEquals(Arrays.asList("k1", "k2"), config.getDefender().getKeywords());
        assertEquals(Arrays.asList("admob"), config.getPriorityList());

        JSONObject json = new JSONObject();
        // toJson writes under the same keys that fromJson reads, so parsing its output gives an
        // equal config.
        config.toJson(json);
        assertEquals(120L, json.getLong("fullChaningShowIntervalS"));
        assertEquals("com.b", json.getJSONArray("blacklist").getString(1));
        assertEquals(9000L, json.getJSONObject("charge").getJSONObject("retrySetting").getLong("maxAge"));
        assertEquals(config, clientConfig(json.toString()));

        byte[] bytes = ByteSerializer.toBytes(config);
        ClientConfig back = ByteSerializer.fromBytes(bytes, ClientConfig.class);
        assertEquals(config, back);
        // Writing the decoded copy gives the very same bytes, so equal configs serialize
        // identically.
        assertArrayEquals(bytes, ByteSerializer.toBytes(back));
    }

    @Test
    public void clientConfigCopiesDeeplyAndComparesEveryPart() throws Exception {
        ClientConfig config = clientConfig(CLIENT_JSON);
        // The copy is deep: lists and nested structs are new objects, so adding to the copy's
        // priority list leaves the original unchanged and the two stop comparing equal.
        ClientConfig copy = config.copy();
        assertEquals(config, copy);
        assertNotSame(config.getPriorityList(), copy.getPriorityList());
        assertNotSame(config.getCharge().getRetrySetting(), copy.getCharge().getRetrySetting());
        copy.getPriorityList().add("other");
        assertFalse(config.equals(copy));

        // Each change alters one field of a fresh CLIENT_JSON parse. Reordering the blacklist also
        // counts as a change, so list equality depends on order.
        for (String change : new String[] {"{\"segment_id\":\"x\"}", "{\"realShowAdIntervalS\":1}",
                "{\"charge\":{\"loadSetting\":{\"count\":4}}}", "{\"locker\":{\"url\":\"http://w\"}}",
                "{\"defender\":{\"keywords\":[\"k1\"]}}", "{\"promote\":{\"interval\":1}}",
                "{\"ui\":{\"visible\":0}}", "{\"blacklist\":[\"com.b\",\"com.a\"]}"}) {
            ClientConfig changed = clientConfig(CLIENT_JSON);
            changed.fromJson(new JSONObject(change));
            assertFalse(change, config.equals(changed));
        }
    }

    @Test
    public void frequencyCapReadsAndWritesJsonAndBytes() throws Exception {
        FrequencyCap cap = new FrequencyCap();
        // Only max is given, yet toJson writes intervalS 7200; the copy constructor and the byte
        // round trip keep equality, while a default FrequencyCap differs.
        cap.fromJson(new JSONObject("{\"max\":3}"));
        JSONObject json = new JSONObject();
        cap.toJson(json);
        assertEquals(3, json.getInt("max"));
        assertEquals(7200L, json.getLong("intervalS"));
        assertEquals(cap, ByteSerializer.fromBytes(ByteSerializer.toBytes(cap), FrequencyCap.class));
        assertEquals(cap, new FrequencyCap(cap));
        assertFalse(cap.equals(new FrequencyCap()));
    }

    /** A field written by hand: its type byte, its id, then the value's bytes. */
    private static void field(DataOutputStream out, int type, int id) throws IOException {
        out.writeByte(type);
        out.writeShort(id);
    }

    @Test
    public void readSkipsUnknownAndMistypedFieldsOfEveryType() throws Exception {
        // The type bytes follow the Thrift binary encoding: 2 bool, 3 byte, 4 double, 6 i16, 8
        // i32, 11 string, 12 struct, 13 map, 14 set, 15 list. Map and set headers give the element
        // type bytes, then an i32 count.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Ids 90 to 96 are unknown to ClientConfig, so each value must be skipped by its type,
        // including container contents and a nested struct with its own stop byte.
        field(out, 2, 90); out.writeByte(1);                       // bool
        field(out, 3, 91); out.writeByte(7);                       // byte
        field(out, 4, 92); out.writeDouble(1.5);                   // double
        field(out, 6, 93); out.writeShort(9);                      // i16
        field(out, 13, 94); out.writeByte(11); out.writeByte(8);   // map<string, i32>
        out.writeInt(1); out.writeInt(1); out.write('k'); out.writeInt(5);
        field(out, 14, 95); out.writeByte(8); out.writeInt(2);     // set<i32>
        out.writeInt(1); out.writeInt(2);
        field(out, 12, 96); field(out, 11, 1); out.writeInt(0); out.writeByte(0); // struct
        // Ids 20 and 60 are known but carry the wrong type; the asserts expect the interval at 900
        // and the blacklist unset, so mistyped fields are skipped, not read.
        field(out, 8, 20); out.writeInt(5);                        // known id, i32 instead of i64
        field(out, 11, 60); out.writeInt(1); out.write('x');       // known id, string instead of list
        field(out, 11, 2); out.writeInt(3); out.write("seg".getBytes("UTF-8"));
        // Id 30 opens the charge struct, which holds an unknown list of one empty string, then
        // slot 6 at id 5, then its own stop byte; the last byte ends ClientConfig.
        field(out, 12, 30); field(out, 15, 99); out.writeByte(11); out.writeInt(1); out.writeInt(0);
        field(out, 8, 5); out.writeInt(6); out.writeByte(0);       // charge: an unknown list, then slot
        out.writeByte(0);

        ClientConfig config = ByteSerializer.fromBytes(bytes.toByteArray(), ClientConfig.class);
        assertEquals("seg", config.getSegmentId());
        assertEquals(900L, config.getFullChargingShowIntervalS());
        assertFalse(config.isSetBlacklist());
        assertEquals(6, config.getCharge().getSlot());
        // charge.allowed was never sent, so it keeps its default of true.
        assertTrue(config.getCharge().isAllowed());
    }

    @Test
    public void absentFieldsKeepTheirDefaults() throws Exception {
        // An absent top-level field matches a new ClientConfig, an absent loadSetting stays null,
        // and an absent ui block equals the default ui.
        ClientConfig config = clientConfig("{\"segment_id\":\"s\",\"charge\":{\"slot\":2}}");
        ClientConfig defaults = new ClientConfig();
        assertEquals(defaults.getRealShowAdIntervalS(), config.getRealShowAdIntervalS());
        assertTrue(config.getCharge().isAllowed());
        assertNull(config.getCharge().getLoadSetting());
        assertTrue(config.getUi().equalsTo(defaults.getUi()));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeByte(0);
        // A lone stop byte decodes to a config equal to the default.
        assertEquals(defaults, ByteSerializer.fromBytes(bytes.toByteArray(), ClientConfig.class));
    }

    @Test
    public void badInputFailsWithTException() throws Exception {
        // Each string puts a value of the wrong kind where a list or an object is expected; only a
        // TException passes, so any other exception fails the test.
        for (String json : new String[] {"{\"blacklist\":\"com.a\"}", "{\"priorityList\":{}}",
                "{\"defender\":{\"keywords\":7}}", "{\"charge\":\"on\"}"}) {
            try {
                clientConfig(json);
                fail(json);
            } catch (TException expected) {
            }
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // 99 is not a Thrift type code, so read throws and the message names the code.
        field(out, 99, 1);
        out.writeByte(0);
        try {
            new ClientConfig().read(new TProtocol(new ByteArrayInputStream(bytes.toByteArray())));
            fail();
        } catch (TException expected) {
            assertTrue(expected.getMessage().contains("99"));
        }
        byte[] written = ByteSerializer.toBytes(clientConfig(CLIENT_JSON));
        // Cutting off the last three bytes ends the stream early; fromBytes then returns null
        // instead of throwing.
        assertNull(ByteSerializer.fromBytes(Arrays.copyOf(written, written.length - 3), ClientConfig.class));
    }
}
