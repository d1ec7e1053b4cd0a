/*
 * Immutable record of one HTTP exchange as stored by HttpLogger: its id and timing, the request
 * method, URL, headers and body, the response status and body, an error text and a label.
 * HttpLogger.log builds it from values that are already masked, with bodies already cut to 65536
 * characters plus a note. equals and hashCode cover all eleven fields, and toString prints them
 * all in "Entry(...)" form.
 */
package app.markup;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class HttpLogEntry {
    public final int status;
    /**
     * Sequence number from HttpLogger.counter, so within one process the ids rise from 1.
     */
    public final long id;
    /**
     * Start time given by the caller; durationMs is the current time minus this value at logging
     * time, so a start time in the future gives a negative duration.
     */
    public final long startedMs;
    public final long durationMs;
    public final String method;
    public final String url;
    /**
     * Header copy made by HttpLogger, keeping its iteration order and the original name casing as
     * keys.
     */
    public final LinkedHashMap requestHeaders;
    public final String requestBody;
    public final String responseBody;
    public final String error;
    public final String label;

    public HttpLogEntry(long id, long startedMs, long durationMs, String method, String url,
            LinkedHashMap requestHeaders, String requestBody, int status, String responseBody, String error,
            String label) {
        this.id = id;
        this.startedMs = startedMs;
        this.durationMs = durationMs;
        this.method = method;
        this.url = url;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.status = status;
        this.responseBody = responseBody;
        this.error = error;
        this.label = label;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpLogEntry)) {
            return false;
        }
        HttpLogEntry other = (HttpLogEntry) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.startedMs != other.startedMs) {
            return false;
        }
        if (this.durationMs != other.durationMs) {
            return false;
        }
        // method, requestHeaders and label use plain equals and must be non-null here; url, both
        // bodies and error go through Intrinsics.areEqual, which accepts nulls and treats two
        // nulls as equal.
        if (!this.method.equals(other.method)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!this.requestHeaders.equals(other.requestHeaders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requestBody, other.requestBody)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseBody, other.responseBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!this.label.equals(other.label)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds the hash with the id hash times 31, then folds in each field in the same order
        // that equals checks them; label is added last, with no further multiply.
        int hash = Long.hashCode(this.id) * 31;
        hash = A.q_2.d(this.startedMs, hash, 31);
        hash = A.q_2.d(this.durationMs, hash, 31);
        hash = A.q_2.e(this.method, hash, 31);
        hash = A.q_2.e(this.url, hash, 31);
        hash = (this.requestHeaders.hashCode() + hash) * 31;
        hash = A.q_2.e(this.requestBody, hash, 31);
        hash = m.j_2.a(this.status, hash, 31);
        hash = A.q_2.e(this.responseBody, hash, 31);
        hash = A.q_2.e(this.error, hash, 31);
        return this.label.hashCode() + hash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Entry(id=" + this.id + ", startedMs=" + this.startedMs + ", durationMs=" + this.durationMs
                + ", method=" + this.method + ", url=" + this.url + ", requestHeaders=" + this.requestHeaders
                + ", requestBody=" + this.requestBody + ", status=" + this.status + ", responseBody="
                + this.responseBody + ", error=" + this.error + ", label=" + this.label + ")";
    }
}
