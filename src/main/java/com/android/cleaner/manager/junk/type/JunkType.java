/*
 * Junk categories, each tied to a fixed integer code from 0 to 8 that getValue returns.
 */
package com.android.cleaner.manager.junk.type;

public enum JunkType {

	APP_CACHE(0),
	APP_RESIDUAL(1),
	AD_CACHE(2),
	OBSOLETE_APK(3),
	GALLERY_THUMB(4),
	TMP_LOG(5),
	RAM_JUNK(6),
	CLEAN_JUNK(7),
	CLEAN_MEMORY(8);

	private int intValue;

	JunkType(int value) {
		intValue = value;
	}

	public int getValue() {
		return intValue;
	}
}
