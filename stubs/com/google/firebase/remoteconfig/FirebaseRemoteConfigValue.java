// Stand-in for Firebase Remote Config's value type (not served here): one config value read as the type asked for.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    boolean asBoolean();

    long asLong();

    double asDouble();
}
