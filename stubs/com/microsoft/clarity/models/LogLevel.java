/*
 * Stand-in for Microsoft Clarity session analytics (not served here): log levels.
 */
package com.microsoft.clarity.models;

public enum LogLevel {
    /**
     * Only None here; Clarity's LogLevel also has Verbose through Error.
     */
    None
}
