package config;

/**
 * Build switches for the ad SDKs.
 */
public class Ads {
    public static final boolean TEST_MODE = false;
}
