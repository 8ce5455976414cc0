// Stand-in for the video editing SDK's metadata reader: hands on to Android's
// MediaMetadataRetriever. A value Android doesn't know (the anti-change flag) is null.
package com.rd.veuisdk.manager;

import android.media.MediaMetadataRetriever;

public class VideoMetadataRetriever {

    public static final int METADATA_KEY_VIDEO_BIT_RATE = 1;
    public static final int METADATA_KEY_VIDEO_WIDTH = 2;
    public static final int METADATA_KEY_VIDEO_HEIGHT = 3;
    public static final int METADATA_KEY_VIDEO_FRAME_RATE = 4;
    /** In milliseconds. */
    public static final int METADATA_KEY_VIDEO_DURATION = 5;

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean hasSource;

    /**
     * An unreadable file leaves no source: every value is then null.
     */
    public void setDataSource(String path) {
        try {
            retriever.setDataSource(path);
            hasSource = true;
        } catch (RuntimeException e) {
            hasSource = false;
        }
    }

    public String extractMetadata(int key) {
        if (!hasSource) {
            return null;
        }
        switch (key) {
            case METADATA_KEY_VIDEO_BIT_RATE:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            case METADATA_KEY_VIDEO_WIDTH:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            case METADATA_KEY_VIDEO_HEIGHT:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            case METADATA_KEY_VIDEO_FRAME_RATE:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE);
            case METADATA_KEY_VIDEO_DURATION:
                return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            default:
                return null;
        }
    }
}
