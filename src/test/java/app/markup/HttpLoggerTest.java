/*
 * Checks that HttpLogger, once enabled, stores a call with secrets masked to *** plus their last
 * four characters in the URL query, headers and both bodies.
 */
package app.markup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpLoggerTest {
    @Test
    public void logMasksTheKeyInUrlQueryHeadersAndBodies() {
        String key = "sk-abcdefghijklmnop";
        r1.e_2 headers = new r1.e_2();
        headers.put("Authorization", "Bearer " + key);
        // This value differs from the key yet is still masked by its header name.
        headers.put("X-Goog-Api-Key", "short-but-12chars");
        headers.put("Accept", "application/json");
        HttpLogger.enabled = true;
        HttpLogger.log(System.currentTimeMillis(), "POST", "https://h.example/v1?Key=secretvalue123&x=1", headers,
                "{\"key\":\"" + key + "\"}", 401, "bad " + key, "", "test", key);
        HttpLogEntry entry = (HttpLogEntry) HttpLogger.logBuffer.get(0);
        // Only the Key query value is masked; x=1 stays as it was.
        assertEquals("https://h.example/v1?Key=***e123&x=1", entry.url);
        assertEquals("Bearer ***mnop", entry.requestHeaders.get("Authorization"));
        assertEquals("***hars", entry.requestHeaders.get("X-Goog-Api-Key"));
        assertEquals("application/json", entry.requestHeaders.get("Accept"));
        assertEquals("{\"key\":\"***mnop\"}", entry.requestBody);
        assertEquals("bad ***mnop", entry.responseBody);
    }
}
