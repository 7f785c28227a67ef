// Stand-in for Tink (renamed copy bundled in an ad SDK): a primitive wrapper.
package ads;

public interface PrimitiveAdapter {
    Class getInputClass();
}
