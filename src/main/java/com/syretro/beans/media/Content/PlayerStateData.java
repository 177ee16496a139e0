/*
 * Abstract holder for a media player's current state, duration and content type, with three nested
 * enums whose constants each carry a string equal to their own constant name. Subclasses must
 * supply reset, onEvent ignores every key unless overridden, and toString joins the three public
 * fields into one log line.
 */
package com.syretro.beans.media.Content;

import unnamed.LogMessageBuilder;

public abstract class PlayerStateData {

    public enum PLAY_CONTENT_TYPE {
        ANSWER("ANSWER"),
        AD("AD"),
        PRIMER("PRIMER"),
        NEWS("NEWS");


        public String name;

        private PLAY_CONTENT_TYPE(String name) {
            this.name = name;
        }
    }

    public enum PLAY_SKIP_TYPE {
        NEXT("NEXT"),
        PREV("PREV"),
        CURRENT("CURRENT");

        public String name;

        private PLAY_SKIP_TYPE(String name) {
            this.name = name;
        }
    }

    public enum PLAY_STATE{
        INIT("INIT"),
        STOPPED("STOPPED"),
        PLAY_STARTED("PLAY_STARTED"),
        BUFFERING("BUFFERING"),
        PAUSED("PAUSED"),
        CANCELLED("CANCELLED"),
        /**
         * The comma before the semicolon is legal Java and adds no constant.
         */
        ENDED("ENDED"),;

        public String name;

        private PLAY_STATE(String name) {
            this.name = name;
        }
    }

    public PLAY_STATE playState;
    public long duration;
    public PLAY_CONTENT_TYPE contentType;

    public abstract void reset();

    public void onEvent(String key) {}

    @Override
    public String toString() {
        // Any of the fields may still be null or 0 here; they are appended as they are.
        return LogMessageBuilder.start("PlayState: ").append(this.playState).append(", Duration: ")
                .append(this.duration).append(", Content type: ").append(this.contentType).toString();
    }

}
