// Stand-in for android.support.v4.util.LruCache (Android support library, not served here), which
// android-maps-utils 0.4.3's PreCachingAlgorithmDecorator uses: the framework's LruCache.
package android.support.v4.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
  public LruCache(int maxSize) {
    super(maxSize);
  }
}
