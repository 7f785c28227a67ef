package ads;

/** Stand-in for the Google Mobile Ads mediation result of a loaded ad. */
public class AdResult {
    public final AdContext context;

    public AdResult(AdContext context) {
        this.context = context;
    }
}
