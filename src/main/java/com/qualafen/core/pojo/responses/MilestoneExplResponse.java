/*
 * Turns a JSON string into a list of Trophies held under the field name milestoneExpl. The static
 * builder does the parsing and returns null instead of throwing when it fails.
 */
package com.qualafen.core.pojo.responses;

import com.syretro.data.entities.Trophies;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.gson.annotations.Expose;
import com.google.gson.Gson;

public class MilestoneExplResponse {

    @Expose
    public List<Trophies> milestoneExpl;

    public static MilestoneExplResponse buildArrayFromJson(String json) {

        MilestoneExplResponse response = null;
        try {
            Type listType = new TypeToken<MilestoneExplResponse>() {
            }.getType();
            response = (MilestoneExplResponse) new Gson().fromJson(json, listType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public List<Trophies> getMilestoneExpl() {
        return milestoneExpl;
    }

    public void setMilestoneExpl(List<Trophies> milestoneExpl) {
        this.milestoneExpl = milestoneExpl;
    }
}
