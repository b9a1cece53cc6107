/*
 * Cache key for a URL given either as a URL or as a String, together with a HeaderProvider. Each
 * constructor sets exactly one of url or stringUrl to non-null. The encoded string, parsed URL,
 * key bytes and hash are each computed on first use and then cached. equals, hashCode, toString
 * and the disk cache key all use the raw URL string, while toUrl uses the encoded form.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Map;

public class UrlKey implements Key {
    public final URL url;
    public final String stringUrl;
    public final HeaderProvider headers;
    public String encodedUrl;
    public URL parsedUrl;
    public volatile byte[] keyBytes;
    public int hash;

    public UrlKey(URL url) {
        this(url, HeaderProvider.DEFAULT_HEADERS);
    }

    public UrlKey(URL url, HeaderProvider headers) {
        this.url = Preconditions.checkNotNull(url);
        this.stringUrl = null;
        this.headers = Preconditions.checkNotNull(headers);
    }

    public UrlKey(String url) {
        this(url, HeaderProvider.DEFAULT_HEADERS);
    }

    public UrlKey(String url, HeaderProvider headers) {
        this.url = null;
        this.stringUrl = Preconditions.checkNotNull(url);
        this.headers = Preconditions.checkNotNull(headers);
    }

    public String getUrlString() {
        // Prefers the string form. Otherwise it uses the URL's toString, so keys built from a URL
        // and from its string can compare equal.
        return stringUrl != null ? stringUrl : ((URL) Preconditions.checkNotNull(url)).toString();
    }

    /**
     * Returns the parsed {@link URL} of the encoded url.
     */
    public URL toUrl() throws MalformedURLException {
        return getParsedUrl();
    }

    /**
     * Returns a parsed {@link URL}, created on the first call.
     *
     * @throws java.net.MalformedURLException
     */
    public final URL getParsedUrl() throws MalformedURLException {
        // If URL parsing throws, nothing is cached and the next call tries again.
        if (parsedUrl == null) {
            parsedUrl = new URL(getEncodedUrl());
        }
        return parsedUrl;
    }

    public Map<String, String> getHeaders() {
        return headers.getHeaders();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getCacheKeyBytes());
    }

    public final byte[] getCacheKeyBytes() {
        // The field is volatile, so concurrent first calls may each compute the bytes, but they
        // produce the same content.
        if (keyBytes == null) {
            keyBytes = getUrlString().getBytes(CHARSET);
        }
        return keyBytes;
    }

    public final String getEncodedUrl() {
        // TextUtils.isEmpty treats null as empty, so the first call always computes the value.
        if (TextUtils.isEmpty(encodedUrl)) {
            String unencodedUrl = stringUrl;
            if (TextUtils.isEmpty(unencodedUrl)) {
                unencodedUrl = ((URL) Preconditions.checkNotNull(url)).toString();
            }
            encodedUrl = Uri.encode(unencodedUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return encodedUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UrlKey) {
            UrlKey other = (UrlKey) o;
            // Headers must be equal too, so the same URL with different headers gives distinct
            // keys.
            return getUrlString().equals(other.getUrlString()) && headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed. A key whose combined hash really is 0
        // recomputes it on every call, with the same result.
        if (hash == 0) {
            int result = getUrlString().hashCode();
            result = 31 * result + headers.hashCode();
            hash = result;
        }
        return hash;
    }

    @Override
    public String toString() {
        return getUrlString();
    }
}
