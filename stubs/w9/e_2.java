/*
 * Stand-in for an obfuscated library class (w9.e_2) that the Files fragment keeps a field of and
 * never uses; nothing is called on it.
 */
package w9;

public class e_2 {
}
