/*
 * Junk entry for one app's cache, whose files come from templates in pathTemplates. getPaths
 * resolves them lazily into resolvedPaths. resolvePath replaces the first of the @1, @2 or @3
 * markers it finds with a directory under Android/data for packageName, keeps the result if it
 * exists under external storage, and otherwise, when recursive is set, expands a <<< wildcard
 * through resolveWildcard and listMatchingFiles. delete and getSize both walk getPaths, and the
 * size is cached once it is positive. Items start checked only when scope is 1.
 */
package com.android.cleaner.manager.junk.type;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.android.cleaner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.FileDeleter;
import unnamed.FileSizeUtils;
import unnamed.ProtectedPaths;

public class AppCache extends BaseJunkInfo {

	private static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	public String packageName;
	public String title;

	/**
	 * Templates must be added before a getPaths call succeeds; once resolvedPaths is non-empty,
	 * templates added later are never resolved.
	 */
	public final List<String> pathTemplates = new ArrayList<String>();
	public final List<String> extraPaths = new ArrayList<String>();
	public List<String> resolvedPaths = new ArrayList<String>();

	public int scope;
	public boolean recursive;

	public AppCache(Context context, String packageName, String title, int scope, boolean recursive) {
		this.context = context;
		this.packageName = packageName;
		this.title = title;
		this.scope = scope;
		this.recursive = recursive;

		setChecked(isGlobal());
	}

	@Override
	public void delete() {
		for (String filePath : getPaths()) {
			if (!ProtectedPaths.isProtected(filePath)) {
				FileDeleter.delete(filePath);
			}
		}
	}

	private List<String> resolvePath(String pathText) {
		List<String> pathList = new ArrayList<String>();

		// Replace pathText "@1", if exists, with "/Android/data/<app_package_name>/cache"
		if (pathText.contains("@1")) {
			pathText = pathText.replace("@1", "/Android/data/" + packageName + "/cache");

		// Replace pathText "@2", if exists, with "/Android/data/<app_package_name>/files"
		} else if (pathText.contains("@2")) {
			pathText = pathText.replace("@2", "/Android/data/" + packageName + "/files");

		// Replace pathText "@3", if exists, with "/Android/data/<app_package_name>/"
		} else if (pathText.contains("@3")) {
			pathText = pathText.replace("@3", "/Android/data/" + packageName + "/");
		}

		// Check for pathText's existence, if it exists, add to pathList
		String fullPathText = externalStorageRoot + pathText;
		if (new File(fullPathText).exists()) {
			pathList.add(fullPathText);

		// If it does not exist and "recursive" is true, expand '<<<' pathText into multiple paths
		} else if (recursive) {
			List<String> resolvedPathList = resolveWildcard(pathText);
			if (resolvedPathList != null) {
				pathList.addAll(resolvedPathList);
			}
		}

		return pathList;
	}

	/**
	 * Returns null, not an empty list, when parentDir is not a directory, cannot be listed or is
	 * empty; callers check for null. String.matches requires the regex to match the whole entry
	 * name.
	 */
	private List<String> listMatchingFiles(String parentDir, String subPath, String fileNameRegex) {
		List<String> resolvedPathList = null;

		if (!parentDir.contains(externalStorageRoot)) {
			parentDir = externalStorageRoot + parentDir;
		}

		File dir = new File(parentDir);

		if (dir.isDirectory()) {
			File[] fileList = dir.listFiles();
			if (fileList != null && fileList.length != 0) {

				resolvedPathList = new ArrayList<String>();

				for (File item : fileList) {
					String filePath;
					String fileName = item.getName();

					if (fileName.matches(fileNameRegex)) {
						// subPath keeps its leading slash, so for "/a/<<<x/b" an entry named x
						// yields "<root>/a/x/b".
						filePath = parentDir + File.separator + fileName;

						if (subPath != null) {
							filePath += subPath;
						}

						// A matching entry is kept only if the full path, including subPath,
						// exists.
						if (new File(filePath).exists()) {
							resolvedPathList.add(filePath);
						}
					}
				}
			}
		}

		return resolvedPathList;
	}

