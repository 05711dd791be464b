package com.localytics.androidx;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import androidx.webkit.WebViewAssetLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLConnection;

/**
 * Serves the files of a creative root directory through a {@link WebViewAssetLoader} under
 * {@code https://appassets.androidplatform.net/localytics/}, and maps filesystem or relative paths to that
 * {@code https} form.
 *
 * <ul>
 *   <li>{@link #shouldInterceptRequest(Uri)} — synthetic {@code https://appassets…/localytics/*} requests mapped to
 *       files under the creative root.</li>
 *   <li>{@link #toHttpsUrlForFilesystemFile(String)} — map an absolute file on disk under our creative root to the
 *       {@code https://} form.</li>
 *   <li>{@link #toHttpsUrlForRelativePath(String)} — map a path relative to the creative root to {@code https://}.</li>
 * </ul>
 */
final class MarketingCreativeAssetLoader {

	/**
	 * buildHttpsUrl appends the same "localytics" segment, so this prefix and that segment must
	 * change together.
	 */
	static final String ASSET_URL_PATH_PREFIX = "/localytics/";

	private static final String TAG = "MarketingAssetLoader";
	private static final Uri HTTPS_APP_ASSETS_BASE = Uri.parse("https://appassets.androidplatform.net");

	private final WebViewAssetLoader assetLoader;
	private final File creativeRoot;

	private MarketingCreativeAssetLoader(final WebViewAssetLoader assetLoader, final File creativeRoot) {
		this.assetLoader = assetLoader;
		this.creativeRoot = creativeRoot;
	}

	/**
	 * Builds an {@code https} URL under the default WebView asset loader base, where {@code pathRelativeToCreativeRoot}
	 * is relative to the creative scratch root (e.g. {@code "images/foo.png"} →
	 * {@code https://appassets.androidplatform.net/localytics/images/foo.png}).
	 */
	private static String buildHttpsUrl(final String pathRelativeToCreativeRoot) {
		final Uri.Builder b = HTTPS_APP_ASSETS_BASE.buildUpon();
		b.appendPath("localytics");
		// Empty segments from leading, trailing or doubled slashes are dropped, and appendPath
		// encodes each segment. Example: "/a//b.png" becomes ".../localytics/a/b.png".
		final String[] parts = pathRelativeToCreativeRoot.split("/");
		for (String p : parts) {
			if (!TextUtils.isEmpty(p)) {
				b.appendPath(p);
			}
		}
		return b.build().toString();
	}

	/**
	 * Builds a loader that serves under a fixed {@code https://appassets.androidplatform.net/localytics/…} base while
	 * reading from the given creative root directory.
	 *
	 * @param creativeRootPath Filesystem root directory of the extracted creative
	 * @return {@code null} if the path is empty or androidx.webkit is not available
	 */
	public static MarketingCreativeAssetLoader create(final String creativeRootPath) {
		if (TextUtils.isEmpty(creativeRootPath)) {
			return null;
		}
		final File creativeRootFile = new File(creativeRootPath);
		File canonicalCreativeRoot;
		try {
			// The root is resolved to canonical form so later containment checks compare resolved
			// paths. If resolution fails, the absolute path is used.
			canonicalCreativeRoot = creativeRootFile.getCanonicalFile();
		} catch (final IOException e) {
			canonicalCreativeRoot = creativeRootFile.getAbsoluteFile();
		}
		try {
			final File handlerRoot = canonicalCreativeRoot;
			// The handler receives the request path with the prefix already removed.
			final WebViewAssetLoader assetLoader = new WebViewAssetLoader.Builder()
					.addPathHandler(ASSET_URL_PATH_PREFIX, creativeRelativePath -> handlePath(handlerRoot, creativeRelativePath))
					.build();
			return new MarketingCreativeAssetLoader(assetLoader, canonicalCreativeRoot);
		} catch (final NoClassDefFoundError e) {
			// androidx.webkit not bundled in the host app
			Log.w(TAG, "androidx.webkit missing; disabling creative asset loader fallback.", e);
			return null;
		}
	}

	/**
	 * Recovers a filesystem path from a {@code file://} URL; any other string is returned unchanged.
	 *
	 * @param candidateUrlOrPath Absolute path, or a {@code file://} URI pointing at a file we can read.
	 * @return A filesystem path suitable for {@link File}, or {@code null} if it cannot be represented.
	 */
	public static String filesystemPathFromCreativeUrl(final String candidateUrlOrPath) {
		if (TextUtils.isEmpty(candidateUrlOrPath)) {
			return null;
		}
		if (!candidateUrlOrPath.startsWith("file:")) {
			// Anything not starting with "file:", including http URLs, is returned as given.
			return candidateUrlOrPath;
		}
		return Uri.parse(candidateUrlOrPath).getPath();
	}

	private static String guessMimeType(final String fileName) {
		final int dot = fileName.lastIndexOf('.');
		if (dot >= 0) {
			final String ext = fileName.substring(dot + 1);
			final MimeTypeMap mtm = MimeTypeMap.getSingleton();
			// The extension is lowercased so "PNG" and "png" look up alike. Otherwise the
			// name-based guess is tried, then a binary default.
			final String fromExtension = mtm.getMimeTypeFromExtension(ext.toLowerCase());
			if (!TextUtils.isEmpty(fromExtension)) {
				return fromExtension;
			}
		}
		final String fromName = URLConnection.guessContentTypeFromName(fileName);
		if (!TextUtils.isEmpty(fromName)) {
			return fromName;
		}
		return "application/octet-stream";
	}

