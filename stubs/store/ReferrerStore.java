// Stand-in for an ad SDK internal (not served): its install-referrer store.
package store;

public final class ReferrerStore {
}
