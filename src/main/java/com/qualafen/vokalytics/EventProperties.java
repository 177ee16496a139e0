/*
 * Collects the optional, string-valued attributes of one analytics event and turns them into a
 * JSON object with underscore-separated keys. Callers fill the public fields directly, or through
 * the chainable setTagType, and then call getJSONObject. That method copies only the fields that
 * are not null, so an unset field is left out of the payload rather than sent as null. All values,
 * including counts, durations and sample rates, are carried as strings.
 */
package com.qualafen.vokalytics;

import org.json.JSONObject;

public class EventProperties {
    /**
     * Every field starts as null and stays out of the JSON until it is assigned. Field names do
     * not always match their keys: tagNameEn becomes "Tag_Name_EN" and subType becomes "Subtype".
     */
    public String appUserId, action, appVersion, subType,
            tagType, language, location, screen, screenLocation,
            answerId, answerFormat, questionId,
            contentId, likeCount, questionTitle, tagNameEn,
            creatorUserId, creatorUserHandle, creatorType, playPercent,
            playPercentGroup, durationSec, value, srcFile,destFile,
            sampleRate, errorDescription, retryCount, experimentId, mode,
            source;

    /**
     * Returns this, so the call can be chained with other assignments or passed straight on.
     */
    public EventProperties setTagType(String tagType) {
        this.tagType = tagType;
        return this;
    }

    /**
     * Builds a new JSONObject on each call, so a field changed after a call shows up only in later
     * calls. If any put throws, the exception is printed and the object filled up to that point is
     * returned, so the caller never sees a failure.
     */
    public JSONObject getJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {

            if (answerId != null) {
                jsonObject.put("Answer_Id", answerId);
            }
            if (answerFormat != null) {
                jsonObject.put("Answer_Format", answerFormat);
            }

            if (questionId != null) {
                jsonObject.put("Question_Id", questionId);
            }
            if (questionTitle != null) {
                jsonObject.put("Question_Title", questionTitle);
            }
            if (tagNameEn != null) {
                jsonObject.put("Tag_Name_EN", tagNameEn);
            }
            if (tagType != null) {
                jsonObject.put("Tag_Type", tagType);
            }
            if (likeCount != null) {
                jsonObject.put("Like_Count", likeCount);
            }
            if (creatorUserId != null) {
                jsonObject.put("Creator_User_Id", creatorUserId);
            }
            if (creatorUserHandle != null) {
                jsonObject.put("Creator_User_Handle", creatorUserHandle);
            }
            if (creatorType != null) {
                jsonObject.put("Creator_Type", creatorType);
            }

            if (playPercent != null) {
                jsonObject.put("Play_Percent", playPercent);
            }
            if (playPercentGroup != null) {
                jsonObject.put("Play_Percent_Group", playPercentGroup);
            }
            if (durationSec != null) {
                jsonObject.put("Duration_Sec", durationSec);
            }
            if (contentId != null) {
                jsonObject.put("Content_Id", contentId);
            }
            if (value != null) {
                jsonObject.put("Value", value);
            }
            if (srcFile != null) {
                jsonObject.put("Src_File", srcFile);
            }
            if (destFile != null) {
                jsonObject.put("Dest_File", destFile);
            }
            if (sampleRate != null) {
                jsonObject.put("Sample_Rate", sampleRate);
            }
            if (errorDescription != null) {
                jsonObject.put("Error_Description", errorDescription);
            }
            if (retryCount != null) {
                jsonObject.put("Retry_Count", retryCount);
            }

            // VEvent's constructor copies its action, location and screen into these three fields,
            // so events built through VEvent normally carry all three.
            if(action != null){
                jsonObject.put("Action", action);
            }
            if(location != null){
                jsonObject.put("Location", location);
            }
            if(screen != null){
                jsonObject.put("Screen", screen);
            }
            // VEvent.getProperties fills this with the screen and location joined by an
            // underscore, for example "Home_Feed".
            if(screenLocation != null){
                jsonObject.put("Screen_Location", screenLocation);
            }
            if(language != null){
                jsonObject.put("Language", language);
            }
            if(appVersion != null){
                jsonObject.put("App_Version", appVersion);
            }
            // Vokalytics.track overwrites appUserId, appVersion, language and experimentId with
            // its static values just before serializing. Any value set here by a caller is
            // replaced.
            if(appUserId != null){
                jsonObject.put("App_User_Id", appUserId);
            }
            if(experimentId != null){
                jsonObject.put("Experiment_Id", experimentId);
            }
            if(mode != null){
                jsonObject.put("Mode", mode);
            }
            if(source != null){
                jsonObject.put("Source", source);
            }
            if(subType != null){
                jsonObject.put("Subtype", subType);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
