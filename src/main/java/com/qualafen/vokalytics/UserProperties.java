/*
 * Holds the profile attributes that are sent to the analytics service as user properties and
 * renders them as one JSON object. String fields are included only when they are not null. The
 * boolean flags and counts are always written, so an unset count goes out as 0 and an unset flag
 * as false.
 */
package com.qualafen.vokalytics;

import org.json.JSONObject;

public class UserProperties {
    public String userID;
    public String userHandle;
    public String fullName;
    public String answererType;
    public String userSource;
    public String language;
    public boolean isAnswerer;
    public boolean hasTitle;
    public boolean hasDescription;
    public boolean hasProfilePic;
    public int followersCount;
    public int followingCount;
    public int answerCount;
    public int questionCount;

    /**
     * Vokalytics.setUserProperties calls this twice, once for the debug log and once for the SDK,
     * and each call builds a fresh object.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt already ignores a null value, so these null checks only make the skip
            // explicit.
            if (userID != null) {
                jsonObject.putOpt("App_User_ID", userID);
            }
            if(userHandle != null) {
                jsonObject.putOpt("User_Handle", userHandle);
            }
            if(fullName != null) {
                jsonObject.putOpt("Full_Name", fullName);
            }
            if(answererType != null) {
                jsonObject.putOpt("Answerer_Type", answererType);
            }
            if(userSource != null) {
                jsonObject.putOpt("User_Source", userSource);
            }
            if (language != null) {
                jsonObject.putOpt("Language", language);
            }
            // Primitive fields cannot be null, so they are written unconditionally with whatever
            // value they hold.
            jsonObject.putOpt("Is_Answerer", isAnswerer);
            jsonObject.putOpt("Has_Title", hasTitle);
            jsonObject.putOpt("Has_Description", hasDescription);
            jsonObject.putOpt("Has_ProfilePic", hasProfilePic);
            jsonObject.putOpt("Followers_Count", followersCount);
            jsonObject.putOpt("Following_Count", followingCount);
            jsonObject.putOpt("Answers_Count", answerCount);
            jsonObject.putOpt("Questions_Count", questionCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
