/*
 * Declares batch insert and delete, a full synchronous read, and clearing of stored impression
 * events.
 */
package com.syretro.data.dao;

import com.syretro.data.entities.ImpressionEvent;

import java.util.List;

public interface ImpressionEventsDao {

    void insertEvents(List<ImpressionEvent> events);

    void deleteEvents(List<ImpressionEvent> events);

    List<ImpressionEvent> getEventsSync();

    void deleteAll();
}
