/*
 * Cursor that writes LiveEpgUi rows. With five string properties, put splits the write into two
 * native calls: four strings go in a first call, and the fifth goes with the id in a closing call.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class LiveEpgUiCursor extends Cursor<LiveEpgUi> {
    static {
        // Touching idGetter forces LiveEpgUiEntityInfo to initialize before the column ids are
        // read.
        LiveEpgUiIdGetter idGetter = LiveEpgUiEntityInfo.idGetter;
    }

    private final static int liveEpgIdColumn = LiveEpgUiEntityInfo.liveEpgIdProperty.id;
    private final static int programmeTitleColumn = LiveEpgUiEntityInfo.programmeTitleProperty.id;
    private final static int programmeDescriptionColumn = LiveEpgUiEntityInfo.programmeDescriptionProperty.id;
    private final static int startTimeColumn = LiveEpgUiEntityInfo.startTimeProperty.id;
    private final static int endTimeColumn = LiveEpgUiEntityInfo.endTimeProperty.id;

    public LiveEpgUiCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LiveEpgUiEntityInfo.INSTANCE, boxStore);
    }

    @Override
    protected final long getId(LiveEpgUi entity) {
        return LiveEpgUiEntityInfo.idGetter.getId(entity);
    }

    // Writes the entity's properties and stores the assigned id back on it.
    @Override
    public final long put(LiveEpgUi entity) {
        String liveEpgId = entity.getLiveEpgId();
        // Each null string maps to column id 0, which leaves its slot unused, so that property is
        // not written.
        int __id2 = liveEpgId != null ? liveEpgIdColumn : 0;
        String programmeTitle = entity.getProgrammeTitle();
        int __id3 = programmeTitle != null ? programmeTitleColumn : 0;
        String programmeDescription = entity.getProgrammeDescription();
        int __id4 = programmeDescription != null ? programmeDescriptionColumn : 0;
        String startTime = entity.getStartTime();
        int __id5 = startTime != null ? startTimeColumn : 0;
        // First of two calls: flag 1 and key 0L, so it only collects the four strings. The entity
        // id is supplied by the next call, so the two calls must stay in this order.
        collect400000(cursor, 0L, 1, __id2, liveEpgId, __id3, programmeTitle, __id4, programmeDescription, __id5, startTime);

        String endTime = entity.getEndTime();
        int __id6 = endTime != null ? endTimeColumn : 0;
        // Flag 2 ends the put started above, adding endTime and passing the entity id. The
        // returned id is the one the store assigned, for example a fresh id for an entity whose id
        // was 0.
        long __assignedId1 = collect313311(cursor, entity.getId(), 2, __id6, endTime, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);

        entity.setId(__assignedId1);
        return __assignedId1;
    }
}
