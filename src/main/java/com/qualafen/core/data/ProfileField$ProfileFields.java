/*
 * Profile field constants, each carrying its string key in the public name field.
 */
package com.qualafen.core.data;

public enum ProfileField$ProfileFields {
    PROFILE_IMAGE("profileImage");

    public String name;

    ProfileField$ProfileFields(String name) {
        this.name = name;
    }
}
