/*
 * Built once per process: the constructor fills three theme lists, and getThemes and getTheme hand
 * out those same list objects to every caller. Passcode themes take KEY_ICONS and
 * KEY_ACTIVE_ICONS, so a theme's icons line up with keys 0 to 9 plus cancel. Lookups never return
 * null for an unknown type or index, because both fall back to a default.
 */
package themes;

import android.content.Context;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_BaseTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_DiyTheme;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PasscodeTheme;

import java.util.ArrayList;
import java.util.List;

import ads.ThemeCatalog;

/**
 * The lock themes by type: the pattern themes of ThemeCatalog, the passcode keypad themes and the
 * DIY theme. An index outside a list gives its first theme.
 */
public class ThemeManager {
    /**
     * Eleven normal key images, indexed by digit, with cancel at index 10.
     */
    public static final int[] KEY_ICONS = {
            R.drawable.xvdownloader_key_0, R.drawable.xvdownloader_key_1, R.drawable.xvdownloader_key_2,
            R.drawable.xvdownloader_key_3, R.drawable.xvdownloader_key_4, R.drawable.xvdownloader_key_5,
            R.drawable.xvdownloader_key_6, R.drawable.xvdownloader_key_7, R.drawable.xvdownloader_key_8,
            R.drawable.xvdownloader_key_9, R.drawable.xvdownloader_key_cancel};
    /**
     * Pressed images in the same order, so index i pairs with KEY_ICONS[i].
     */
    public static final int[] KEY_ACTIVE_ICONS = {
            R.drawable.xvdownloader_key_0_pressed, R.drawable.xvdownloader_key_1_pressed, R.drawable.xvdownloader_key_2_pressed,
            R.drawable.xvdownloader_key_3_pressed, R.drawable.xvdownloader_key_4_pressed, R.drawable.xvdownloader_key_5_pressed,
            R.drawable.xvdownloader_key_6_pressed, R.drawable.xvdownloader_key_7_pressed, R.drawable.xvdownloader_key_8_pressed,
            R.drawable.xvdownloader_key_9_pressed, R.drawable.xvdownloader_key_cancel_pressed};

    private static ThemeManager instance;
    public final List<XVDownloader_BaseTheme> patternThemes;
    public final List<XVDownloader_BaseTheme> passcodeThemes = new ArrayList<>();
    public final List<XVDownloader_BaseTheme> diyThemes = new ArrayList<>();

    private ThemeManager() {
        // Unchecked cast of the catalog's allowed collection; a wrong element type would show up
        // only when an element is read as a theme.
        patternThemes = (List<XVDownloader_BaseTheme>) new ThemeCatalog().allowed;
        // Passcode theme ids 0 and 1 match their list positions, so getTheme(id, TYPE_PASSCODE)
        // finds each by its id.
        passcodeThemes.add(passcodeTheme(0, R.drawable.xvdownloader_bg1, R.drawable.xvdownloader_bg1_thumb, R.color.white, R.color.black));
        passcodeThemes.add(passcodeTheme(1, R.drawable.xvdownloader_bg7, R.drawable.xvdownloader_bg7_thumb, R.color.blue_1, R.color.grey_20));
        XVDownloader_DiyTheme diy = new XVDownloader_DiyTheme();
        diy.setStyle(XVDownloader_BaseTheme.TYPE_DIY);
        // Copies only the ten digit icons into imgIds and leaves out cancel at index 10, so imgIds
        // must hold at least ten entries.
        System.arraycopy(KEY_ICONS, 0, diy.imgIds, 0, 10);
        // The DIY theme uses one layout for both the regular and small keypads, and one drawable
        // as both shape and mask.
        diy.setLayoutId(R.layout.xvdownloader_layout_diy_keypad);
        diy.setLayoutIdSmall(R.layout.xvdownloader_layout_diy_keypad);
        diy.setShapeId(R.drawable.xvdownloader_diy_shape);
        diy.setMaskId(R.drawable.xvdownloader_diy_shape);
        diy.setImgBgId(R.drawable.xvdownloader_bg3);
        diy.setImagePreviewId(R.drawable.xvdownloader_bg3_thumb);
        diyThemes.add(diy);
    }

    /**
     * Fills the fields that every passcode theme shares, and the four arguments supply the
     * per-theme background, preview and indicator colours.
     */
    private static XVDownloader_PasscodeTheme passcodeTheme(int id, int bg, int preview, int active, int normal) {
        XVDownloader_PasscodeTheme theme = new XVDownloader_PasscodeTheme();
        theme.setId(id);
        theme.setStyle(XVDownloader_BaseTheme.TYPE_PASSCODE);
        theme.setImgIconIds(KEY_ICONS);
        theme.setImgActiveIconIds(KEY_ACTIVE_ICONS);
        theme.setImgBgId(bg);
        theme.setImagePreviewId(preview);
        theme.setIndicatorColorActive(active);
        theme.setIndicatorColorNormal(normal);
        return theme;
    }

    /**
     * The context is not used: the first call builds the lists, and later calls return the same
     * object.
     */
    public static synchronized ThemeManager getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    public List<XVDownloader_BaseTheme> getThemes(int type) {
        if (type == XVDownloader_BaseTheme.TYPE_PATTERN) {
            return patternThemes;
        }
        // Any type other than pattern or DIY, unknown values included, gets the passcode list.
        return type == XVDownloader_BaseTheme.TYPE_DIY ? diyThemes : passcodeThemes;
    }

    public XVDownloader_BaseTheme getTheme(int index, int type) {
        List<XVDownloader_BaseTheme> themes = getThemes(type);
        // An out-of-range index falls back to 0, so index 5 with two passcode themes gives the
        // first one; an empty list would still throw.
        return themes.get(index >= 0 && index < themes.size() ? index : 0);
    }
}
