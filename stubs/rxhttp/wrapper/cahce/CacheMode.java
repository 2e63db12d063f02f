// Stand-in for RxHttp's CacheMode (no registry here serves RxHttp; the package is spelled as RxHttp
// spells it).
package rxhttp.wrapper.cahce;

/**
 * RxHttp has more cache modes; this stub keeps only one.
 */
public enum CacheMode {
    /** Requests the network; when that fails, answers from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
