/*
 * Checks that a fully populated PojoConfig comes back intact from standard Java serialization.
 * This also proves that every nested type it reaches is serializable.
 */
package com.android.cleaner.http.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.cleaner.http.dto.UpgradeDTO;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Vector;

public class PojoConfigTest {

    @Test
    public void filledConfigSurvivesJavaSerialization() throws Exception {
        PojoConfig config = new PojoConfig();
        config.white_app_list = Collections.singleton("com.keep");
        config.version = 42;
        config.hide_app_icon = true;
        config.update = new UpgradeDTO();
        config.push = new PojoPush();
        config.push.push_max_times = 5;
        config.push.junk_clean = new JunkClean();
        config.push.junk_clean.threshold = 300;
        config.push.ram_accelerate_percent = new RamAccelerate();
        config.push.ram_accelerate_percent.priority = 2;
        config.notify = new Notify();
        config.notify.notification_enable = 1;
        config.notify.notification_dialog_interval = "3600";
        // A Vector is used here, and the later assertion compares it with a singleton list. That
        // passes because List equality compares elements in order, whatever the implementation.
        config.notify.notification_priority_list = new Vector<>(Collections.singleton("junk"));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The writer is closed before toByteArray, so buffered block data reaches the byte array
        // first.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(config);
        }
        PojoConfig back;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            back = (PojoConfig) in.readObject();
        }

        // Set equality ignores the implementation, so any Set holding exactly "com.keep" passes.
        assertEquals(Collections.singleton("com.keep"), back.white_app_list);
        assertEquals(42, back.version);
        assertTrue(back.hide_app_icon);
        // No fields of UpgradeDTO are set here, so only its presence after the round trip is
        // checked.
        assertNotNull(back.update);
        assertEquals(5, back.push.push_max_times);
        assertEquals(300, back.push.junk_clean.threshold);
        assertEquals(2, back.push.ram_accelerate_percent.priority);
        // scan was never set, and a null reference must stay null after the round trip.
        assertNull(back.push.scan);
        assertEquals("3600", back.notify.notification_dialog_interval);
        assertEquals(Collections.singletonList("junk"), back.notify.notification_priority_list);
    }
}
