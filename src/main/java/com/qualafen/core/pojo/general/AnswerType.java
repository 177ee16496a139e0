package com.qualafen.core.pojo.general;

import unnamed.ServerFieldName;

/**
 * Each constant carries two codes, the server field name and an int value; they do not always
 * agree, so lookups by one must not assume the other.
 */
public enum AnswerType {

    @ServerFieldName("0")
    VOICE(0),

    @ServerFieldName("1")
    VOICE_PIC(1),

    @ServerFieldName("2")
    VIDEO(2),

    @ServerFieldName("2")
    VIDEO_ANSWER(2),

    @ServerFieldName("3")
    TEXT(3),

    @ServerFieldName("4")
    HTML_TEXT(4),

    @ServerFieldName("5")
    NEWS(5),

    @ServerFieldName("6")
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
