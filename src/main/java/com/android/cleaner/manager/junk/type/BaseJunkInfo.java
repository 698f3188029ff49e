/*
 * Common state for junk items: context, name, a size cache, icon, a selection flag and a JunkType.
 * Subclasses supply delete and getPath and mostly override getSize to fill cachedSize lazily.
 * writeToParcel writes nothing, matching the subclasses' Parcel constructors, which read nothing.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.SizedItem;

public abstract class BaseJunkInfo implements Parcelable, SizedItem {

	protected Context context;

	protected String name;

	/**
	 * -1 means not yet measured; subclasses measure only while it is below zero.
	 */
	protected long cachedSize = -1;

	protected Drawable icon = null;
	protected Bitmap thumbnail = null;

	private boolean selected = false;

	/**
	 * Defaults to APP_CACHE, which subclasses that set no type, such as AppCache, keep.
	 */
	protected JunkType type = JunkType.APP_CACHE;

	// 删除文件
	public abstract void delete();

	public abstract String getPath();

	/**
	 * setChecked and setSelected write the same flag.
	 */
	public void setChecked(boolean checked) {
		this.selected = checked;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public long getSize() {
		return cachedSize;
	}

	public Drawable getIcon() {
		return icon;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	public boolean isSelected() {
		return selected;
	}

	public String getName() {
		return name;
	}

	public JunkType getType() {
		return type;
	}
}
