package com.android.cleaner.http.dto;

import java.io.Serializable;

/**
 * The upgrade block of the config result (PojoConfig.update). Nothing reads a field of it, so it
 * has none.
 */
public class UpgradeDTO implements Serializable {
}
