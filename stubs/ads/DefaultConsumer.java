// Stand-in for an ad SDK internal (not served): a consumer of nothing in particular.
package ads;

public interface DefaultConsumer {
}
