/* Stand-in for Google Mobile Ads internals (obfuscated name): the mediation adapter factory. */
package ads;

public class nu {
}
