/*
 * Junk entry for a running app's process, keyed by package name and carrying its memory size, pid
 * and uid. getSize returns memorySize directly. compareTo orders entries by package name, then by
 * memory with the larger first, by turning another RunningAppInfo into a RunningAppSnapshot for
 * compareWithSnapshot. delete walks the paths list, which the constructor leaves empty.
 */
package com.android.cleaner.manager.junk.type;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileDeleter;
import unnamed.ProtectedPaths;
import unnamed.RunningAppSnapshot;

public class RunningAppInfo extends BaseJunkInfo implements Comparable {

	private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	public String packageName;
	public Drawable appIcon;
	/**
	 * Not measured here; callers assign it, and getSize returns it unchanged.
	 */
	public long memorySize;

	public int pid, uid;
	public boolean foreground;
	protected List<String> paths = new ArrayList<String>();

	/**
	 * The package name is stored both in name and in packageName, which getTitle returns.
	 */
	public RunningAppInfo(String pkgName, int processId, int userId) {
		type = JunkType.RAM_JUNK;
		name = pkgName;
		packageName = pkgName;
		pid = processId;
		uid = userId;

		// by default, all items are selected
		setChecked(isCleanable());
	}

	/**
	 * Example: for the same package, 300 here against 500 in rhs returns 1, so an ascending sort
	 * places this entry after the larger one. For different packages the String compareTo result
	 * is returned.
	 */
	public int compareWithSnapshot(RunningAppSnapshot rhs) {
		int result;
		if (name.compareTo(rhs.packageName) == 0) {
			if (memorySize < rhs.memorySize) {
				result = 1;
			} else if (memorySize == rhs.memorySize) {
				result = 0;
			} else {
				result = -1;
			}
		} else {
			result = name.compareTo(rhs.packageName);
		}

		return result;
	}

	@Override
	public void delete() {
		for (String filePath : paths) {
			if (!ProtectedPaths.isProtected(filePath)) {
				FileDeleter.delete(filePath);
			}
		}
	}

	@Override
	public String getPath() {
		return (paths != null && paths.size() > 0) ? paths.get(0) : null;
	}

	@Override
	public long getSize() {
		return memorySize;
	}

	@Override
	public int compareTo(Object compared) {
		// Another RunningAppInfo is compared by its package and memory, so a list of them sorts.
		// Any type other than these two throws ClassCastException.
		if (compared instanceof RunningAppInfo) {
			RunningAppSnapshot snapshot = new RunningAppSnapshot();
			snapshot.packageName = ((RunningAppInfo) compared).packageName;
			snapshot.memorySize = ((RunningAppInfo) compared).memorySize;
			compared = snapshot;
		}
		// A null argument fails the instanceof test and reaches compareWithSnapshot as null, which
		// throws NullPointerException on rhs.packageName.
		return compareWithSnapshot((RunningAppSnapshot) compared);
	}

	@Override
	public Drawable getIcon() {
		return appIcon;
	}

	@Override
	public String getTitle() {
		return packageName;
	}

	public boolean isCleanable() {
		return true;
	}

	public static final Creator<RunningAppInfo> CREATOR = new Creator<RunningAppInfo>() {
		@Override
		public RunningAppInfo createFromParcel(Parcel in) {
			return new RunningAppInfo(in);
		}

		@Override
		public RunningAppInfo[] newArray(int size) {
			return new RunningAppInfo[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so name, packageName and appIcon come back null and
	 * memorySize, pid and uid come back 0.
	 */
	private RunningAppInfo(Parcel in) {}
}