	//
	// This method expands a pathText which contains '<<<' into multiple paths. The text after
	// "/<<<" up to the next '/' is a regex matched against the entries of the parent directory,
	// the rest is appended to every match, for example:
	//
	//     /some/dir/<<<[0-9]+/cache
	//
	// This pathText will be expanded into every existing /some/dir/<name>/cache
	// whose <name> consists of digits only.
	//
	private List<String> resolveWildcard(String pathText) {
		List<String> resolvedPathList = null;

		if (TextUtils.isEmpty(pathText) || !pathText.contains("<<<")) {
			return resolvedPathList;
		}

		String parentDir, subPath, fileNameRegex;

		try {
			// Split pathText into two parts where the first part is before "/<<<" and the second after
			String[] paths = pathText.split("/<<<");

			// Example: "/d/<<<[0-9]+/cache" splits into paths[1] "[0-9]+/cache"; the slash is at
			// index 6, giving fileNameRegex "[0-9]+" and subPath "/cache". Text ending in "/<<<"
			// splits into one part, so paths[1] throws and the result is null.
			int subLevelIndex = paths[1].indexOf("/");
			if (subLevelIndex == -1) {
				subPath = null;
				fileNameRegex = paths[1];

			} else {
				subPath = paths[1].substring(subLevelIndex);
				fileNameRegex = paths[1].substring(0, subLevelIndex);
			}

			parentDir = paths[0];

			resolvedPathList = listMatchingFiles(parentDir, subPath, fileNameRegex);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return resolvedPathList;
	}

	public void setApplicationInfo(ApplicationInfo applicationInfo) {
		this.applicationInfo = applicationInfo;
	}

	@Override
	public String getPath() {
		// Returns the title, not a file path; the files themselves come from getPaths.
		return getTitle();
	}

	@Override
	public long getSize() {
		// Resolution through getPaths and measurement both repeat on later calls until a positive
		// total is found and cached.
		if (cachedSize < 0) {
			long totalSize = 0;
			for (String filePath : getPaths()) {
				totalSize += FileSizeUtils.getSize(filePath);
			}

			if (totalSize > 0) {
				cachedSize = totalSize;
			}
		}

		return cachedSize;
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public Drawable getIcon() {
		// The icon is cached in the field. If the lookup fails, for example with
		// NameNotFoundException for a package that is not installed, the launcher icon is used and
		// cached instead. Context.getDrawable(int) needs API 21, which the annotation records.
		if (icon != null) {
			return icon;
		}

		try {
			PackageManager pm = context.getPackageManager();
			ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
			icon = applicationInfo.loadIcon(pm);

		} catch (Exception e) {
			e.printStackTrace();
			icon = context.getApplicationContext().getDrawable(R.mipmap.ic_launcher);
		}

		return icon;
	}

	@Override
	public String getTitle() {
		return title;
	}

	public List<String> getPaths() {
		// An empty resolvedPaths triggers resolution, so while no template yields an existing
		// path, every call resolves all templates again.
		if (resolvedPaths.size() == 0) {
			if (pathTemplates.size() == 0) {
				return resolvedPaths;
			}

			for (String pathTemplate : pathTemplates) {
				// Null templates are skipped; resolvePath always returns a list, possibly empty.
				if (pathTemplate != null) {
					List<String> templateResolvedPaths = resolvePath(pathTemplate);
					resolvedPaths.addAll(templateResolvedPaths);
				}
			}
		}

		return resolvedPaths;
	}

	public boolean isGlobal() {
		// Any scope other than 1 leaves the item unchecked at construction.
		return scope == 1;
	}

	public static final Creator<AppCache> CREATOR = new Creator<AppCache>() {
		@Override
		public AppCache createFromParcel(Parcel in) {
			return new AppCache(in);
		}

		@Override
		public AppCache[] newArray(int size) {
			return new AppCache[size];
		}
	};

	/**
	 * Nothing is read from the Parcel, so the object arrives with null context and packageName and
	 * empty lists.
	 */
	private AppCache(Parcel in) {}

	/**
	 * Set only through setApplicationInfo; getIcon looks up its own ApplicationInfo instead of
	 * reading this field.
	 */
	public ApplicationInfo applicationInfo;
}
