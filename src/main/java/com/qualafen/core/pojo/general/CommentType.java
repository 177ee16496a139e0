/*
 * Enumerates comment kinds. Gson reads and writes each kind as its SerializedName string, while
 * getValue gives the matching int that CommentsRequest puts in its type field.
 */
package com.qualafen.core.pojo.general;

import com.google.gson.annotations.SerializedName;

public enum CommentType {

    @SerializedName("0")
    AUDIO(0),

    @SerializedName("1")
    TEXT(1),

    @SerializedName("2")
    EMOJI(2);

    public String name;
    public int value;

    CommentType(int value){

        this.value = value;
    }

    public int getValue(){

        return value;
    }

}
