/* Stand-in for the binary-search seeker of the ExoPlayer copy bundled in the AppLovin SDK (renamed). */
package com.applovin.exoplayer2.e;

public class a_2 {

    /** Converts a seek time to the value the seeker searches for. */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
