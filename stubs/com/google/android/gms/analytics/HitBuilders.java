// Stand-in for Google Analytics' HitBuilders (play-services-analytics-impl is not served here): builds the parameter maps of hits.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /**
     * A screen view hit: "&t" is "screenview", the screen name comes from the tracker's "&cd".
     */
    public static class ScreenViewBuilder {
        private final Map<String, String> map = new HashMap<>();

        public ScreenViewBuilder() {
            map.put("&t", "screenview");
        }

        public Map<String, String> build() {
            return new HashMap<>(map);
        }
    }
}
