// Stand-in for RxCache (io.rx_cache2): tells a provider call whether to drop the stored value first.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean toEvict() {
        return evict;
    }
}
