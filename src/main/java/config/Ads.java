/*
 * Holds a single compile-time flag, turned off in this build.
 */
package config;

/** Build switch: test mode turns on the Audience Network SDK debugger at start-up. */
public class Ads {
    public static final boolean TEST_MODE = false;
}
