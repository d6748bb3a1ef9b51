/*
 * Stand-in for the analytics SDK's StandardExceptionParser, which no served package provides: it
 * describes an exception by its class, message and thread, with only the members this app calls.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        return t.getClass().getSimpleName() + ": " + t.getMessage() + " {" + threadName + "}";
    }
}
