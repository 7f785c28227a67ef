// Stand-in for an ad SDK internal (not served): the server's answer to an ad request.
package ads;

public final class ServerTransaction {
}
