/* Stand-in for Google Mobile Ads client internals (obfuscated name): the empty loader stub. */
package w6;

public class c3_2 {
}
