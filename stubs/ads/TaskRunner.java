// Stand-in for an ad SDK internal (not served): one of its component's services.
package ads;

public interface TaskRunner {
}
