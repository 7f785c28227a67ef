package ads;

/** Stand-in for the Google Mobile Ads mediation context an ad result is built for (type only). */
public class AdContext {
}
