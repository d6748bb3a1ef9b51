/*
 * Stand-in for the analytics SDK's MapBuilder, which no served package provides: it builds the
 * map of one exception hit, with only the members this app calls.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> map = new HashMap<String, String>();

    public static MapBuilder createException(String description, Boolean fatal) {
        MapBuilder builder = new MapBuilder();
        builder.map.put("hitType", "exception");
        builder.map.put("exDescription", description);
        builder.map.put("exFatal", String.valueOf(fatal));
        return builder;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(map);
    }
}
