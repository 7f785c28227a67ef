// Stand-in for an ad SDK internal (not served): one of its component's services.
package streams;

public interface StreamRequest {
}
