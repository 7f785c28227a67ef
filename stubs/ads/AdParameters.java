// Stand-in for an ad SDK internal (not served): the parameters of an ad request.
package ads;

public final class AdParameters {
}
