// Stand-in for ExoPlayer (renamed copy bundled in an ad SDK, not served): the tracks of a container, each able to give seek points.
package ads;

public final class TrackGroupReader {
    public final TrackReader[] tracks;

    public TrackGroupReader(TrackReader[] tracks) {
        this.tracks = tracks;
    }
}
