package ads;

/**
 * Interface for a registry of providers.
 */
public interface ProviderRegistry {
    /**
     * Gets a provider for the specified class.
     *
     * @param providerClass The class of the provider to get
     */
    RegisteredProvider getProvider(Class providerClass);

    /**
     * Checks if a provider exists for the specified class.
     *
     * @param providerClass The class to check
     */
    boolean hasProvider(Class providerClass);
}
