// Stand-in for an ad SDK internal (not served): its controller factory.
package ads;

public final class ControllerFactory {
}
