/*
 * Downloads the master playlist, parses it leniently and turns each variant that has a resolution
 * into a VideoInfo; network and read errors reach the caller as IOException.
 */
package app.browser.ui;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import io.lindstrom.m3u8.model.MasterPlaylist;
import io.lindstrom.m3u8.model.Variant;
import io.lindstrom.m3u8.parser.MasterPlaylistParser;
import io.lindstrom.m3u8.parser.ParsingMode;
import media.VideoInfo;

/** The app's Dailymotion playlist reader, which DailymotionTask runs. */
public class DailymotionReader {

    /** One VideoInfo per video variant of the Dailymotion master playlist at url (resolution in redUrl). */
    public static ArrayList<VideoInfo> a(String url) throws IOException {
        ArrayList<VideoInfo> infos = new ArrayList<>();
        MasterPlaylist playlist;
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = new URL(url).openStream()) {
            playlist = new MasterPlaylistParser(ParsingMode.LENIENT).readPlaylist(in);
        }
        for (Variant variant : playlist.variants()) {
            // Variants without a RESOLUTION attribute produce no entry.
            if (!variant.resolution().isPresent()) {
                continue;
            }
            VideoInfo info = new VideoInfo();
            // Relative variant URIs are resolved against the playlist URL; for example, 720/v.m3u8
            // next to host/a/master.m3u8 becomes host/a/720/v.m3u8 with the same scheme.
            info.videoUrl = new URL(new URL(url), variant.uri()).toString();
            info.videoId = variant.video().orElse("");
            // For example, a 1280 by 720 variant yields "1280x720"; a variant with no VIDEO group
            // leaves videoId empty.
            info.redUrl = variant.resolution().get().width() + "x" + variant.resolution().get().height();
            info.title = "";
            infos.add(info);
        }
        return infos;
    }
}
