/*
 * Stand-in for Microsoft Clarity session analytics (not served here): its configuration.
 */
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

public final class ClarityConfig {
    public final String projectId;
    public LogLevel logLevel = LogLevel.None;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
