// Stand-in for the UXCam SDK (not served here): records no session, keeps the user identity and properties in memory.
package com.uxcam;

import java.util.HashMap;
import java.util.Map;

public class UXCam {

    private static String userIdentity;
    private static final Map<String, String> userProperties = new HashMap<>();

    public static synchronized void setUserIdentity(String userIdentity) {
        UXCam.userIdentity = userIdentity;
    }

    public static synchronized void setUserProperty(String propertyName, String value) {
        if (propertyName != null) {
            userProperties.put(propertyName, value);
        }
    }
}
