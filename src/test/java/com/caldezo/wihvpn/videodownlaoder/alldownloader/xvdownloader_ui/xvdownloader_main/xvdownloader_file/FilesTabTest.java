/*
 * Robolectric tests of the downloaded-files tab inside the main activity. setUp writes two files
 * with different modification times into the download folder, opens the files tab from the bottom
 * bar and takes the fragment from the home container. The tests then drive the fragment through
 * its RecyclerView rows, the row menu and its dialogs. They check the intents the host starts,
 * what is left on disk and what the adapter lists. Tests that add a file after setUp put in a new
 * fragment so the folder is read again.
 */
package com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.xvdownloader_file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_intro.XVDownloader_Intro1Activity;
import com.caldezo.wihvpn.videodownlaoder.alldownloader.xvdownloader_ui.xvdownloader_main.XVDownloader_MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.ads.SecurePrefs;
import base.FileMenuItemClickListener;
import downloader.MediaDownloader;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on the plain framework Application instead of the one declared in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FilesTabTest {
    /**
     * These fields are filled fresh by setUp for each test: the host activity, the files fragment
     * it shows and the download folder the test files live in.
     */
    XVDownloader_MainActivity host;
    XVDownloader_FileManagerFragment fragment;
    File dir;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots per authority; each test has its own external folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so setAccessible is needed before it can be read.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // IO work runs on the calling thread, so the folder listing is done before the first
        // assertion; tearDown puts the normal handler back.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        android.app.Application app = RuntimeEnvironment.getApplication();
        // isUserRated true keeps the rating prompt away in every test except the one that sets it
        // back to false.
        new SecurePrefs(app).editor.putString("add_status", "0").putBoolean("isUserRated", true).commit();
        dir = MediaDownloader.getDownloadDir(app);
        // The modification times 1000 and 2000 fix the newest-first order: clip.mp4 is row 0 and
        // older.mp4 is row 1.
        write(new File(dir, "older.mp4"), 1000L);
        write(new File(dir, "clip.mp4"), 2000L);
        host = Robolectric.buildActivity(XVDownloader_MainActivity.class).setup().get();
        // Idling the main looper lets the fragment switch started by the click finish before the
        // container is looked up.
        host.findViewById(R.id.action_bottom_files).performClick();
        ShadowLooper.idleMainLooper();
        fragment = (XVDownloader_FileManagerFragment) host.getSupportFragmentManager().findFragmentById(R.id.fr_container_home);
    }

    @After
    public void tearDown() {
        // Without this reset the trampoline IO scheduler would stay in place for later test
        // classes.
        RxJavaPlugins.reset();
    }

    static void write(File file, long modified) throws IOException {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("data");
        }
        // The return value is ignored, so the ordering asserts are what show the time was taken.
        file.setLastModified(modified);
    }

    /** Opens the row menu of the given row and picks the item. */
    void pick(int row, int itemId) {
        // Measure and layout force a layout pass, so findViewHolderForAdapterPosition finds a
        // holder for the row.
        fragment.rvListFiles.measure(0, 0);
        fragment.rvListFiles.layout(0, 0, 1000, 2000);
        fragment.rvListFiles.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_action_more).performClick();
        // The menu choice goes straight to a FileMenuItemClickListener built on the fragment's
        // presenter, with a RoboMenuItem carrying the item id.
        new FileMenuItemClickListener(fragment.presenter).onMenuItemClick(new RoboMenuItem(itemId));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsDownloadFolderNewestFirstAndOpensSharesAndHowTo() {
        assertEquals(2, fragment.fileAdapter.getItemCount());
        assertEquals("clip.mp4", fragment.fileAdapter.files.get(0).getName());
        // The count label is the string resource followed by the number in brackets, here "(2)".
        assertEquals(host.getString(R.string.vd_count_dowloaded) + "(2)", fragment.tvCountFiles.getText().toString());
        assertEquals(android.view.View.GONE, fragment.viewEmptyFiles.getVisibility());

        fragment.rvListFiles.measure(0, 0);
        fragment.rvListFiles.layout(0, 0, 1000, 2000);
        TextView name = fragment.rvListFiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_file_name);
        assertEquals("clip.mp4", name.getText().toString());
        // Tapping a row starts an activity whose intent holds the real view intent under
        // EXTRA_INTENT, the way a chooser intent does.
        fragment.rvListFiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
        // A content scheme means the file is passed through a content URI, not as a file path.
        assertEquals("content", open.getData().getScheme());

        // Row 1 is older.mp4, which has the older time.
        pick(1, R.id.action_share);
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("older.mp4"));

        fragment.getView().findViewById(R.id.btn_how_to_download).performClick();
        assertEquals(XVDownloader_Intro1Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void joinedPlaylistDownloadOpensAsVideo() throws IOException {
        write(new File(dir, "Holiday.ts"), 3000L);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fr_container_home, fragment = new XVDownloader_FileManagerFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        fragment.rvListFiles.measure(0, 0);
        fragment.rvListFiles.layout(0, 0, 1000, 2000);
        fragment.rvListFiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("video/*", open.getType());
    }

    @Test
    public void ratingPromptShowsUntilRatedAndCloses() {
        // With the flag cleared, a newly created fragment shows its rating dialog as soon as
        // commitNow has run.
        new SecurePrefs(host).editor.putBoolean("isUserRated", false).commit();
        XVDownloader_FileManagerFragment second = new XVDownloader_FileManagerFragment();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fr_container_home, second).commitNow();
        assertTrue(second.ratingDialog.isShowing());
        second.ratingDialog.findViewById(R.id.ivCloseRating).performClick();
        assertFalse(second.ratingDialog.isShowing());
    }

    @Test
    public void renameKeepsExtensionRefusesEmptyName() {
        // Row 0 is clip.mp4. The dialog fills in the name without its extension.
        pick(0, R.id.action_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.et_new_name);
        assertEquals("clip", field.getText().toString());

        // A name made only of spaces is refused with a toast. The file stays as it is and the
        // dialog stays open.
        field.setText("  ");
        // In this dialog the save button has the btn_add_bookmark id.
        dialog.findViewById(R.id.btn_add_bookmark).performClick();
        assertEquals("Tên file không được để trống", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir, "clip.mp4").exists());
        assertTrue(dialog.isShowing());

        // The typed name gets the old ".mp4" back. The file is renamed on disk, the adapter is
        // refreshed and the dialog closes.
        field.setText("holiday");
        dialog.findViewById(R.id.btn_add_bookmark).performClick();
        assertFalse(new File(dir, "clip.mp4").exists());
        assertTrue(new File(dir, "holiday.mp4").exists());
        assertEquals("holiday.mp4", fragment.fileAdapter.files.get(0).getName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void renameOfAFileWithoutExtensionTakesTheTypedName() throws IOException {
        // A file with no extension and the newest time, so it is row 0. The typed name is used
        // exactly as typed, with nothing added.
        write(new File(dir, "notes"), 3000L);
        host.getSupportFragmentManager().beginTransaction().replace(R.id.fr_container_home, fragment = new XVDownloader_FileManagerFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        pick(0, R.id.action_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_new_name)).setText("memo");
        dialog.findViewById(R.id.btn_add_bookmark).performClick();
        assertFalse(new File(dir, "notes").exists());
        assertTrue(new File(dir, "memo").exists());
        assertEquals("memo", fragment.fileAdapter.files.get(0).getName());
    }

    @Test
    public void deleteAsksThenRemovesFileAndRow() {
        // Row 1 is older.mp4. Nothing is deleted until the positive button of the confirm dialog
        // is clicked.
        pick(1, R.id.action_delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(new File(dir, "older.mp4").exists());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirm click run before the disk, the list and the count
        // are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(dir, "older.mp4").exists());
        assertEquals(1, fragment.fileAdapter.getItemCount());
        assertEquals("clip.mp4", fragment.fileAdapter.files.get(0).getName());
        assertEquals(host.getString(R.string.vd_count_dowloaded) + "(1)", fragment.tvCountFiles.getText().toString());
    }
}