	private static WebResourceResponse handlePath(final File creativeRoot, final String pathInCreative) {
		// Normalize separators and strip any leading slash
		String withoutLead = pathInCreative.replace('\\', '/');
		if (withoutLead.startsWith("/")) {
			withoutLead = withoutLead.substring(1);
		}

		final File target = new File(creativeRoot, withoutLead);
		// Containment is checked on canonical paths, so ".." segments and links leading outside
		// the root are refused. Null leaves the request unintercepted.
		if (!isUnderRoot(creativeRoot, target) || !target.isFile() || !target.canRead()) {
			return null;
		}

		final String mime = guessMimeType(target.getName());
		try {
			final FileInputStream in = new FileInputStream(target);
			// No encoding is given, and the open stream is handed over to the WebView response.
			return new WebResourceResponse(mime, null, in);
		} catch (final IOException e) {
			return null;
		}
	}

	private static boolean isUnderRoot(final File root, final File target) {
		try {
			final File r = root.getCanonicalFile();
			final File t = target.getCanonicalFile();
			File p = t;
			// Walks up the target's ancestors. A target equal to the root counts as under it.
			while (p != null) {
				if (p.equals(r)) {
					return true;
				}
				p = p.getParentFile();
			}
			return false;
		} catch (final IOException e) {
			return false;
		}
	}

	/**
	 * If the string points at a specific {@code .html} or {@code .htm} file, returns its parent directory as the
	 * loader root; otherwise returns the trimmed string.
	 */
	public static String normalizeCreativeRootDirectory(final String creativeRootPathOrIndexFile) {
		if (TextUtils.isEmpty(creativeRootPathOrIndexFile)) {
			return null;
		}
		final String trimmed = creativeRootPathOrIndexFile.trim();
		final File f = new File(trimmed);
		final String name = f.getName();
		// Only the last name is tested, case-sensitively. Example: "/data/c/index.html" becomes
		// "/data/c".
		if (name.endsWith(".html") || name.endsWith(".htm")) {
			final File parent = f.getParentFile();
			if (parent != null) {
				return parent.getPath();
			}
		}
		return trimmed;
	}

	private static String relativize(final File root, final File target) {
		final String rootPath = root.getPath();
		final String tPath = target.getPath();
		// This is a plain string-prefix test, so both paths must be in the same canonical form.
		// The result uses forward slashes.
		if (!tPath.startsWith(rootPath)) {
			return null;
		}
		String rel = tPath.substring(rootPath.length());
		if (rel.startsWith(File.separator)) {
			rel = rel.substring(1);
		}
		return rel.replace(File.separatorChar, '/');
	}

	/**
	 * Use from the app's {@code WebViewClient#shouldInterceptRequest(WebView, WebResourceRequest)}:
	 * <blockquote><pre>{@code
	 * if (marketingAssetLoader != null) {
	 *   return marketingAssetLoader.shouldInterceptRequest(request.getUrl());
	 * }
	 * return super.shouldInterceptRequest(view, request);
	 * }</pre></blockquote>
	 */
	public WebResourceResponse shouldInterceptRequest(final Uri url) {
		return assetLoader.shouldInterceptRequest(url);
	}

	/**
	 * Maps a path under the creative root on disk to the {@code https} URL form.
	 *
	 * @param filesystemPathOrFileUrl Absolute filesystem path that points at a real file under the creative root
	 * @return {@code null} if the file is not under the root, or not representable
	 */
	public String toHttpsUrlForFilesystemFile(final String filesystemPathOrFileUrl) {
		final File t = new File(filesystemPathOrFileUrl);
		for (File c : new File[] { t }) {
			try {
				// Resolved before the check so relativize sees the same canonical form as
				// creativeRoot.
				c = c.getCanonicalFile();
			} catch (final IOException e) {
				c = c.getAbsoluteFile();
			}
			if (isUnderRoot(creativeRoot, c)) {
				final String rel = relativize(creativeRoot, c);
				if (rel == null) {
					return null;
				}
				return buildHttpsUrl(rel);
			}
		}
		return null;
	}

	/**
	 * Maps a path relative to the creative root (no {@code localytics/} prefix) to the same {@code https} form
	 * served under {@link #ASSET_URL_PATH_PREFIX}.
	 *
	 * @param pathRelativeToCreativeRoot e.g. {@code "index.html"} or {@code "assets/x.png"}
	 * @return {@code null} if it would escape the root or is not usable
	 */
	public String toHttpsUrlForRelativePath(final String pathRelativeToCreativeRoot) {
		// Any ".." substring is refused, even inside a name like "a..b.png". Query-only or
		// fragment-only strings are refused too.
		if (TextUtils.isEmpty(pathRelativeToCreativeRoot) || pathRelativeToCreativeRoot.contains("..")) {
			return null;
		}
		String p = pathRelativeToCreativeRoot.replace('\\', '/');
		if (p.startsWith("?") || p.startsWith("#")) {
			return null;
		}
		if (p.startsWith("/")) {
			p = p.substring(1);
		}
		return buildHttpsUrl(p);
	}

}
