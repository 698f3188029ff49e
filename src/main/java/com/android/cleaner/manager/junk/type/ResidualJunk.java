/*
 * Junk entry for files left behind under external storage, described by pathPattern.
 * getExpandedPaths resolves the pattern into expandedPaths. A pattern with <<< is expanded through
 * resolveWildcard and listMatchingFiles into every existing matching path. Any other pattern is
 * prefixed with the storage root as it stands. delete and getSize both walk that list, and items
 * start checked.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Parcel;
import android.text.TextUtils;

import com.android.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileDeleter;
import unnamed.FileSizeUtils;
import unnamed.ProtectedPaths;

public class ResidualJunk extends BaseJunkInfo {

	private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	public List<String> paths;
	public List<String> expandedPaths = new ArrayList<String>();
	public String title;
	public String pathPattern;

	public ResidualJunk(Context context, List<String> paths, String title, String pathPattern) {

		type = JunkType.APP_RESIDUAL;
		this.context = context;
		this.paths = paths;
		this.title = title;
		this.pathPattern = pathPattern;

		// by default, all items are selected
		setChecked(isCleanable());
	}

	/**
	 * Returns null when the pattern is empty, lacks <<<, or any step throws, such as a pattern
	 * ending in "/<<<" or a malformed regex.
	 */
	private List<String> resolveWildcard(String pathText) {
		List<String> resolvedPathList = null;

		if (TextUtils.isEmpty(pathText) || !pathText.contains("<<<")) {
			return resolvedPathList;
		}

		String dirName, subPath, fileNameRegex;

		try {
			// Split pathText into two parts where the first part is before "/<<<" and the second after
			String[] paths = pathText.split("/<<<");

			// Example: "/x/<<<[a-z]+/tmp" gives paths[1] "[a-z]+/tmp" with the slash at index 6,
			// so fileNameRegex is "[a-z]+" and subPath is "/tmp".
			int subLevelIndex = paths[1].indexOf("/");
			if (subLevelIndex == -1) {
				subPath = null;
				fileNameRegex = paths[1];

			} else {
				subPath = paths[1].substring(subLevelIndex);
				fileNameRegex = paths[1].substring(0, subLevelIndex);
			}

			dirName = paths[0];

			resolvedPathList = listMatchingFiles(dirName, subPath, fileNameRegex);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return resolvedPathList;
	}

	/**
	 * Returns null for a directory that is missing, cannot be listed or is empty. dirName gets the
	 * storage root prepended unless it already contains it.
	 */
	private List<String> listMatchingFiles(String dirName, String subPath, String fileNameRegex) {
		List<String> filePathList = null;

		if (!dirName.contains(externalStorageRoot)) {
			dirName = externalStorageRoot + dirName;
		}

		File dir = new File(dirName);

		if (dir.isDirectory()) {
			File[] fileList = dir.listFiles();
			if (fileList != null && fileList.length != 0) {

				filePathList = new ArrayList<String>();

				for (File item : fileList) {
					String filePath;
					String fileName = item.getName();

					// String.matches requires the regex to match the entire entry name.
					if (fileName.matches(fileNameRegex)) {
						filePath = dirName + File.separator + fileName;

						if (subPath != null) {
							filePath += subPath;
						}

						// Matching entries whose subPath does not exist are skipped.
						if (new File(filePath).exists()) {
							filePathList.add(filePath);
						}
					}
				}
			}
		}

		return filePathList;
	}

	@Override
	public void delete() {
		// An exception is printed and swallowed, and it ends the loop, so later paths are not
		// deleted.
		try {
			for (String filePath : getExpandedPaths()) {
				if (!ProtectedPaths.isProtected(filePath)) {
					FileDeleter.delete(filePath);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getPath() {
		return pathPattern;
	}

	@Override
	public long getSize() {
		// The sum over getExpandedPaths is cached only when positive, so an empty expansion is
		// measured again on each call.
		if (cachedSize < 0) {
			long totalSize = 0;
			for (String filePath : getExpandedPaths()) {
				totalSize += FileSizeUtils.getSize(filePath);
			}

			if (totalSize > 0) {
				cachedSize = totalSize;
			}
		}

		return cachedSize;
	}

	@Override
	public Drawable getIcon() {
		return context.getResources().getDrawable(R.drawable.icon_junk);
	}

	@Override
	public String getTitle() {
		return title;
	}

	public boolean isCleanable() {
		return true;
	}

	public List<String> getExpandedPaths() {
		if (expandedPaths.size() == 0) {
			// Expansion runs again on each call while it yields nothing. A null pattern takes the
			// else branch, and concatenation appends the text "null" to the root.
			if (pathPattern != null && pathPattern.contains("<<<")) {
				List<String> wildcardPathList = resolveWildcard(pathPattern);
				if (wildcardPathList != null) {
					expandedPaths.addAll(wildcardPathList);
				}

			} else {
				// No existence check is made here, so a missing path still reaches getSize and
				// delete.
				expandedPaths.add(externalStorageRoot + pathPattern);
			}
		}

		return expandedPaths;
	}

	public static final Creator<ResidualJunk> CREATOR = new Creator<ResidualJunk>() {
		@Override
		public ResidualJunk createFromParcel(Parcel in) {
			return new ResidualJunk(in);
		}

		@Override
		public ResidualJunk[] newArray(int size) {
			return new ResidualJunk[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so paths, pattern, title and context come back null.
	 */
	private ResidualJunk(Parcel in) {}
}
