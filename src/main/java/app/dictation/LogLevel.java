/*
 * Four log severities in ordinal order: INFO, OK, WARN, ERROR.
 */
package app.dictation;

public enum LogLevel {
    INFO,
    OK,
    WARN,
    ERROR
}
