/*
 * Keeps an in-memory, newest-first history of HTTP exchanges, masking secrets before anything is
 * stored. log does nothing unless enabled is set. Otherwise it numbers the entry, measures its
 * duration, rewrites the query string, masks the API key everywhere, hides sensitive header values
 * and cuts long bodies. It then inserts the entry into the shared buffer under lock and trims the
 * buffer whenever f exceeds 200. prettyJson is a separate helper that indents JSON bodies.
 */
package app.markup;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sequence.TextFormatter;

public abstract class HttpLogger {
    public static final AtomicLong counter;
    public static final q1.j_2 logBuffer;
    public static final Object lock;
    /**
     * Header names are lower-cased with Locale.ROOT before lookup, so the match is
     * case-insensitive.
     */
    public static final Set<String> sensitiveHeaders;
    /**
     * Volatile so a change made on another thread is seen by the next log call.
     */
    public static volatile boolean enabled;

    static {
        counter = new AtomicLong();
        lock = new Object();
        logBuffer = new q1.j_2();
        sensitiveHeaders = a1.G_2.G(new String[]{"key", "api_key", "apikey", "api-key", "x-api-key", "x-goog-api-key", "token", "access_token", "authorization", "proxy-authorization"});
    }

    public static String prettyJson(String body) {
        String trimmed = L1.l_2.E0(body).toString();
        try {
            String formatted;
            // Only when the E0 result passes the c0 check for "{" or "[" is it parsed and
            // re-indented by two spaces; otherwise, or when parsing fails, the original untrimmed
            // body is returned.
            if (L1.s_2.c0(trimmed, "{")) {
                formatted = new JSONObject(trimmed).toString(2);
            } else if (L1.s_2.c0(trimmed, "[")) {
                formatted = new JSONArray(trimmed).toString(2);
            } else {
                formatted = body;
            }
            body = formatted;
        } catch (Exception ignored) {
            // not valid JSON: keep the text as it is
        }
        return body;
    }

    public static void log(long startedMs, String method, String url, r1.e_2 headers, String requestBody, int status, String responseBody, String error, String label, String apiKey) {
        String shownUrl = url;
        if (!enabled) {
            return;
        }
        // Taken before any other work, so concurrent calls get distinct ids even if they reach the
        // buffer in a different order.
        long id = counter.incrementAndGet();
        long durationMs = System.currentTimeMillis() - startedMs;
        int queryStart = L1.l_2.l0(url, '?', 0, false, 6);
        // A negative result means there is no query part; otherwise the prefix keeps everything up
        // to and including the '?', and only the rest is reformatted.
        if (queryStart >= 0) {
            int afterMark = queryStart + 1;
            String query = url.substring(afterMark);
            // rebuild the query string with each parameter passed through the formatter
            String formattedQuery = q1.l_2.b0(L1.l_2.x0(query, new char[]{'&'}, 0, 6), "&", null, null, new TextFormatter(11), 30);
            String prefix = url.substring(0, afterMark);
            shownUrl = prefix + formattedQuery;
        }
        // Masking runs after the query rewrite, so it sees the URL exactly as it will be stored.
        String maskedUrl = maskSecret(shownUrl, apiKey);
        LinkedHashMap headerMap = new LinkedHashMap<>(q1.x_2.w(headers.l));
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            Object key = entry.getKey();
            String name = (String) entry.getKey();
            String value = (String) entry.getValue();
            String lowerName = name.toLowerCase(Locale.ROOT);
            if (sensitiveHeaders.contains(lowerName)) {
                // Sensitive non-auth headers show at most their last four characters: a
                // 20-character token ending "wxyz" becomes "***wxyz", while any value under 12
                // characters becomes just "***".
                if (!lowerName.equals("authorization") && !lowerName.equals("proxy-authorization")) {
                    value = "***".concat(lastFour(value));
                } else {
                    // keep the auth scheme (e.g. "Bearer ") and mask the credentials
                    int space = L1.l_2.l0(value, ' ', 0, false, 6);
                    String scheme;
                    // A space at position 0 or no space masks the whole value; for "Bearer
                    // abcdefghijklmnop" with space 6, the scheme is the first 7 characters and the
                    // result is "Bearer ***mnop".
                    if (space > 0) {
                        space++;
                        scheme = value.substring(0, space);
                    } else {
                        scheme = "";
                    }
                    String credentials = value.substring(scheme.length());
                    value = scheme + "***" + lastFour(credentials);
                }
            }
            // Every header value, sensitive or not, also goes through maskSecret, so an API key
            // embedded anywhere is hidden.
            headerMap.put(key, maskSecret(value, apiKey));
        }
        // Bodies are masked before truncation, so a key that straddles the 65536-character cut is
        // still replaced; the error text is masked but never truncated.
        String shownRequestBody = truncate(maskSecret(requestBody, apiKey));
        String shownResponseBody = truncate(maskSecret(responseBody, apiKey));
        String shownError = maskSecret(error, apiKey);
        HttpLogEntry httpLogEntry = new HttpLogEntry(id, startedMs, durationMs, method, maskedUrl, headerMap, shownRequestBody, status, shownResponseBody, shownError, label);
        synchronized (lock) {
            // New entries go to the front and removeLast drops from the back, so the oldest
            // entries are discarded while f exceeds 200.
            logBuffer.addFirst(httpLogEntry);
            while (logBuffer.f > 200) {
                logBuffer.removeLast();
            }
        }
    }

    public static String lastFour(String value) {
        // A value under 12 characters reveals nothing; from 12 characters up, the min always picks
        // 4, so a 12-character value yields its last 4.
        if (value.length() >= 12) {
            return value.substring(value.length() - (4 <= value.length() ? 4 : value.length()));
        }
        return "";
    }

    public static String maskSecret(String text, String secret) {
        // With a secret shorter than 8 characters the text is returned as is; for 8 to 11
        // characters the replacement is just "***", because lastFour returns "".
        return secret.length() >= 8 ? L1.s_2.b0(text, secret, "***" + lastFour(secret)) : text;
    }

    public static String truncate(String s) {
        // For a 70000-character body, the first 65536 characters are kept and the appended note
        // gives both 65536 and 70000.
        if (s.length() > 65536) {
            String head = s.substring(0, 65536);
            s = head + "\n…[обрезано: показано 65536 из " + s.length() + " символов]";
        }
        return s;
    }
}
