// Stand-in for Tink (renamed copy bundled in an ad SDK): makes a JCE engine by algorithm and provider.
package ads;

public interface EngineFactory {
    Object getInstance(String algorithm, java.security.Provider provider) throws java.security.GeneralSecurityException;
}
