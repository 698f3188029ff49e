/*
 * Junk entry for ad cache files under external storage, built from a title and at most one path.
 * The path is made absolute against the external storage root. It is deleted unless ProtectedPaths
 * flags it, and its size is measured once and kept in cachedSize. Entries start checked because
 * isCleanable returns true.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Parcel;

import com.android.cleaner.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileDeleter;
import unnamed.FileSizeUtils;
import unnamed.ProtectedPaths;

public class AdCache extends BaseJunkInfo {

	private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	protected List<String> paths = new ArrayList<String>();

	public String title;

	public AdCache(Context context, String title, String path) {
		type = JunkType.AD_CACHE;
		this.context = context;
		this.title = title;

		if (path != null) {
			// A path already containing the storage root is kept, otherwise the root is prepended,
			// e.g. "/ads" becomes "<root>/ads". A null path leaves the list empty, so getPath
			// returns null and getSize stays -1.
			String fullPath = path.contains(externalStorageRoot) ? path : externalStorageRoot + path;
			paths.add(fullPath);
		}

		// by default, all items are selected
		setChecked(isCleanable());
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
		if (cachedSize < 0) {
			long totalSize = 0;
			for (String filePath : paths) {
				totalSize += FileSizeUtils.getSize(filePath);
			}

			// A zero total is not cached, so a missing or empty path is measured again on every
			// call.
			if (totalSize > 0) {
				cachedSize = totalSize;
			}
		}

		return cachedSize;
	}

	@Override
	public Drawable getIcon() {
		return context.getResources().getDrawable(R.drawable.icon_ad);
	}

	@Override
	public String getTitle() {
		return title;
	}

	public boolean isCleanable() {
		return true;
	}

	public static final Creator<AdCache> CREATOR = new Creator<AdCache>() {
		@Override
		public AdCache createFromParcel(Parcel in) {
			return new AdCache(in);
		}

		@Override
		public AdCache[] newArray(int size) {
			return new AdCache[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so a parceled AdCache arrives with null context and title
	 * and an empty path list.
	 */
	private AdCache(Parcel in) {}
}
