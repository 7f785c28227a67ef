// Stand-in for an ad SDK internal (not served): its configuration.
package ads;

public interface SdkConfig {
}
