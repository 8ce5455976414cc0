// Stand-in for the video editing SDK: a saved draft as the app lists it.
package com.rd.veuisdk;

public interface IShortVideoInfo {

    int getId();

    /** Path of the cover image, or "" when there is none. */
    String getCover();

    /** When the draft was saved (ms since 1970). */
    long getCreateTime();

    /** Length in whole seconds (0 when unknown). */
    int getDuration();
}
