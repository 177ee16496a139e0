// Stand-in for the UXCam SDK (not served here): records no session and sends nothing.
package com.uxcam;

public class UXCam {

    /**
     * Both setters are empty here, while the UXCam SDK attaches the identity and properties to the
     * recorded session.
     */
    public static void setUserIdentity(String userIdentity) {
    }

    public static void setUserProperty(String propertyName, String value) {
    }
}
