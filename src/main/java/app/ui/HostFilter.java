package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Static helpers for host parsing, video-extension matching, blocked-host checks, image loading
 * and the in-app preference flag.
 */
public class HostFilter {

    // Danh sách các từ khoá liên quan đến video
    public static String[] videoKeywords = {".mp4", "video", "m3u8", "googleusercontent", "embed"};  // define array video keywords

    // Danh sách các host bị chặn
    public static String[] blockedHosts = {"xhamster", "megaxh.com"};  // define array blocked hosts

    // Danh sách các đuôi video phổ biến
    public static final String[] videoExtensions = {".mp4", ".mov", ".avi", ".wmv", ".mkv", ".flv", ".webm", ".3gp",
            ".m3u8", ".m4s"}; // define array video extensions

    // Danh sách các đuôi segment thường gặp
    public static String[] segmentExtensions = {".ts", ".m4s"}; // define array segment extensions


    /**
     * Children are deleted before their parent. Deletion stops at the first failure and returns
     * false, leaving the remaining entries in place. A null or nonexistent path returns false.
     */
    public static boolean deleteRecursively(File file) {
        // xoá thư mục hoặc đường dẫn
        if (file != null && file.isDirectory()) {
            for (String child : file.list()) {
                if (!deleteRecursively(new File(file, child))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    public static String getFileExtension(String url) {
        // Determine the hosting location
        String host = getHost(url);

        int pos = host.indexOf('.');
        int pos1 = host.lastIndexOf('.'); // Get the position of the last dot
        int start = 0;

        while (pos < pos1) {
            start = pos + 1;
            pos = host.indexOf('.', start);
        }

        return start > 0 ? host.substring(start) : host; // Return the part after the second-to-last dot
    }

    public static String getHost(String url) {
        // Determine the hosting location
        if (url == null || url.length() == 0) {
            return "";
        }

        int dslash = url.indexOf("//");

        if (dslash == -1) {
            dslash = 0;
        } else {
            dslash += 2;
        }

        int end = url.indexOf('/', dslash);
        end = end >= 0 ? end : url.length();

        int port = url.indexOf(':', dslash);
        end = port > 0 && port < end ? port : end;

        return url.substring(dslash, end);
    }

    /**
     * Only SocketTimeoutException is retried, up to 3 attempts with 7 s connect and read timeouts.
     * Other IOExceptions propagate immediately. The method returns "" after three timeouts, and
     * null for an empty body.
     */
    public static String fetchFirstLine(String urlString) throws IOException {
        int retryCount = 0;
        int maxRetries = 3; // Số lần thử lại tối đa
        int timeoutDuration = 7000; // Thời gian timeout (7 giây)

        while (retryCount < maxRetries) {
            try {
                // Tạo kết nối
                URL url = new URL(urlString);
                URLConnection connection = url.openConnection();

                // Đặt timeout cho kết nối và đọc dữ liệu
                connection.setConnectTimeout(timeoutDuration);
                connection.setReadTimeout(timeoutDuration); // Đặt timeout cho đọc dữ liệu

                // Đọc dữ liệu từ kết nối
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String firstLine = reader.readLine();
                reader.close();
                return firstLine;

            } catch (SocketTimeoutException e) {
                retryCount++; // Tăng số lần thử lại
            }
        }

        return ""; // Trả về chuỗi rỗng nếu không thành công
    }

    // Sites whose master playlists give variant paths from the host root
    public static String[] rootPathHosts = {};

    /** True when the page's site gives root-relative variant paths. */
    public static boolean usesRootPaths(String pageUrl) {
        String domain = getFileExtension(pageUrl);
        for (String host : rootPathHosts) {
            if (domain.equals(host)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBlockedHost(String host) {
        // Kiểm tra xem host có nằm trong danh sách bị chặn hay không
        for (String blockedHost : blockedHosts) {
            // This is a substring match, so any host containing a listed fragment counts as
            // blocked.
            if (host.contains(blockedHost)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null context or resource does nothing. Exceptions thrown while starting the load are
     * swallowed.
     */
    public static void loadImage(Context context, Object resource, ImageView imageView, int placeholderResId) {
        if (context == null || resource == null) {
            return;
        }

        try {
            // Tải ảnh bằng Glide
            Glide.with(context)
                    .load(resource)
                    .placeholder(placeholderResId) // Placeholder trong khi tải ảnh
                    .centerCrop()
                    .into(imageView); // Đưa ảnh vào ImageView

        } catch (Exception e) {
            // Bỏ qua nếu có lỗi xảy ra
        }
    }

    /**
     * This writes to the same preferences file AppSession opens. commit() writes synchronously on
     * the calling thread.
     */
    public static void setInAppState(Context context, boolean state) {
        // Ghi trạng thái isInApp vào SharedPreferences
        SharedPreferences.Editor editor = context.getSharedPreferences("com.caldezo.wihvpn.videodownlaoder.alldownloader", Context.MODE_PRIVATE).edit();
        editor.putBoolean("STATE_IN_APP", state);
        editor.commit();
    }

}
