// Stand-in for RxCache (io.rx_cache2): where a Reply's data came from.
package io.rx_cache2;

public enum Source {
    /** Read from the file stored on disk. */
    PERSISTENCE,
    /** Produced by the loader Observable passed to the provider call. */
    CLOUD
}
