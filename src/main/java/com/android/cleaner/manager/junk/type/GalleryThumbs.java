/*
 * Junk entry for one gallery thumbnail path. The path is deleted unless ProtectedPaths flags it,
 * and it is measured once, with the size cached when positive. Items start unchecked because
 * isCleanable returns false.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import com.android.cleaner.R;

import unnamed.FileDeleter;
import unnamed.FileSizeUtils;
import unnamed.ProtectedPaths;

public class GalleryThumbs extends BaseJunkInfo {

	public String title;
	public String path;

	public GalleryThumbs(Context context, String title, String path) {
		type = JunkType.GALLERY_THUMB;
		this.context = context;
		this.title = title;
		this.path = path;

		setChecked(isCleanable());
	}

	@Override
	public void delete() {
		// Any exception from the protection check or the deletion is printed and swallowed, so
		// callers see no failure.
		try {
			if (!ProtectedPaths.isProtected(path)) {
				FileDeleter.delete(path);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public long getSize() {
		if (cachedSize < 0) {
			long size = FileSizeUtils.getSize(path);

			// A size of zero or less is not cached, so a missing file is measured again on every
			// call.
			if (size > 0) {
				this.cachedSize = size;
			}
		}

		return this.cachedSize;
	}

	@Override
	public Drawable getIcon() {
		return context.getResources().getDrawable(R.mipmap.ic_launcher);
	}

	@Override
	public String getTitle() {
		return title;
	}

	public boolean isCleanable() {
		return false;
	}

	public static final Creator<GalleryThumbs> CREATOR = new Creator<GalleryThumbs>() {
		@Override
		public GalleryThumbs createFromParcel(Parcel in) {
			return new GalleryThumbs(in);
		}

		@Override
		public GalleryThumbs[] newArray(int size) {
			return new GalleryThumbs[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so path, title and context come back null.
	 */
	private GalleryThumbs(Parcel in) {}
}
