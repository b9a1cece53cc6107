/*
 * Turns response headers into cache metadata and a charset name. parseCacheHeaders reads Date,
 * Cache-Control, Expires and Last-Modified, works out a soft expiry and a hard expiry measured
 * from the local clock, and stores the body, ETag and both forms of the headers in a new entry.
 * Dates go through a GMT RFC 1123 formatter built anew on each call, so no formatter is shared
 * between threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Reads the charset and the cache rules out of response headers. */
public class HttpHeaderParser {
    public static final String DEFAULT_CONTENT_CHARSET = "ISO-8859-1";
    public static final String RFC1123_FORMAT = "EEE, dd MMM yyyy HH:mm:ss zzz";

    /**
     * A cache entry for the response following its Cache-Control, Expires, Date, Last-Modified and
     * ETag headers; null when the server forbids caching (no-cache, no-store).
     */
    public static CacheStorage.Entry parseCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        // A response with no header map is treated as having none and gets an entry whose expiries
        // are both 0.
        if (headers == null) {
            headers = java.util.Collections.emptyMap();
        }
        long serverDate = 0;
        long lastModified = 0;
        long serverExpires = 0;
        long maxAge = 0;
        long staleWhileRevalidate = 0;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;

        String value = headers.get("Date");
        if (value != null) {
            serverDate = parseDateAsEpoch(value);
        }
        value = headers.get("Cache-Control");
        if (value != null) {
            hasCacheControl = true;
            // Directives are split on commas and trimmed, so "public, max-age=60" yields a max-age
            // of 60.
            for (String token : value.split(",", 0)) {
                token = token.trim();
                // no-cache or no-store anywhere in the list stops parsing at once and returns
                // null, even after other directives.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                } else if (token.startsWith("max-age=")) {
                    // substring(8) drops "max-age="; a value that is not a number becomes 0, so
                    // the entry is stale at once.
                    maxAge = parseLong(token.substring(8));
                } else if (token.startsWith("stale-while-revalidate=")) {
                    // 23 is the length of "stale-while-revalidate=".
                    staleWhileRevalidate = parseLong(token.substring(23));
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        value = headers.get("Expires");
        if (value != null) {
            serverExpires = parseDateAsEpoch(value);
        }
        value = headers.get("Last-Modified");
        if (value != null) {
            lastModified = parseDateAsEpoch(value);
        }
        long softExpire = 0;
        long finalExpire = 0;
        // Cache-Control takes priority over Expires whenever present, even without max-age, in
        // which case the soft expiry is now. At time T, max-age=60 with stale-while-revalidate=30
        // gives soft T+60000 and hard T+90000; with must-revalidate both are T+60000.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000;
            finalExpire = mustRevalidate ? softExpire : softExpire + staleWhileRevalidate * 1000;
        } else if (serverDate > 0 && serverExpires >= serverDate) {
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        }
        CacheStorage.Entry entry = new CacheStorage.Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        // The server Date goes in firstTimestamp and Last-Modified in secondTimestamp, each 0 when
        // absent or unparsable.
        entry.firstTimestamp = serverDate;
        entry.secondTimestamp = lastModified;
        entry.responseHeaders = headers;
        entry.headers = response.headerList;
        return entry;
    }

    public static long parseLong(String text) {
        try {
            // Surrounding spaces are trimmed, and anything that is not a number gives 0 instead of
            // throwing.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An RFC 1123 date in epoch milliseconds, or 0 when it does not parse. */
    public static long parseDateAsEpoch(String dateStr) {
        try {
            return newRfc1123Formatter().parse(dateStr).getTime();
        } catch (ParseException e) {
            // A date in any other format yields 0, which the cache code above treats as absent.
            return 0;
        }
    }

    public static String formatEpochAsRfc1123(long epoch) {
        return newRfc1123Formatter().format(new Date(epoch));
    }

    public static SimpleDateFormat newRfc1123Formatter() {
        // US day and month names and the GMT zone make results independent of the device locale
        // and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(RFC1123_FORMAT, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter;
    }

    /** The charset named in Content-Type, or ISO-8859-1 as HTTP says when none is named. */
    public static String parseCharset(Map<String, String> headers) {
        return parseCharset(headers, DEFAULT_CONTENT_CHARSET);
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        if (headers == null) {
            return defaultCharset;
        }
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            // The first segment is the media type and is skipped, so "text/html; charset=UTF-8"
            // yields UTF-8.
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                // The parameter name matches regardless of case, but the value comes back exactly
                // as written.
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }
}
