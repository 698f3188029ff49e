/*
 * Keeps single long values in the private SharedPreferences file "pref_utils". putPrefLong writes
 * a value under a key, and getPrefLong reads it back under the same key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** 基于系统 SharedPreferences 持久化 long */
public class PrefLongStore {
    /** 写出并提交（同步） */
    public static boolean putPrefLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        // commit blocks until the write finishes and reports whether it succeeded.
        return editor.commit();
    }
    /** 读取并返回；不存在返回默认值 */
    public static long getPrefLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences("pref_utils", Context.MODE_PRIVATE);
        // A key stored with a non-long type makes getLong throw ClassCastException.
        return sp.getLong(key, defaultValue);
    }
}
