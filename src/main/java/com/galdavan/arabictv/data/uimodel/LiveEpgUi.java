/*
 * ObjectBox entity for one programme guide entry: a guide id, title, description and start and end
 * times, all kept as plain strings.
 */
package com.galdavan.arabictv.data.uimodel;

import io.objectbox.annotation.Entity;

@Entity
public class LiveEpgUi {
    /**
     * Zero before storing; LiveEpgUiCursor.put sets it to the assigned id.
     */
    private long id;
    private String liveEpgId;
    private String programmeTitle;
    private String programmeDescription;
    private String startTime;
    private String endTime;

    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getLiveEpgId() {
        return liveEpgId;
    }

    public final String getProgrammeTitle() {
        return programmeTitle;
    }

    public final String getProgrammeDescription() {
        return programmeDescription;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getEndTime() {
        return endTime;
    }
}
