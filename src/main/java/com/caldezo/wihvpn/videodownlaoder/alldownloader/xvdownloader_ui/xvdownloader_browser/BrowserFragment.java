/*
 * Hosts an in-app web page and watches every resource it loads to find playable video streams,
 * which it gathers into a per-page list the user can download from. The WebViewClient's
 * onLoadResource sorts each request three ways: it drops known ad traffic, passes URLs of hosts
 * listed in XvdSession through that session's image and quality matching, and sends everything
 * else through host-specific handlers, a player-config fetch, an injected page script, or a
 * keyword test. Links that survive go through addVideo, where a VideoDetector probes them on a
 * worker thread and the callback merges the result into videoList under the list's lock. An HLS
 * master playlist is parsed first and expands into one entry per video variant. After a change,
 * the list is shown or refreshed on the UI thread. Page-finish events also capture a tab
 * screenshot into history and update the host activity's back and forward tab icons.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_adapter.XVDownloader_FileDownloadAdapter;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2.XVDownloader_CustomMediaController;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2.XVDownloader_CustomVideoView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_browser.xvdownloader_v2.XVDownloader_TouchableWebView;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_home.XVDownloader_RecommendView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.AppSession;
import app.ui.HostFilter;
import util.MediaTracker;
import app.ui.UrlUtils;

import bridge.BrowserBridge;

import io.lindstrom.m3u8.model.MasterPlaylist;
import io.lindstrom.m3u8.model.Resolution;
import io.lindstrom.m3u8.model.Variant;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import app.bookmarks.HistoryHelper;
import app.bookmarks.ThumbInfo;
import media.VideoDetector;
import app.bookmarks.VideoItem;
import app.bookmarks.VideoList;
import app.bookmarks.CdnPath;

import session.VideoCandidate;
import session.VideoLink;
import session.XvdSession;

import history.FaviconSaveTask;
import history.TitleSaveTask;

import app.browser.ui.ShowDialogRunnable;
import app.browser.ui.RefreshVideoRunnable;
import app.browser.ui.DailymotionTask;
import app.browser.ui.SelectionListener;
import app.browser.ui.DownloadClickListener;
import app.browser.ui.VariantComparator;
import app.browser.ui.VideoListFactory;

import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.JsonPath;

import io.lindstrom.m3u8.parser.MasterPlaylistParser;
import io.lindstrom.m3u8.parser.ParsingMode;

import stream.StreamRequest;

public class BrowserFragment extends Fragment implements View.OnClickListener {

    /**
     * Public constant with the value zero; the shown code never reads it.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Set by the host; when non-null, onPageFinished casts it to XVDownloader_BrowserActivity to
     * tint tab 0, so any other implementer would throw ClassCastException there.
     */
    public BackListener backListener;
    /**
     * Holds the platform default HTTPS socket factory, captured in onCreate; the playlist fetch
     * below opens plain URL connections and does not read this field.
     */
    public SSLSocketFactory sslSocketFactory;
    /**
     * Like backListener, but drives tab 1 in onPageFinished and must also be the browser activity
     * when non-null.
     */
    public ForwardListener forwardListener;
    public TabChangeListener tabChangeListener;
    public FrameLayout recommendContainer;
    /**
     * Set at the end of the first onViewCreated so WebView settings, clients and the initial load
     * run only once per fragment, even when the view is recreated.
     */
    public boolean pageInitialized;
    public ProgressBar progressBar;
    /**
     * Created in onCreate; onLoadResource only checks that it is non-null.
     */
    public MediaTracker mediaTracker;
    /**
     * Kept across view recreation: onCreateView moves this same instance into each newly inflated
     * layout, so page state and history survive.
     */
    public XVDownloader_TouchableWebView webView;
    /**
     * Last URL shown in the search box; onPageStarted overwrites it on the main thread, and
     * showRecommend uses it to decide whether the page is empty.
     */
    public String url;
    /**
     * URL of the page now loading, set right away in onPageStarted; isYoutube reads it, so it must
     * be non-null once onCreate has run.
     */
    public String currentUrl;
    public FrameLayout videoFoundContainer;
    public XVDownloader_CustomVideoView videoFoundView;
    /**
     * Per-page list of detected downloads. It is cleared on history changes, on page-script
     * callbacks and before playlist variants are added, and its items list doubles as the lock for
     * every change made to it.
     */
    public VideoList videoList;
    public FloatingActionButton videosFoundHud;
    public View rootView;
    /**
     * Latest non-empty cookie string seen for a non-session resource URL; it is passed into
     * StreamRequest and VideoDetector, and the playlist thread can replace it with a CdnPath
     * value.
     */
    public String cookies = "";
    /**
     * Filled in only when the resource URL had cookies, so it can stay empty on pages that set
     * none.
     */
    public String userAgent = "";
    /**
     * Starts at -1; CaptureTask writes a history row only when the id is positive and otherwise
     * leaves it unchanged.
     */
    public long tabId = -1L;
    /**
     * Thumbnail hints keyed by video URL or id. A copy-on-write list lets the detector callback
     * iterate it while load callbacks and Vimeo-style tasks append on other threads, without
     * locking.
     */
    public final CopyOnWriteArrayList<ThumbInfo> thumbs = new CopyOnWriteArrayList<>();
    public Activity activity;
    public BrowserHost host;

    /**
     * No-argument constructor the framework uses when it recreates the fragment; activity is then
     * filled in by onAttach and host stays null.
     */
    public BrowserFragment() {
    }

    /**
     * Gives the activity before attachment, so code that runs before onAttach can still reach it;
     * onAttach later replaces it with the attached context.
     */
    public BrowserFragment(Activity activity, BrowserHost host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is stored, because the fragment calls findViewById and
        // runOnUiThread on it.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, otherwise this line throws; a missing EXTRA_URL
        // becomes an empty string, which later makes showRecommend show the recommendation panel.
        this.url = getArguments().getString("EXTRA_URL", "");
        // currentUrl starts equal to url so isYoutube works before the first onPageStarted.
        this.currentUrl = this.url;
        this.sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        setHasOptionsMenu(true);
        // The session is a process-wide singleton created lazily; onLoadResource also creates it
        // if needed, so either path can run first.
        if (XvdSession.instance == null) {
            XvdSession.instance = new XvdSession();
        }
        // Points the shared session's bridge at this fragment, so session-matched links found in
        // onLoadResource are delivered to whichever fragment ran onCreate last.
        XvdSession.instance.bridge = new BrowserBridge(this);
        this.mediaTracker = new MediaTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        int visibility;
        View view2 = this.rootView;
        // Orientation 0 is the platform's undefined value, so any real orientation causes a fresh
        // inflate even when rootView already exists; the early branch only reuses the old root
        // when the orientation is undefined.
        if (view2 == null || getResources().getConfiguration().orientation != 0) {
            // Keeps the old root's visibility, for example a hidden background tab, so
            // re-inflating does not suddenly show it.
            if (this.rootView != null) {
                visibility = this.rootView.getVisibility();
            } else {
                visibility = 0;
            }
            this.rootView = inflater.inflate(R.layout.xvdownloader_browser, container, false);
            this.rootView.setVisibility(visibility);
            // On the first inflate the layout's own page view becomes the WebView; on later
            // inflates the retained WebView is used instead.
            if (this.webView == null) {
                this.webView = this.rootView.findViewById(R.id.page);
            } else {
                // Swaps in the retained WebView: the placeholder page view is removed, the WebView
                // is detached from its old parent (a view can have only one parent), and it is
                // then added to the new root.
                View view3 = this.rootView;
                ((ViewGroup) view3).removeView(view3.findViewById(R.id.page));
                ((ViewGroup) this.webView.getParent()).removeView(this.webView);
                ((ViewGroup) this.rootView).addView(this.webView);
                // addView places the WebView last, which draws it on top, so the HUD button and
                // the found-videos window are brought forward again to stay visible and clickable.
                View view4 = this.rootView;
                ((ViewGroup) view4).bringChildToFront(view4.findViewById(R.id.videosFoundHUD));
                View view5 = this.rootView;
                ((ViewGroup) view5).bringChildToFront(view5.findViewById(R.id.foundVideosWindow));
            }
            this.recommendContainer = this.rootView.findViewById(R.id.fr_container_browser);
            this.progressBar = this.rootView.findViewById(R.id.loadingProgress);
            // The progress bar stays hidden until onPageStarted shows it.
            this.progressBar.setVisibility(View.GONE);
            this.videosFoundHud = this.rootView.findViewById(R.id.videosFoundHUD);
            this.videosFoundHud.setOnClickListener(this);
            // The found-videos button is hidden while the current URL contains "youtube" and shown
            // otherwise; onPageStarted repeats this check for every new page.
            if (isYoutube()) {
                view = this.videosFoundHud;
                visibility = View.GONE;
            } else {
                view = this.videosFoundHud;
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
            this.videoFoundContainer = this.rootView.findViewById(R.id.videoFoundTV);
            this.videoFoundView = this.rootView.findViewById(R.id.videoFoundView);
            XVDownloader_CustomMediaController mediaFoundController = this.rootView.findViewById(R.id.mediaFoundController);
            // The controller's controls layout starts in whatever state its controlsVisible flag
            // holds.
            mediaFoundController.controlsLayout.setVisibility(mediaFoundController.controlsVisible ? View.VISIBLE : View.GONE);
            this.videoFoundView.setMediaController(mediaFoundController);
            this.videoFoundContainer.setVisibility(View.GONE);
            // A new list is created on each inflate, so videos found before a rotation are not
            // carried over.
            this.videoList = new VideoListFactory(this);
            // Applies the saved desktop-mode choice, which also sets the user agent and reloads
            // the page.
            boolean isDesktop = AppSession.getInstance(this.activity).isDesktopMode();
            setDesktopMode(isDesktop);
        }
        // Shows the recommendation panel when there is no URL or only about:blank; for example an
        // empty EXTRA_URL gives length 0, so the panel is shown.
        showRecommend(this.url.length() <= 0 || this.url.contains("about:blank"));
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Assumes onCreateView ran and set webView; loading is stopped before destroy so no
        // callbacks reach the fragment while it is torn down.
        this.webView.stopLoading();
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's own timers and media together with the fragment.
        this.webView.onPause();
        Log.d("debug", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
        Log.d("debug", "onResume: ");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // On a recreated view only the search box is refreshed with the last URL; the WebView
        // keeps its clients and page, so setup and loadUrl are skipped.
        if (this.pageInitialized) {
            ((SearchView) this.activity.findViewById(R.id.search_view_home)).setQuery(this.url, false);
            return;
        }
        // Scripts must run, because the injected detection script and the "browser" interface
        // depend on them.
        this.webView.getSettings().setJavaScriptEnabled(true);
        // Remote inspection of page content is on only for debuggable builds, as set by the
        // application's FLAG_DEBUGGABLE bit.
        WebView.setWebContentsDebuggingEnabled((this.activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Lets media start without a tap, so a page's player can request its streams and
        // onLoadResource can see them.
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Pages loaded from file URLs get no cross-origin access to other file or web content.
        this.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        this.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(true);
        // The name "browser" is the global the injected script calls (browser.getVideoData), so
        // the two names must stay the same.
        this.webView.addJavascriptInterface(new VideoJsInterface(), "browser");
        // All link detection runs from this client's callbacks on the WebView's thread; network
        // work is passed to AsyncTask or plain threads.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // Each history change, including in-page navigation, empties the found list so
                // videos from the previous page are not offered for the new one.
                if (BrowserFragment.this.videoList != null && BrowserFragment.this.videoList.size() > 0) {
                    BrowserFragment.this.videoList.clear();
                }
                BrowserFragment.this.getContext();
                Log.d("doUpdateVisitedHistory", "URL : " + url + ", isReload = " + isReload);
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onLoadResource(final WebView view, final String url) {
                // view.getUrl() is the page address, while url is the sub-resource being fetched;
                // pageUrl is dereferenced below without a null check.
                String pageUrl = view.getUrl();
                final String pageTitle = view.getTitle();
                // Only checks that the tracker exists; a null tracker throws NullPointerException
                // here before any detection runs.
                Objects.requireNonNull(BrowserFragment.this.mediaTracker);
                boolean isIgnoredUrl;
                // First filter: any URL containing one of these ad, analytics or banner substrings
                // is logged and ignored.
                if (!url.contains("variety.tc.qq.com") && !url.contains("vlive.qqvideo.tc.qq.com")
                        && !url.contains("doubleclick.net") && !url.contains("https://www.google-analytics.com")
                        && !url.contains("banners") && !url.contains("video_ads") && !url.contains("posttv.com")
                        && !url.contains("teads.tv") && !url.contains("moatads.com") && !url.contains("taboola.com")
                        && !url.contains("adtng.com") && !url.contains("evtubescms.phncdn.com")
                        && !url.contains("ackcdn.net") && !url.contains("/ads-pd.")) {
                    // A stream URL requested from the listed page host is ignored, as is an .mp4
                    // URL on either of the two listed hosts. The else-if below is false only when
                    // the URL has one of those two hosts and also contains ".mp4"; for example an
                    // .mp4 from the first host is ignored, but a .m3u8 from it passes on.
                    if (pageUrl.contains("globo.com") && url.contains("googlevideo.com")) {
                        Log.d("VDDebug", "globo.com isMatches: " + url);
                        isIgnoredUrl = true;
                    } else if (!url.contains("https://ocdn.eu") && !url.contains("slotverify.dreamlab.pl")
                            || !url.contains(".mp4")) {
                        isIgnoredUrl = false;
                    } else {
                        Log.d("VDDebug", "onet.pl isMatches: " + url);
                        isIgnoredUrl = true;
                    }
                } else {
                    Log.d("VDDebug", "Ignore Ad url: " + url);
                    isIgnoredUrl = true;
                }
                if (isIgnoredUrl) {
                    return;
                }

                if (XvdSession.instance == null) {
                    XvdSession.instance = new XvdSession();
                }
                // From here every session-host URL is matched against the singleton's lists, so
                // two fragments loading pages at the same time share the same candidate and image
                // lists.
                final XvdSession xvdSession = XvdSession.instance;
                ArrayList<VideoCandidate> candidates = xvdSession.videos;
                // The candidate list is emptied on every resource load, so the lookup below only
                // sees candidates added during this call.
                if (candidates != null && candidates.size() > 0) {
                    xvdSession.videos.clear();
                }
                boolean isSessionUrl = false;
                // A URL counts as a session URL when it contains any entry of
                // XvdSession.videoHosts; only those take the candidate path, and all others take
                // the generic path from the `if (!isSessionUrl)` block down.
                for (String host : XvdSession.videoHosts) {
                    if (url.contains(host)) {
                        isSessionUrl = true;
                        break;
                    }
                }
                if (isSessionUrl) {
                    boolean isImage = false;
                    // A URL with an image marker is stored as a thumbnail source and is never
                    // treated as a video, even if it also matches a quality pattern.
                    for (String marker : XvdSession.imageMarkers) {
                        if (url.contains(marker)) {
                            Log.d("XVDownloader_XvdSession", "checkAndAddVideoUrl listImgUrlTemp: " + url);
                            xvdSession.imageUrls.add(url);
                            isImage = true;
                            break;
                        }
                    }
                    boolean isVideo = false;
                    for (String quality : VideoLink.qualities) {
                        // For each quality string Q, a URL must match "anything, then -Q, then
                        // anything, then m3u8"; for example ".../clip-Q/index.m3u8" matches. Once
                        // one quality has matched, the flag stays true.
                        if (isVideo || url.matches(String.format("(.*)-%s(.*)m3u8(.*)", quality))) {
                            isVideo = true;
                        }
                    }
                    Log.d("XVDownloader_XvdSession", "checkAndAddVideoUrl isVideo: " + isVideo);
                    boolean added = false;
                    if (!isImage && isVideo) {
                        // Joins the URL to an existing candidate when the candidate's id contains
                        // the id derived from this URL; otherwise a new candidate is made below.
                        for (int i = 0; i < xvdSession.videos.size(); i++) {
                            String videoId = xvdSession.videos.get(i).videoId;
                            if (videoId.contains(xvdSession.getVideoId(url))) {
                                Log.d("XVDownloader_XvdSession", "checkAndAddVideoUrl add new URL: " + isVideo + " to : " + videoId);
                                xvdSession.videos.get(i).videoUrls.add(url);
                                added = true;
                                break;
                            }
                        }
                        if (!added) {
                            Log.d("XVDownloader_XvdSession", "checkAndAddVideoUrl add video to list, url = " + url);
                            VideoCandidate videoCandidate = new VideoCandidate();
                            videoCandidate.videoUrls.add(url);
                            videoCandidate.videoId = xvdSession.getVideoId(url);
                            xvdSession.videos.add(videoCandidate);
                            added = true;
                        }
                    }
                    // give each candidate the first matching image url
                    for (VideoCandidate next : xvdSession.videos) {
                        // A candidate receives only one image: the size check skips candidates
                        // that already have one, and the loop stops at the first match.
                        Iterator<String> it = xvdSession.imageUrls.iterator();
                        while (it.hasNext()) {
                            String imageUrl = it.next();
                            if (imageUrl.contains(next.videoId) && next.imageUrls.size() <= 0) {
                                next.imageUrls.add(imageUrl);
                                break;
                            }
                        }
                    }
                    // Links are built only when this call added a video URL; image-only loads just
                    // store the image.
                    if (added) {
                        Log.d("XVDownloader_XvdSession", "checkAndAddVideoUrl listVideos size = " + xvdSession.videos.size());
                        ArrayList<VideoLink> links = new ArrayList<>();
                        for (VideoCandidate next3 : xvdSession.videos) {
                            Objects.requireNonNull(next3);
                            Log.d("XVDownloader_XvdSession :", "========================================");
                            Log.d("XVDownloader_XvdSession :", "videoId: " + next3.videoId);
                            if (next3.imageUrls.size() > 0) {
                                Log.d("XVDownloader_XvdSession :", "imgUrl: " + next3.imageUrls.get(0));
                            }
                            for (String videoUrl : next3.videoUrls) {
                                Log.d("XVDownloader_XvdSession :", "videoUrl: " + videoUrl);
                            }
                            // Candidates without an image produce no links at all, so a video seen
                            // before its thumbnail is not offered yet.
                            if (next3.imageUrls.size() > 0) {
                                String imgUrl = next3.imageUrls.get(0);
                                for (String srcUrl : next3.videoUrls) {
                                    String id = next3.videoId;
                                    String[] qualities = VideoLink.qualities;
                                    // Defaults to the second quality string. The first quality
                                    // found inside the URL, checked in array order, wins;
                                    // VideoLink.qualities therefore needs at least six entries or
                                    // this throws ArrayIndexOutOfBoundsException.
                                    String quality = qualities[1];
                                    if (srcUrl.contains(qualities[0])) {
                                        quality = qualities[0];
                                    } else if (srcUrl.contains(qualities[1])) {
                                        quality = qualities[1];
                                    } else if (srcUrl.contains(qualities[2])) {
                                        quality = qualities[2];
                                    } else if (srcUrl.contains(qualities[3])) {
                                        quality = qualities[3];
                                    } else if (srcUrl.contains(qualities[4])) {
                                        quality = qualities[4];
                                    } else if (srcUrl.contains(qualities[5])) {
                                        quality = qualities[5];
                                    }
                                    links.add(new VideoLink(id, imgUrl, srcUrl, quality));
                                }
                            }
                        }
                        // Links go to the fragment stored in the session bridge, not necessarily
                        // this one; with no bridge set, the links are dropped.
                        BrowserBridge browserBridge = xvdSession.bridge;
                        if (browserBridge != null) {
                            BrowserFragment browserFragment = (BrowserFragment) browserBridge.fragment;
                            Objects.requireNonNull(browserFragment);
                            for (VideoLink next4 : links) {
                                // The thumbnail hint is keyed by the video URL, so addVideo's
                                // callback can later find the image by file name.
                                browserFragment.thumbs.add(new ThumbInfo(next4.videoUrl, next4.imageUrl, next4.videoId, next4.quality));
                                // The video URL is passed as page URL too, and the video id is
                                // used as both title and image argument.
                                browserFragment.addVideo(next4.videoUrl, next4.videoUrl, next4.videoId, next4.videoId, next4.quality);
                            }
                        }
                    }
                }
                if (!isSessionUrl) {
                    // The cookie is read again on assignment; only non-empty values replace the
                    // stored cookies, so an earlier value survives resources that send none.
                    String cookies2 = CookieManager.getInstance().getCookie(url);
                    if (cookies2 != null && cookies2.length() > 0) {
                        BrowserFragment.this.cookies = CookieManager.getInstance().getCookie(url);
                    }
                    String cookies3 = CookieManager.getInstance().getCookie(url);
                    if (cookies3 != null && cookies3.length() > 0) {
                        // The user agent is captured only when the resource had cookies, pairing
                        // the two for later requests that send both headers.
                        BrowserFragment.this.userAgent = view.getSettings().getUserAgentString();
                    }
                    String cleanduration = "";
                    // Prefers the resource URL, then the page URL, when it matches the host path
                    // followed by a numeric id.
                    if (url.matches("(.*)vimeo.com/\\d+")) {
                        cleanduration = url;
                    } else if (pageUrl.matches("(.*)vimeo.com/\\d+")) {
                        cleanduration = pageUrl;
                    }
                    if (cleanduration.length() > 0) {
                        Log.d("DAT", "VimeoInfoTask url = " + cleanduration);
                        String cleanduration3 = cleanduration.replaceAll("[^0-9]+", " ").replaceAll("\\s+", "");
                        // Ids of 15 or more digits are not looked up; the code then falls through
                        // to the generic checks below. A shorter id fetches the player config and
                        // stops handling this resource.
                        if (cleanduration3.length() < 15) {
                            BrowserFragment.this.new VimeoTask(String.format("https://player.vimeo.com/video/%s/config", cleanduration3), pageTitle).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                    } else if (url.contains("dailymotion.com") && url.toLowerCase().contains(".m3u8")) {
                        BrowserFragment browserFragment2 = BrowserFragment.this;
                        Objects.requireNonNull(browserFragment2);
                        new Thread(new DailymotionTask(browserFragment2, url, pageTitle)).start();
                        return;
                    }
                    // On this host a script is injected that wraps each inline video element so a
                    // tap calls browser.getVideoData with the element's data-store JSON and cover
                    // URL, which reaches VideoJsInterface. Errors are caught and ignored inside
                    // the script.
                    if (url.contains("facebook.com")) {
                        BrowserFragment.this.webView.evaluateJavascript("javascript:function clickOnVideo(data, urlCover, classValueName){browser.getVideoData(data, urlCover);var element = document.getElementById(\"mInlineVideoPlayer\");var parent = element.parentNode; parent.removeChild(element);parent.setAttribute('class', classValueName);}function getVideoLink(){try{var items = document.getElementsByTagName(\"div\");for(i = 0; i < items.length; i++){if(items[i].getAttribute(\"data-sigil\") == \"inlineVideo\"){var child = items[i].querySelector('.img');var style = child.getAttribute('style');var urlCover = style.substring(style.indexOf(\"('\") + 2, style.lastIndexOf(\"')\") );var classValueName = items[i].getAttribute(\"class\");var jsonString = items[i].getAttribute(\"data-store\");var obj = JSON && JSON.parse(jsonString) || $.parseJSON(jsonString);var videoLink = obj.src;var videoName = obj.videoID;items[i].setAttribute('onclick', \"clickOnVideo('\"+jsonString+\"','\"+urlCover+\"','\"+classValueName+\"')\");}}var links = document.getElementsByTagName(\"div\");for(i = 0; i < links.length; i++){if(links[ i ].hasAttribute(\"data-store\")){var jsonString = links[i].getAttribute(\"data-store\");var obj = JSON && JSON.parse(jsonString) || $.parseJSON(jsonString);var videoName = obj.videoID;var videoLink = links[i].getAttribute(\"href\");var res = videoLink.split(\"src=\");var myLink = res[1];links[i].parentNode.setAttribute('onclick', \"browser.getVideoData('\"+jsonString+\"', '\"+urlCover+\"')\");while (links[i].firstChild){links[i].parentNode.insertBefore(links[i].firstChild,links[i]);}links[i].parentNode.removeChild(links[i]);}}}catch(e){}}getVideoLink();", null);
                    } else {
                        url.contains("instagram.com");
                    }
                    // Keyword matching uses the lowercased URL; any one entry of
                    // HostFilter.videoKeywords marks the URL as media.
                    String currentunrl3 = url.toLowerCase();
                    boolean isMedia = false;
                    for (String keyword : HostFilter.videoKeywords) {
                        if (currentunrl3.contains(keyword)) {
                            isMedia = true;
                            break;
                        }
                    }
                    // URLs longer than three characters are unmarked if any segment extension
                    // appears within their last four characters, so single-segment fetches are not
                    // listed as whole videos.
                    if (currentunrl3.length() > 3) {
                        for (String suffix : HostFilter.segmentExtensions) {
                            if (currentunrl3.substring(currentunrl3.length() - 4).contains(suffix)) {
                                isMedia = false;
                            }
                        }
                    }
                    if (isMedia) {
                        // Takes a snapshot of the cookies and user agent now, since those fields
                        // can change before the worker thread runs.
                        final StreamRequest request = new StreamRequest(url, pageUrl, BrowserFragment.this.cookies, BrowserFragment.this.userAgent);
                        // Runs on a new thread because it may fetch and parse a playlist over the
                        // network, which cannot run on the WebView's thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                BrowserFragment browserFragment = BrowserFragment.this;
                                StreamRequest streamRequest = request;
                                String title = pageTitle;
                                Objects.requireNonNull(browserFragment);
                                String streamUrl = (String) streamRequest.url;
                                // Only URLs containing "m3u8" are parsed as master playlists; any
                                // other media URL goes straight to addVideo.
                                if (streamUrl.toLowerCase().contains("m3u8")) {
                                    Activity activity = browserFragment.activity;
                                    String cookie = (String) streamRequest.cookie;
                                    String agent = (String) streamRequest.userAgent;
                                    Log.d("VDM3U8Util", "streamUrl =" + streamUrl);
                                    // Lenient mode accepts playlists with tags the parser does not
                                    // know instead of failing.
                                    MasterPlaylistParser parser = new MasterPlaylistParser(ParsingMode.LENIENT);
                                    ArrayList<Variant> arrayList = new ArrayList<>();
                                    InputStream inputStream = null;
                                    MasterPlaylist playlist = null;
                                    try {
                                        // Playlists are fetched only on API 26 and above; on older
                                        // devices playlist stays null, the variant list stays
                                        // empty, and the raw stream URL is added as a single item.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            URLConnection openConnection = new URL(streamUrl).openConnection();
                                            // For the first listed host with cookies, the cookie
                                            // and user agent are sent with the request.
                                            if (streamUrl.contains("globo.com") && cookie != null && cookie.length() > 0) {
                                                Log.d("parseM3u8Playlist", "Cookie set");
                                                Log.d("parseM3u8Playlist", "currentUA =" + agent);
                                                openConnection.setRequestProperty("Cookie", cookie);
                                                openConnection.setRequestProperty("User-Agent", agent);
                                                inputStream = openConnection.getInputStream();
                                            } else if (!streamUrl.contains("bild-video-hls") && !streamUrl.contains("bild.de")
                                                    || cookie == null || cookie.length() <= 0) {
                                                // Requests from any host other than the two bild
                                                // hosts go out without extra headers, and so do
                                                // requests that have no cookie.
                                                inputStream = openConnection.getInputStream();
                                            } else {
                                                Log.d("parseM3u8Playlist", "Cookie set");
                                                Log.d("parseM3u8Playlist", "currentUA =" + agent);
                                                openConnection.setRequestProperty("Cookie", cookie);
                                                openConnection.setRequestProperty("User-Agent", agent);
                                                InputStream inputStream2 = openConnection.getInputStream();
                                                // getURL() after getInputStream() gives the final
                                                // address after redirects, which is where the path
                                                // and token below are read from.
                                                String redirect = openConnection.getURL().toString();
                                                int start = redirect.indexOf(".m3u8?");
                                                // the redirected url carries the cdn base path and its token
                                                if (start > 0 && redirect.indexOf("&ads.tcf") > 0) {
                                                    String prefix = redirect.substring(0, start);
                                                    String nextUrl = prefix.substring(0, prefix.lastIndexOf("/"));
                                                    String currentToken = redirect.substring(start + 6);
                                                    AppSession session = AppSession.getInstance(activity);
                                                    String token = currentToken.substring(0, currentToken.indexOf("&ads.tcf"));
                                                    Objects.requireNonNull(session);
                                                    session.dbHelper = new CdnPath(nextUrl, token, 0);
                                                }
                                                inputStream = inputStream2;
                                            }
                                            // Runs only when a stream was opened; an IOException
                                            // or parse error is printed and leaves playlist null.
                                            playlist = parser.readPlaylist(inputStream);
                                        }
                                    } catch (IOException | IllegalArgumentException e) {
                                        e.printStackTrace();
                                    }
                                    if (playlist != null) {
                                        // Rebuilds the playlist with version 2 before reading its
                                        // variants; the variants themselves are copied unchanged.
                                        MasterPlaylist normalized = MasterPlaylist.builder().from(playlist).version(2).build();
                                        // Keeps one variant per width: a variant is skipped when a
                                        // kept one has the same width. For widths 1280, 1280, 640
                                        // the result is the first 1280 and the 640; variants
                                        // without a resolution are always kept.
                                        for (Variant next : normalized.variants()) {
                                            boolean isDuplicate = false;
                                            for (Variant existingVariant : arrayList) {
                                                if (Build.VERSION.SDK_INT >= 24 && existingVariant.resolution().isPresent()
                                                        && next.resolution().isPresent()
                                                        && existingVariant.resolution().get().width() == next.resolution().get().width()) {
                                                    isDuplicate = true;
                                                    break;
                                                }
                                            }
                                            if (!isDuplicate) {
                                                arrayList.add(next);
                                            }
                                        }
                                        // Only logs each variant's URI and height, on API 24 and
                                        // above where Optional is present.
                                        for (Variant variant : normalized.variants()) {
                                            Optional<Resolution> resolution = variant.resolution();
                                            if (Build.VERSION.SDK_INT >= 24 && resolution.isPresent()) {
                                                int height = resolution.get().height();
                                                Log.d("VDM3U8Util", "Variant =" + variant.uri() + " , h = " + height);
                                            }
                                        }
                                        // The stream is closed only inside the non-null playlist
                                        // branch.
                                        if (inputStream != null) {
                                            try {
                                                inputStream.close();
                                            } catch (IOException e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    }
                                    // Reads whatever CdnPath the shared session holds, possibly
                                    // set by an earlier playlist; when present, it supplies the
                                    // base URL and replaces the fragment's cookies.
                                    CdnPath cdnPath = AppSession.getInstance(browserFragment.activity).dbHelper;
                                    String cdnBaseUrl;
                                    if (cdnPath != null) {
                                        cdnBaseUrl = (String) cdnPath.target;
                                        browserFragment.cookies = (String) cdnPath.owner;
                                    } else {
                                        cdnBaseUrl = "";
                                    }
                                    if (arrayList.size() > 0) {
                                        // Keeps everything after ".m3u8", such as "?t=abc" from
                                        // ".../m.m3u8?t=abc"; variant URLs without it get it
                                        // appended below.
                                        String substring = streamUrl.substring(streamUrl.indexOf(".m3u8") + 5);
                                        // Sorts the kept variants with VariantComparator before
                                        // they are turned into items.
                                        Collections.sort(arrayList, new VariantComparator(browserFragment));
                                        int cleared = 0;
                                        for (Variant next2 : arrayList) {
                                            String size = "";
                                            // Size text is "width x height", for example
                                            // "1280x720", and stays empty when the variant has no
                                            // resolution.
                                            if (Build.VERSION.SDK_INT >= 24 && next2.resolution().isPresent()) {
                                                size = next2.resolution().get().width() + "x" + next2.resolution().get().height();
                                            }
                                            String variantUrl = next2.uri();
                                            // audio-only variants are skipped
                                            if (next2.codecs().size() != 1 || !next2.codecs().get(0).equals("mp4a.40.2")) {
                                                // The list is emptied once, just before the first
                                                // kept variant, so a playlist replaces earlier items
                                                // without wiping the list when every variant is
                                                // audio-only.
                                                if (cleared == 0) {
                                                    browserFragment.videoList.clear();
                                                    cleared = 1;
                                                }
                                                // With a stored CdnPath, URIs from the bild host are
                                                // joined onto the saved base path.
                                                if (streamUrl.contains("bild.de") && cdnPath != null) {
                                                    variantUrl = cdnBaseUrl + "/" + variantUrl;
                                                } else if (!UrlUtils.isAbsoluteUrl(next2.uri()) && HostFilter.usesRootPaths((String) streamRequest.pageUrl)) {
                                                    StringBuilder sb = new StringBuilder();
                                                    String origin;
                                                    try {
                                                        URL url2 = new URL(streamUrl);
                                                        origin = new URL(url2.getProtocol(), url2.getHost(), url2.getPort(), "").toString();
                                                    } catch (MalformedURLException e4) {
                                                        e4.printStackTrace();
                                                        origin = "";
                                                    }
                                                    sb.append(origin);
                                                    sb.append(next2.uri());
                                                    variantUrl = sb.toString();
                                                } else if (!UrlUtils.isAbsoluteUrl(next2.uri())) {
                                                    // Base is the stream URL up to and including its
                                                    // last slash, or the whole URL when that slash is
                                                    // first or last.
                                                    int lastIndexOf = streamUrl.lastIndexOf("/");
                                                    String currentUrl = streamUrl;
                                                    if (lastIndexOf > 0 && lastIndexOf < streamUrl.length() - 1) {
                                                        currentUrl = streamUrl.substring(0, lastIndexOf + 1);
                                                    }
                                                    String uri = next2.uri();
                                                    String[] split = uri.split("/");
                                                    int splitPtr = 0;
                                                    // skip the path parts the base url already has
                                                    while (splitPtr < split.length && currentUrl.contains(split[splitPtr])) {
                                                        splitPtr++;
                                                    }
                                                    while (splitPtr < split.length) {
                                                        StringBuilder builder = new StringBuilder(currentUrl);
                                                        builder.append(split[splitPtr]);
                                                        currentUrl = builder.toString();
                                                        splitPtr++;
                                                        if (splitPtr < split.length) {
                                                            currentUrl = currentUrl + "/";
                                                        }
                                                    }
                                                    Log.d("XVDownloader_Utils", "getCorrectUrl url =" + uri + " to : " + currentUrl);
                                                    variantUrl = currentUrl;
                                                }
                                                // The saved query text is appended only on hosts
                                                // without special handling and when the URL does not
                                                // already contain it, so tokens carried on the
                                                // master URL also reach the variants.
                                                if (!streamUrl.contains("globo.com") && !streamUrl.contains("bild.de") && !variantUrl.contains(substring) && !HostFilter.usesRootPaths((String) streamRequest.pageUrl)) {
                                                    variantUrl = variantUrl + substring;
                                                }
                                                // The page URL and title go with each variant, and
                                                // the size becomes the item's resolution.
                                                browserFragment.addVideo(variantUrl, (String) streamRequest.pageUrl, title, "", size);
                                            }
                                        }
                                    } else {
                                        // A playlist that could not be read, or had no variants,
                                        // is offered as one item.
                                        browserFragment.addVideo(streamUrl, (String) streamRequest.pageUrl, title, "", "");
                                    }
                                } else {
                                    browserFragment.addVideo(streamUrl, (String) streamRequest.pageUrl, title, "", "");
                                }
                            }
                        }).start();
                    }
                    return;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d("onLoadResourceer :", "onPageFinished URL: " + url);
                // Blank pages are not captured into tab history.
                if (url.length() > 0 && !url.contains("about:blank")) {
                    new CaptureTask(view.getTitle(), url).execute(new Void[0]);
                }
                // Hides the progress bar that onPageStarted showed.
                BrowserFragment.this.progressBar.setVisibility(View.GONE);
                if (BrowserFragment.this.backListener != null) {
                    boolean canBack = view.canGoBack();
                    XVDownloader_BrowserActivity tabsActivity = (XVDownloader_BrowserActivity) BrowserFragment.this.backListener;
                    if (canBack) {
                        // Tab 0 acts as the back button: it is white and clickable when the
                        // WebView can go back, and grey and not clickable otherwise.
                        tabsActivity.tabLayoutMain.getTabAt(0).getIcon().setColorFilter(tabsActivity.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    } else {
                        tabsActivity.tabLayoutMain.getTabAt(0).getIcon().setColorFilter(tabsActivity.getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
                    }
                    tabsActivity.tabLayoutMain.getTabAt(0).view.setClickable(canBack);
                }
                if (BrowserFragment.this.forwardListener != null) {
                    boolean canForward = view.canGoForward();
                    XVDownloader_BrowserActivity tabsActivity2 = (XVDownloader_BrowserActivity) BrowserFragment.this.forwardListener;
                    if (canForward) {
                        // Tab 1 does the same for forward navigation.
                        tabsActivity2.tabLayoutMain.getTabAt(1).getIcon().setColorFilter(tabsActivity2.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                    } else {
                        tabsActivity2.tabLayoutMain.getTabAt(1).getIcon().setColorFilter(tabsActivity2.getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
                    }
                    tabsActivity2.tabLayoutMain.getTabAt(1).view.setClickable(canForward);
                }
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                Log.d("XVDownloader_TabListFragment", "TabClick onPageStarted id = " + BrowserFragment.this.tabId + ", url =" + view.getUrl() + ", title = " + view.getTitle());
                // Updated before the HUD check so isYoutube judges the page that is starting, not
                // the previous one.
                BrowserFragment.this.currentUrl = url;
                if (BrowserFragment.this.isYoutube()) {
                    BrowserFragment.this.videosFoundHud.setVisibility(View.GONE);
                } else {
                    BrowserFragment.this.videosFoundHud.setVisibility(View.VISIBLE);
                }
                Log.d("CHECK_URL", "pag start url is -> " + BrowserFragment.this.currentUrl + " is yt url ? -> " + BrowserFragment.this.isYoutube());
                // The search box and url field are updated through a main-looper post, so the url
                // field changes slightly after this callback returns.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ((SearchView) BrowserFragment.this.activity.findViewById(R.id.search_view_home)).setQuery(url, false);
                        BrowserFragment.this.url = url;
                    }
                });
                Objects.requireNonNull(BrowserFragment.this);
                super.onPageStarted(view, url, favicon);
                // Shown here and hidden in onPageFinished; onProgressChanged moves it in between.
                BrowserFragment.this.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("vddUrl", "Before OverrideUrl URL : " + url);
                // Only logs the value HostFilter returns; super's default result (false) lets the
                // WebView load the URL itself.
                String baseDomain = HostFilter.getFileExtension(url);
                Log.d("vddUrl", "URL : " + url);
                Log.d("vddUrl", "baseDomain : " + baseDomain);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Log.d("vddWebResourceRequest", "Before OverrideUrl URL : " + request.getUrl().toString());
                String baseDomain = HostFilter.getFileExtension(request.getUrl().toString());
                Log.d("vddWebResourceRequest", "URL : " + request.getUrl().toString());
                Log.d("vddWebResourceRequest", "baseDomain : " + baseDomain);
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // A blank 50x50 bitmap replaces the platform's default poster for video elements.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                BrowserFragment.this.progressBar.setProgress(progress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                // Saves the view's favicon with its current and original URLs off the main thread.
                new FaviconSaveTask(BrowserFragment.this.activity.getContentResolver(), view.getUrl(), view.getOriginalUrl(), view.getFavicon()).execute(new Void[0]);
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Stores the title with the current and original URLs, in that order, so history
                // can label the entry.
                new TitleSaveTask(BrowserFragment.this.activity).execute(new String[]{view.getTitle(), view.getUrl(), view.getOriginalUrl()});
            }

        });
        Log.d("debug", "TabClick, onViewCreated, tabId =" + this.tabId + ", url + " + this.url);
        loadUrl(this.url);
        this.pageInitialized = true;
    }

    public final boolean isYoutube() {
        // Plain substring test on the lowercased current URL; any URL containing "youtube"
        // anywhere counts.
        return this.currentUrl.toLowerCase().contains("youtube");
    }

    @Override
    public void onClick(View v) {
        // Only the found-videos HUD is handled; clicks from other views are ignored.
        if (v != this.videosFoundHud) {
            return;
        }
        Log.d("CHECK_URL", "onclickkkk url is -> " + this.currentUrl + " is yt url ? -> " + isYoutube());
        // Pages whose URL contains "youtube" never open the download dialog, which matches the
        // hidden HUD.
        if (isYoutube()) {
            return;
        }
        // An empty list does nothing, so tapping the HUD before any detection shows no dialog.
        if (this.videoList.size() > 0) {
            getContext();
            Log.d("debug", "showCustomDialog_v2 tabId =" + this.tabId + ", url + " + this.url);
            BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
            dialog.setContentView(R.layout.xvdownloader_video_download_dialog_v2);
            RecyclerView recyclerView = dialog.findViewById(R.id.lv_videosize);
            recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
            AppCompatButton downloadButton = dialog.findViewById(R.id.btn_download_now);
            // The download button starts disabled; SelectionListener receives the button and the
            // shared selection list that DownloadClickListener later reads.
            downloadButton.setEnabled(false);
            ArrayList selectedItems = new ArrayList<>();
            ArrayList downloadItems = new ArrayList<>();
            // The adapter is given the live items list, so later detections appear once
            // RefreshVideoRunnable runs.
            recyclerView.setAdapter(new XVDownloader_FileDownloadAdapter(new SelectionListener(this, selectedItems, downloadButton), this.activity, this.videoList.items));
            downloadButton.setOnClickListener(new DownloadClickListener(this, selectedItems, downloadItems, dialog));
            // Logging iterates under the same lock the adders hold, so a concurrent add cannot
            // cause ConcurrentModificationException here.
            synchronized (this.videoList.items) {
                for (int i = 0; i < this.videoList.items.size(); i++) {
                    Log.d("XVDownloader_BrowserWindow", "showCustomDialog_v2: " + this.videoList.items.get(i).toString());
                }
            }
            dialog.show();
        }
    }

    public void showRecommend(boolean show) {
        // recommendContainer must already be set by onCreateView, as its visibility is set before
        // the null check below.
        this.recommendContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            FrameLayout frameLayout = this.recommendContainer;
            if (frameLayout != null) {
                // Each time it is shown, the old recommendation view is replaced by a new one.
                frameLayout.removeAllViews();
                this.recommendContainer.addView(new XVDownloader_RecommendView(getContext(), getActivity()));
            }
        }
    }

    /**
     * Fetches a player config as JSON off the main thread, then adds each progressive file URL as
     * a video and stores the base thumbnail.
     */
    public final class VimeoTask extends AsyncTask<Void, Void, String> {
        public final String title;
        public final String url;

        public VimeoTask(String url2, String title2) {
            this.title = title2;
            this.url = url2;
        }

        @Override
        public String doInBackground(Void... params) {
            try {
                // Only the first line of the response is read, so the config must arrive as a
                // single JSON line.
                return HostFilter.fetchFirstLine(this.url);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed fetch returns an empty string, which is then handed to the JSON parser
                // in onPostExecute.
                return "";
            }
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread; parsing and path reads turn the config into a document that
            // JsonPath can query.
            Object document = Configuration.defaultConfiguration().jsonProvider().parse(result);
            List videoUrls = null;
            String videoThumb = null;
            try {
                // If the thumbnail path is missing, the exception skips both the thumbnail hint
                // and the file list, so no videos are added.
                videoThumb = (String) JsonPath.read(document, "$.video.thumbs.base");
                BrowserFragment.this.thumbs.add(new ThumbInfo(result, videoThumb, videoThumb, ""));
                // Collects the url of every progressive entry; each one becomes its own item, with
                // the URL doubling as page URL.
                videoUrls = (List) JsonPath.read(document, "$.request.files.progressive[*].url");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (videoUrls != null) {
                for (int i = 0; i < videoUrls.size(); i++) {
                    Log.d("DAT", "VimeoTask videoUrl = " + videoUrls.get(i).toString() + ", videoThumb =" + videoThumb);
                    BrowserFragment.this.addVideo(videoUrls.get(i).toString(), videoUrls.get(i).toString(), this.title, "", "");
                }
            }
        }
    }

    /**
     * Takes a screenshot of the WebView after a page finishes and stores it with the title and URL
     * in the tab's history row.
     */
    public class CaptureTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set while a capture runs and reset in onPostExecute; it belongs to this one task
         * instance.
         */
        public boolean capturing = false;
        public final String title;
        public final String url;

        public CaptureTask(String title2, String url2) {
            this.title = title2;
            this.url = url2;
        }

        @Override
        public Void doInBackground(Void... params) {
            Log.d("debug", "CaptureWebviewScreenshot: ");
            try {
                // The home page is never captured; the home URL comes from UrlUtils with an empty
                // second argument.
                if (!this.url.equals(UrlUtils.getHomeUrl(BrowserFragment.this.activity, "")) && !this.capturing) {
                    this.capturing = true;
                    Log.d("debug", "TabClick, CaptureWebviewScreenshot getBitmap, tabId =" + BrowserFragment.this.tabId);
                    // The bitmap has the WebView's current size; a zero width or height makes
                    // createBitmap throw, which the catch below prints.
                    Bitmap bitmap = Bitmap.createBitmap(BrowserFragment.this.webView.getWidth(), BrowserFragment.this.webView.getHeight(), Bitmap.Config.ARGB_8888);
                    BrowserFragment.this.webView.draw(new Canvas(bitmap));
                    Log.d("TabDebug", "updateTab, XVDownloader_BrowserWindow tabid : " + BrowserFragment.this.tabId);
                    long id = BrowserFragment.this.tabId;
                    // Only a positive tab id is updated, and the id HistoryHelper returns replaces
                    // the field; with the default -1 nothing is written.
                    if (id > 0) {
                        id = HistoryHelper.updateTab(false, BrowserFragment.this.activity.getContentResolver(), BrowserFragment.this.tabId, this.title, this.url, this.url, bitmap);
                    }
                    BrowserFragment.this.tabId = id;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            this.capturing = false;
        }
    }

    /**
     * Starts a VideoDetector for one candidate link with the current cookies and user agent; its
     * callback turns a confirmed result into a list item and refreshes or opens the dialog.
     */
    public final void addVideo(String videoUrl, String pageUrl, final String title, String imgUrl, String size) {
        new VideoDetector(getActivity(), videoUrl, pageUrl, size, this.cookies, this.userAgent, title) {
            @Override
            public void onVideoDetected(String extension, String streamUrl, String fileUrl, String detail, String info, boolean isAudio, String duration, String linkCount, String mediaTitle, String mediaThumb) {
                String fileName = "";
                // File name is the text between the last slash and the last match of a video
                // extension, and later matching extensions overwrite earlier ones. For example
                // ".../x/clip.mp4?a" with ".mp4" gives "clip".
                for (String fileExtension : HostFilter.videoExtensions) {
                    if (fileUrl.toLowerCase().contains(fileExtension)) {
                        String prefix = fileUrl.substring(0, fileUrl.toLowerCase().lastIndexOf(fileExtension));
                        fileName = prefix.substring(prefix.lastIndexOf("/") + 1);
                    }
                }
                // Without an extension match, the callback's extension argument is used as the
                // name for the thumbnail lookup.
                if (fileName.length() <= 0) {
                    fileName = extension;
                }
                String videoThumbUrl = "";
                // The first thumbnail whose key contains the file name is used; an empty name
                // matches any non-null key.
                Iterator<ThumbInfo> it = BrowserFragment.this.thumbs.iterator();
                while (it.hasNext()) {
                    try {
                        ThumbInfo next = it.next();
                        if (next.key != null && next.key.contains(fileName)) {
                            videoThumbUrl = next.value;
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Only playlist streams, or results whose extension text is a number above zero
                // with at least two characters, are listed; any other extension text of two or
                // more characters makes parseInt throw NumberFormatException.
                if (streamUrl.contains("m3u8") || extension != null && extension.length() > 1 && Integer.parseInt(extension) > 0) {
                    VideoList list = BrowserFragment.this.videoList;
                    String itemTitle = title;
                    Objects.requireNonNull(list);
                    Log.e("TAG", "addItem: " + itemTitle);
                    VideoItem item = new VideoItem(mediaTitle, mediaThumb, extension, streamUrl, fileUrl, itemTitle, info, duration, videoThumbUrl, isAudio, false, false);
                    // adders and clear() hold the list lock, so no thread sees the list midway
                    synchronized (list.items) {
                        boolean exists = false;
                        for (VideoItem existing : list.items) {
                            // Items are unique by their author field; a second detection with the
                            // same value is dropped.
                            if (existing.author.equals(item.author)) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            list.items.add(item);
                            // After an add, items with an empty format but a non-empty link are
                            // collected; if any item has a format, those collected items are
                            // removed. For example, with A (format "1280x720") and B (format "",
                            // link set), B is dropped.
                            ArrayList<VideoItem> withoutResolution = new ArrayList<>();
                            boolean hasResolution = false;
                            for (int i = 0; i < list.items.size(); i++) {
                                if (list.items.get(i).format != null && list.items.get(i).format.length() > 0) {
                                    hasResolution = true;
                                }
                                if ((list.items.get(i).format == null || list.items.get(i).format.length() <= 0) && list.items.get(i).link != null
                                        && list.items.get(i).link.length() > 0) {
                                    withoutResolution.add(list.items.get(i));
                                }
                            }
                            // once an item has a resolution, items without one are dropped
                            if (hasResolution && withoutResolution.size() > 0) {
                                list.items.removeAll(withoutResolution);
                            }
                        }
                    }
                    BrowserFragment fragment = BrowserFragment.this;
                    // Falls back to the stored activity when the fragment is detached, so results
                    // found after detaching can still reach the UI.
                    Activity activity = fragment.getActivity();
                    if (activity == null) {
                        activity = fragment.activity;
                    }
                    if (activity != null) {
                        VideoList current = fragment.videoList;
                        // A non-empty list is refreshed in place; an empty list, for example when
                        // this item was a duplicate of a removed one, opens the dialog path
                        // instead.
                        if (current != null && current.size() > 0) {
                            activity.runOnUiThread(new RefreshVideoRunnable(fragment));
                            return;
                        }
                        activity.runOnUiThread(new ShowDialogRunnable(fragment));
                    }
                    return;
                }
            }
        }.start();
    }

    /**
     * Object exposed to page scripts as "browser"; the injected script calls getVideoData when the
     * user taps a wrapped video.
     */
    public class VideoJsInterface {
        /**
         * Holds the enclosing fragment so VideoDataRunnable can reach it through this interface
         * object.
         */
        public final BrowserFragment browserTab = BrowserFragment.this;

        @JavascriptInterface
        public void getVideoData(String linkData, String linkCover) {
            Log.d("MyJavaScriptInterface :", "run check url data = " + linkData);
            if (BrowserFragment.this.videoList != null && BrowserFragment.this.videoList.size() > 0) {
                BrowserFragment.this.videoList.clear();
            }
            BrowserFragment.this.activity.runOnUiThread(new VideoDataRunnable(this, linkCover, linkData));
        }
    }

    public void loadUrl(String url) {
        // Does nothing before onCreateView has set the WebView.
        if (this.webView != null) {
            Log.d("debug", "TabClick, loadUrl 111 getBitmap, tabId =" + this.tabId);
            this.webView.loadUrl(url);
        }
    }

    public String getPageTitle() {
        // Returns an empty string when there is no WebView yet; getTitle itself can still return
        // null.
        XVDownloader_TouchableWebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2.getTitle();
        }
        return "";
    }

    public void setEditing(boolean editing) {
        // Only leaving edit mode does anything: focus is taken from the activity's search box.
        if (!editing && this.activity != null) {
            this.activity.findViewById(R.id.search_view_home).clearFocus();
        }
    }

    public String getPageUrl() {
        // Same guard as getPageTitle: an empty string when there is no WebView, otherwise whatever
        // getUrl returns.
        XVDownloader_TouchableWebView webView2 = this.webView;
        if (webView2 != null) {
            return webView2.getUrl();
        }
        return "";
    }

    public void setDesktopMode(boolean enabled) {
        // Has no effect until the WebView exists; onCreateView calls this after the WebView is
        // bound.
        if (this.webView != null) {
            WebSettings wSettings = this.webView.getSettings();
            Random rand = new Random();
            for (int i = 0; i < 7; i++) {
                "0123456789qwertyuiopasdfghjklzxcvbnm".charAt(rand.nextInt(36));
            }
            // When disabled, a mobile Android user agent is set; when enabled, a desktop Linux
            // Chrome user agent is set.
            if (!enabled) {
                Log.d("DAT", "setDesktopMode true UA = Mozilla/5.0 (Linux; U; Android 6.0.1; en-us; Nexus 4 Build/JOP24G) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/534.30");
                wSettings.setUserAgentString("Mozilla/5.0 (Linux; U; Android 6.0.1; en-us; Nexus 4 Build/JOP24G) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Chrome/43.0.2357.65 Mobile Safari/534.30");
            } else {
                Log.d("DAT", "setDesktopMode false UA = Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.82 Safari/537.36");
                wSettings.setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/99.0.4844.82 Safari/537.36");
            }
            // Reloads so the page is fetched again with the new user agent.
            this.webView.reload();
        }
    }

    /**
     * Has no methods; the fragment only checks for null and then casts to the browser activity.
     */
    public interface ForwardListener {
    }

    public interface BackListener {
    }

    /**
     * Has no methods; a host is stored only by the two-argument constructor and is not read by the
     * shown code.
     */
    public interface BrowserHost {
    }

    /**
     * Has no methods; the field of this type is public and the shown code never reads it.
     */
    public interface TabChangeListener {
    }
}
