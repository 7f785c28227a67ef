// Stand-in for an ad SDK internal (not served): its URL visitor.
package ads;

public final class UrlVisitor {
}
