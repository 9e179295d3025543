// Stand-in for Adobe's Mobile SDK, which no registry here serves: the SDK's log levels.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
