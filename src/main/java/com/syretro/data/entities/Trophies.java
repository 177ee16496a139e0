/*
 * Plain record of one trophy, holding an id, a type, a timestamp, a header and explanatory text,
 * accessed through getters and setters.
 */
package com.syretro.data.entities;

import com.google.gson.annotations.Expose;

public class Trophies {
    /**
     * A Gson instance built with excludeFieldsWithoutExposeAnnotation handles only annotated
     * fields; all five fields here carry the annotation.
     */
    @Expose
    public String id;
    @Expose
    public String type;
    @Expose
    public long ts;
    @Expose
    public String trophyHeader;
    @Expose
    public String trophyExpl;

    public String getId() {
        return id;
    }

    /**
     * Exposes the ts field under the name timestamp, and setTimestamp writes that same field.
     */
    public long getTimestamp() {
        return ts;
    }

    public String getTrophyExpl() {
        return trophyExpl;
    }

    public String getTrophyHeader() {
        return trophyHeader;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.ts = timestamp;
    }

    public void setTrophyExpl(String trophyExpl) {
        this.trophyExpl = trophyExpl;
    }

    public void setTrophyHeader(String trophyHeader) {
        this.trophyHeader = trophyHeader;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves id and type out of the text.
        return "Trophies{" +
                "trophyHeader='" + trophyHeader + '\'' +
                ", timestamp=" + ts +
                ", trophyExpl='" + trophyExpl + '\'' +
                '}';
    }
}
