package com.qualafen.core.pojo.general;

import unnamed.ServerFieldName;

/**
 * Maps each comment type to the int sent as the request "type" field.
 */
public enum CommentType {

    @ServerFieldName("0")
    AUDIO(0),

    @ServerFieldName("1")
    TEXT(1),

    @ServerFieldName("2")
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
