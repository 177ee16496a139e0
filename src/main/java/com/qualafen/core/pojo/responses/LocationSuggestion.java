/*
 * Gson model of the city suggestions response: a list under cities, each entry holding one city
 * name.
 */
package com.qualafen.core.pojo.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * City suggestions for the profile location field, from suggestions/cities.
 */
public class LocationSuggestion {

    /**
     * Stays null when the response has no cities key.
     */
    @Expose
    @SerializedName("cities")
    public List<CitySuggestion> citySuggestion;

    public List<CitySuggestion> getCitySuggestion() {
        return citySuggestion;
    }

    public static class CitySuggestion {

        @Expose
        @SerializedName("city")
        public String city;

        public String getCity() {
            return city;
        }
    }
}
