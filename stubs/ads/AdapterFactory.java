// Stand-in for an ad SDK internal (not served): the mediation adapter factory.
package ads;

public final class AdapterFactory {
}
