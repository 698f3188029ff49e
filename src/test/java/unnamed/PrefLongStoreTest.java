/*
 * Writes a long under a preference key through PrefLongStore on the Robolectric application
 * context and reads it back. The fresh context holds no value yet, so the first read returns the
 * -1 default it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefLongStoreTest {

    @Test
    public void storesAndReadsBackALong() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(-1L, PrefLongStore.getPrefLong(context, "last_clean", -1L));
        assertTrue(PrefLongStore.putPrefLong(context, "last_clean", 1765000000000L));
        assertEquals(1765000000000L, PrefLongStore.getPrefLong(context, "last_clean", -1L));
    }
}
