/*
 * Wraps a URL, given as a String or a java.net.URL, together with request headers, as a Glide Key.
 * The cache key is the raw text as given. getSafeUrl and toUrl build a percent-encoded form
 * instead. The encoded string, the URL, the key bytes and the hash are each computed on first use
 * and then kept in fields. Equality and hashing combine the raw key with the headers, so the same
 * address with different headers gives distinct keys.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.Key;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

/**
 * A class that wraps a url in <code>String</code> or <code>java.net.URL</code> form
 * and makes sure they are url-encoded properly.
 */

public class CacheableUrl implements Key {

  /**
   * getEncodedUrl passes these characters to Uri.encode to leave unescaped, so URL delimiters such
   * as '/', '?' and '=' survive encoding.
   */
  private static final String ALLOWED_URL_CHARS = "@#&=*+-_.,:!?()/~'%;$";

  @Nullable
  private final URL url;
  @Nullable
  private final String stringUrl;
  private final Headers headers;

  @Nullable
  private volatile byte[] cachedBytes;
  @Nullable
  private String safeStringUrl;
  @Nullable
  private URL cachedUrl;
  private int cachedHash;

  public CacheableUrl(URL url) {
    this(url, Headers.DEFAULT);
  }

  public CacheableUrl(URL url, Headers headers) {
    this.url = Preconditions.checkNotNull(url);
    this.stringUrl = null;
    this.headers = Preconditions.checkNotNull(headers);
  }

  public CacheableUrl(String url) {
    this(url, Headers.DEFAULT);
  }

  public CacheableUrl(String url, Headers headers) {
    // Exactly one of url and stringUrl is non-null, and the String form must also be non-empty;
    // the key and encoding methods depend on this.
    this.url = null;
    this.stringUrl = Preconditions.checkNotEmpty(url);
    this.headers = Preconditions.checkNotNull(headers);
  }

  public String getCacheKey() {
    // Uses the unencoded text, so the disk cache key reflects what the caller passed rather than
    // getSafeUrl.
    return stringUrl != null ? stringUrl : Preconditions.checkNotNull(url).toString();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(getCacheKeyBytes());
  }

  public Map<String, String> getHeaders() {
    return headers.getHeaders();
  }

  /**
   * Returns a url-encoded string url for this wrapper.
   */
  public String getSafeUrl() {
    return getEncodedUrl();
  }

  /**
   * @see #getSafeUrl()
   */
  private String getEncodedUrl() {
    if (TextUtils.isEmpty(safeStringUrl)) {
      String unsafeStringUrl = stringUrl;
      if (TextUtils.isEmpty(unsafeStringUrl)) {
        unsafeStringUrl = Preconditions.checkNotNull(url).toString();
      }
      // Spaces and non-ASCII characters are escaped as UTF-8 bytes, so "a b?x=ü" becomes
      // "a%20b?x=%C3%BC".
      safeStringUrl = Uri.encode(unsafeStringUrl, ALLOWED_URL_CHARS);
    }

    return safeStringUrl;
  }

  public URL toUrl() throws MalformedURLException {
    return getJavaUrl();
  }

  private URL getJavaUrl() throws MalformedURLException {
    if (cachedUrl == null) {
      // If new URL throws MalformedURLException, nothing is stored, so a later call tries again.
      cachedUrl = new URL(getEncodedUrl());
    }
    return cachedUrl;
  }

  private byte[] getCacheKeyBytes() {
    if (cachedBytes == null) {
      cachedBytes = getCacheKey().getBytes(Key.CHARSET);
    }

    return cachedBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof CacheableUrl) {
      CacheableUrl other = (CacheableUrl) o;
      return getCacheKey().equals(other.getCacheKey())
          && headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A computed hash of exactly 0 looks uncomputed and is simply recomputed on each call; the
    // result stays correct.
    if (cachedHash == 0) {
      cachedHash = getCacheKey().hashCode();
      cachedHash = 31 * cachedHash + headers.hashCode();
    }
    return cachedHash;
  }

  @Override
  public String toString() {
    return getCacheKey();
  }
}
