/*
 * Declares storage for app events: bulk insert or delete, clearing all, and synchronous reads of
 * every event or one session's.
 */
package com.syretro.data.dao;

import com.syretro.data.entities.AppEvent;

import java.util.List;

public interface AppEventsDao {
    void deleteAll();

    void insertEvents(List<AppEvent> answerItems);

    void deleteEvents(List<AppEvent> list);

    List<AppEvent> getEventsSync();

    List<AppEvent> getEventsForSessionSync(String sessionId);
}
