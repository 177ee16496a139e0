/*
 * Enumerates answer formats. Gson reads and writes each constant as the numeric string in its
 * SerializedName, and each constant also carries a separate int that getValue returns.
 */
package com.qualafen.core.pojo.general;

import com.google.gson.annotations.SerializedName;

public enum AnswerType {

    @SerializedName("0")
    VOICE(0),

    @SerializedName("1")
    VOICE_PIC(1),

    @SerializedName("2")
    VIDEO(2),

    @SerializedName("2")
    VIDEO_ANSWER(2),

    @SerializedName("3")
    TEXT(3),

    @SerializedName("4")
    HTML_TEXT(4),

    @SerializedName("5")
    NEWS(5),

    @SerializedName("6")
    REVIEW_VIDEO(0);

    public String name;
    public int value;

    AnswerType(int value){

        this.value = value;
    }

    public int getValue(){

        return value;
    }
}
