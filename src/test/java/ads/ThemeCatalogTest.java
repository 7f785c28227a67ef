/*
 * Checks that the default catalog holds twelve pattern themes, each with its own background and
 * colour resources, plus shared dot icons. It also checks that permuteState folds the set words
 * into w51 and w29.
 */
package ads;

import static org.junit.Assert.assertEquals;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PatternTheme;

import org.junit.Test;

import java.util.List;

public class ThemeCatalogTest {

    @Test
    public void buildsTwelvePatternThemesEachWithItsOwnColoursAndTheSharedDots() {
        List<XVDownloader_PatternTheme> themes = (List<XVDownloader_PatternTheme>) new ThemeCatalog().allowed;
        assertEquals(12, themes.size());
        XVDownloader_PatternTheme first = themes.get(0);
        XVDownloader_PatternTheme last = themes.get(11);
        // Index 0 has id 1 but index 11 has id 11, so ids do not follow index plus one throughout
        // the list.
        assertEquals(1, first.getId());
        assertEquals(R.drawable.xvdownloader_bg2, first.getImgBgId());
        assertEquals(R.color.line_color_2, first.getLineColor());
        assertEquals(11, last.getId());
        assertEquals(R.drawable.xvdownloader_bg10, last.getImgBgId());
        assertEquals(R.color.text_color_10, last.getTextColor());
        // Slot 8 of the normal icons and slot 0 of the active icons hold the shared dot drawables.
        assertEquals(R.drawable.xvdownloader_pattern_dot, first.imgIconIds[8]);
        assertEquals(R.drawable.xvdownloader_pattern_dot_active, last.imgActiveIconIds[0]);
    }

    @Test
    public void permuteStateFoldsTheInputWordsIntoW51AndW29() {
        ThemeState state = new ThemeState();
        state.w101 = 1;
        state.w14 = 2;
        state.w93 = 4;
        state.w75 = 8;
        state.w65 = 16;
        state.w51 = 32;
        state.w87 = 64;
        ThemeCatalog catalog = new ThemeCatalog(state, 0);
        // Unset words stay zero, so ~w6 masks nothing. w51 becomes (4^1^2^8 = 15) ^ 16 ^ 32, and
        // w29 becomes 1 ^ 2 ^ 64.
        catalog.permuteState(null, null);
        // w51 = (w93 ^ w101 ^ w14 ^ w75) & ~w6 ^ w65 ^ w51; w29 = w101 ^ w14 ^ w87 ^ w135 ^ w74 ^ w29
        assertEquals(15 ^ 16 ^ 32, state.w51);
        assertEquals(1 ^ 2 ^ 64, state.w29);
    }
}
