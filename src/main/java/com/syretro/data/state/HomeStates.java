/*
 * Immutable pair of a home-screen States value and an untyped payload object; nothing in this
 * class ties the payload's type to the state, so readers must cast it themselves.
 */
package com.syretro.data.state;

public class HomeStates {

    public enum States{
        PROFILE_FIRST_FETCH,
        PROFILE_LEADERBOARD_DEEPLINK_FETCH,
        PROFILE_DIRECT_ASK_DEEPLINK_FETCH,
        PROFILE_FETCH_FAILED,
        TOPIC_ID_FETCH_FROM_SLUG;


    }
    public final States homeState;
    public final Object object;

    public HomeStates(Object object, States homeState) {
        this.object = object;
        this.homeState = homeState;
    }

    public States getHomeState() {
        return homeState;
    }

    public Object getObject() {
        return object;
    }
}
