/*
 * Junk entry for an APK file on storage. Its size is read from apkPath and its icon is loaded from
 * the archive itself, and each is cached once obtained. The item starts checked only when the
 * caller passes selectedByDefault as true.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;

import unnamed.FileDeleter;
import unnamed.FileSizeUtils;

public class ObsoleteApk extends BaseJunkInfo {

	boolean selectedByDefault = true;

	public String title;
	public String apkPath;
	public String packageName;
	public ApplicationInfo applicationInfo;

	public ObsoleteApk(Context context, String title, String packageName, String apkPath, boolean selectedByDefault, ApplicationInfo appInfo) {
		type = JunkType.OBSOLETE_APK;
		this.context = context;
		this.title = title;
		this.packageName = packageName;
		this.apkPath = apkPath;
		applicationInfo = appInfo;
		this.selectedByDefault = selectedByDefault;

		// selected only when the caller asks for it
		setChecked(selectedByDefault && isCleanable());
	}

	@Override
	public void delete() {
		FileDeleter.delete(apkPath);
	}

	@Override
	public String getPath() {
		return apkPath;
	}

	@Override
	public long getSize() {
		// An empty apkPath skips measurement and returns -1. Otherwise the result is cached
		// whatever it is, so a size of 0 is not measured again.
		if (cachedSize < 0 && !TextUtils.isEmpty(apkPath)) {
			cachedSize = FileSizeUtils.getSize(apkPath);
		}

		return cachedSize;
	}

	@Override
	public Drawable getIcon() {
		if (icon != null) {
			return icon;
		}

		PackageManager packageManager = context.getPackageManager();
		// getPackageArchiveInfo returns null for a file it cannot parse; icon then stays null and
		// later calls try again.
		PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_META_DATA);
		if (packageInfo != null) {
			ApplicationInfo appInfo = packageInfo.applicationInfo;
			// Both source fields must point at the archive, or loadIcon cannot reach the APK's
			// resources.
			appInfo.sourceDir = apkPath;
			appInfo.publicSourceDir = apkPath;
			icon = appInfo.loadIcon(packageManager);
		}

		return icon;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public boolean isCleanable() {
		return true;
	}


	public static final Creator<ObsoleteApk> CREATOR = new Creator<ObsoleteApk>() {
		@Override
		public ObsoleteApk createFromParcel(Parcel in) {
			return new ObsoleteApk(in);
		}

		@Override
		public ObsoleteApk[] newArray(int size) {
			return new ObsoleteApk[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so apkPath, title and context come back null.
	 */
	private ObsoleteApk(Parcel in) {}
}
