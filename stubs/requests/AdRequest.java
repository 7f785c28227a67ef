/* Stand-in for Unity Ads' GMA-SCAR adapter internals: AdRequest (id = placement/request id). */
package requests;

public class AdRequest {
    public final String id;

    public AdRequest(String id) {
        this.id = id;
    }
}
