/*
 * Holds a single payload in allowed and reads it differently in each interface method, with kind
 * choosing the branch inside accept. The payload can be a list of pattern themes filled by
 * buildThemes, an event, state or media value that accept passes to a listener, a ValueSource that
 * get memoizes and wraps, or a ThemeState whose words permuteState rewrites in place. The
 * no-argument constructor fixes kind at 9 and builds the theme list at once. The two-argument
 * constructor stores whatever it is given, so each method depends on allowed already having the
 * type it casts to. A wrong pairing shows up as a ClassCastException at the cast.
 */
package ads;

import com.caldezo.wihvpn.videodownlaoder.alldownloader.R;
import com.obralix.lock.themes.xvdownloader_data.xvdownloader_entity.XVDownloader_PatternTheme;

import events.Handler;
import holder.SourceHolder;
import media.MediaEvent;
import media.MediaListener;
import source.CachedSource;
import source.SourceCache;
import source.ValueSource;

import java.util.ArrayList;
import java.util.Arrays;

public class ThemeCatalog implements StatePermutation, Handler, Operation, Binding, ValueSource {
    /**
     * Chooses the branch in accept: 4, 5 and 6 pick the event, state and media listeners, and any
     * other value, including the 9 set by the no-argument constructor, goes to the default branch.
     * It is final, so an instance keeps its role for life.
     */
    public final int kind;
    /**
     * Payload whose expected type depends on the method called: an ArrayList for buildThemes,
     * EventData, StateInfo or MediaEvent for accept, a ValueSource for get, and a ThemeState for
     * permuteState.
     */
    public Object allowed;

    /**
     * Stores both arguments as given, with no theme building and no check that allowed matches
     * kind. A null allowed is accepted here, and casting null succeeds in Java, so accept would
     * hand null on to the listener.
     */
    public ThemeCatalog(Object allowed, int kind) {
        this.kind = kind;
        this.allowed = allowed;
    }

    /**
     * The fresh ArrayList has to be assigned before buildThemes runs, because buildThemes casts
     * allowed and would otherwise call clear on null.
     */
    public ThemeCatalog() {
        kind = 9;
        allowed = new ArrayList<>();
        buildThemes();
    }

    // Refills the list with the built-in pattern themes.
    public void buildThemes() {
        ((ArrayList) allowed).clear();
        // A single template object is configured and reused for every theme, and only
        // template.clone() is added. The template keeps being changed for the next entry, so
        // adding the template itself would leave every slot pointing at one object. The clear just
        // above makes a repeated call replace the list instead of appending a second set.
        XVDownloader_PatternTheme xvdownloader_patternTheme = new XVDownloader_PatternTheme();
        // Style and both indicator colors are set once here and never touched below, so all twelve
        // entries carry the same values for them. Only the id, the line and text colors, the
        // preview and the background change per entry.
        xvdownloader_patternTheme.setStyle(0);
        xvdownloader_patternTheme.setIndicatorColorNormal(R.color.black);
        xvdownloader_patternTheme.setIndicatorColorActive(R.color.white);
        xvdownloader_patternTheme.setId(1);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_2);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_2);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg2_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg2);
        // Every slot of each icon array gets one constant, and the same two constants are written
        // again in each block. The arrays are filled in place, so their length is whatever the
        // theme type allocates.
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        // Each block overwrites the per-theme fields left by the previous block before cloning. A
        // block that skipped a setter would silently inherit the prior theme's value.
        xvdownloader_patternTheme.setId(2);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_11);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_11);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg11_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg11);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        // Id 12 is added third, so from this point the list index no longer equals id minus one.
        // The id order in the list is 1, 2, 12, 3, 4, and so on up to 11, so a theme has to be
        // found by its id, not by its position.
        xvdownloader_patternTheme.setId(12);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_1);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_1);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg1_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg1);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        // Resource sets are paired with ids out of order, for example id 3 takes set 6 and id 4
        // takes set 5. The id therefore says nothing about which color and background set a theme
        // uses.
        xvdownloader_patternTheme.setId(3);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_6);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_6);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg6_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg6);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(4);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_5);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_5);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg5_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg5);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(5);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_9);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_9);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg9_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg9);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(6);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_4);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_4);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg4_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg4);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(7);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_7);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_7);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg7_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg7);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(8);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_12);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_12);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg12_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg12);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(9);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_8);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_8);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg8_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg8);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        xvdownloader_patternTheme.setId(10);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_3);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_3);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg3_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg3);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
        // Final block. After this add the list holds twelve entries, with ids 1 to 12 each
        // appearing once.
        xvdownloader_patternTheme.setId(11);
        xvdownloader_patternTheme.setLineColor(R.color.line_color_10);
        xvdownloader_patternTheme.setTextColor(R.color.text_color_10);
        xvdownloader_patternTheme.setImagePreviewId(R.drawable.xvdownloader_bg10_thumb);
        xvdownloader_patternTheme.setImgBgId(R.drawable.xvdownloader_bg10);
        Arrays.fill(xvdownloader_patternTheme.imgIconIds, 2131231219);
        Arrays.fill(xvdownloader_patternTheme.imgActiveIconIds, 2131231203);
        ((ArrayList) this.allowed).add(xvdownloader_patternTheme.clone());
    }

    /**
     * Passes allowed to listener using the casts that kind selects. For kind 4 the listener must
     * be an EventReceiver and allowed must be EventData, and kinds 5 and 6 follow the same
     * pattern. Any failure is rethrown unchanged through sneakyThrow, whether it is a
     * ClassCastException from a wrong pairing or an exception thrown by the listener. Checked
     * exceptions therefore escape even though accept declares none.
     */
    @Override
    public void accept(Object listener) {
        try {
            switch (kind) {
                case 4:
                    ((EventReceiver) listener).receive((EventData) allowed);
                    return;
                case 5:
                    ((StateObserver) listener).observe((StateInfo) allowed);
                    return;
                case 6:
                    ((MediaListener) listener).onMediaEvent((MediaEvent) allowed);
                    return;
                default:
                    {
                        // Other kinds only cast listener and return without touching allowed. The
                        // cast still throws ClassCastException when listener is a non-null object
                        // that is not a PendingItem.
                        PendingItem item = (PendingItem) listener;
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler this
            // path ends, so no return statement is needed after the switch.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Memoizes allowed through SourceCache and wraps the result in a new SourceHolder on every
     * call, so two calls give two distinct holder objects. allowed must be a ValueSource here, and
     * the ArrayList built by the no-argument constructor does not implement it.
     */
    @Override
    public Object get() {
        CachedSource cached = SourceCache.memoize((ValueSource) allowed);
        return new SourceHolder(cached);
    }

    // One bitsliced round over the state words held in allowed; the byte arrays are not read.
    @Override
    public void permuteState(byte[] src, byte[] dst) {
        // Every operation in this method is AND, OR, XOR or NOT on 32-bit ints, so each bit
        // position is an independent lane and all 32 lanes advance together. Fields are read into
        // locals, or used, before this method reassigns them. Later writes therefore mix new terms
        // with the values the fields held when the round began. Moving a write above a read of the
        // same field would change every result that depends on it.
        ThemeState state = (ThemeState) this.allowed;
        int t0 = state.w49;
        int t1 = state.w33;
        int t2 = t0 & t1;
        int t3 = ~t0;
        int t4 = t1 & t3;
        int t5 = ~t4 & t1;
        int t6 = t0 | t1;
        int t7 = state.w101;
        int w14 = state.w14;
        int t8 = t7 ^ w14;
        int t9 = state.w93 ^ t8 ^ state.w75;
        int w6 = state.w6;
        int t10 = ~w6;
        // Java binds & tighter than ^, and ^ tighter than |, so this reads as ((t9 & t10) ^ w65) ^
        // w51. w65 is read here and replaced with t67 further down, and that order has to be kept.
        int t11 = t9 & t10 ^ state.w65 ^ state.w51;
        // Many outputs take the form new terms XOR old field, as here for w51. The old value comes
        // from the read on the line just above.
        state.w51 = t11;
        // Worked lane: with t8 = 1, w87 = 0, w135 = 1, w74 = 0 and w29 = 1 in one bit, the chain
        // gives 1^0^1^0^1 = 1, so that bit of the new w29 is 1.
        int t12 = t8 ^ state.w87 ^ state.w135 ^ state.w74 ^ state.w29;
        state.w29 = t12;
        int w53 = state.w53;
        // w13 is captured once, and state.w13 is reassigned only among the last writes of the
        // round. Every intermediate term therefore sees the pre-round value.
        int w13 = state.w13;
        int t13 = ~state.w78 & w13;
        int t14 = state.w92 ^ t13;
        int t15 = state.w138;
        int t16 = ~w53;
        int t17 = state.w81;
        int t18 = state.w37;
        // Groups as ((~w13 & t15) ^ t17) & t18. The inner parentheses force the XOR to happen
        // before the AND with the copy of w37.
        int t19 = (~w13 & t15 ^ t17) & t18;
        int t20 = ~state.w128 & w13;
        int t21 = state.w133 ^ t20;
        int t22 = (w13 & t17 ^ state.w77) & t18;
        int t23 = state.w129 & w13;
        int t24 = state.w83 ^ t23;
        // w59 is snapshotted because state.w59 is reassigned midway. t26, t28 and the final XOR
        // into the new w59 all use this old copy.
        int w59 = state.w59;
        int t25 = t24 ^ t22;
        int t26 = w59 | t25;
        int t27 = ~state.w140 & w13;
        int t28 = t25 & w59;
        int t29 = state.w139 ^ t27;
        int t30 = state.w136;
        int t31 = ~(~t30 & w13 ^ state.w127) & t18;
        int t32 = t29 ^ t19;
        int t33 = t31 ^ t14;
        // t33 & ~w59 is evaluated first, then the XORs. The result becomes the new w52, and
        // through t34 it drives most of the block that produces w5, w17, w3 and w23.
        int t34 = t33 & ~w59 ^ t32 ^ state.w52;
        state.w52 = t34;
        int t35 = t34 ^ w6 ^ state.w88;
        int t36 = t34 | w6;
        int t37 = state.w44;
        int t38 = state.w28;
        int w70 = state.w70;
        int t39 = t34 ^ t37;
        int t40 = ~t34 & w6;
        int t41 = ~t38;
        int w60 = state.w60;
        int t42 = w60 & (t40 & t41);
        int t43 = state.w72 ^ t40;
        int t44 = t37 & t40;
        // Two halves are XORed together. The first half is masked by w60, and the second is
        // (~(~t36 & t37) & t38) ^ w70, using the w70 snapshot because state.w70 is only
        // overwritten near the end.
        int t45 = ~(~t40 & t37 ^ state.w119) & w60 ^ (~(~t36 & t37) & t38 ^ w70);
        int t46 = t34 & w6;
        int t47 = (t46 ^ t44) & t41;
        int t48 = t46 & t37;
        int t49 = w70 ^ (t36 ^ t48 | t38);
        int t50 = ~((t48 ^ t34 | t38) ^ state.w134) & w60;
        int t51 = state.w108 ^ t34;
        int t52 = t51 & t41;
        int t53 = w60 & t52;
        int t54 = t34 & t10;
        int t55 = w6 | t54;
        int t56 = w60 & (t55 ^ t44 ^ t52);
        // Reads as t39 ^ (t41 & t55), not (t39 ^ t41) & t55.
        int t57 = t39 ^ t41 & t55;
        int t58 = ~(state.w79 ^ t55) & w60;
        // t59 holds the old w36. The later assignment to state.w36 XORs its new terms into this
        // copy, not into the new value.
        int t59 = state.w36;
        int t60 = ~(t43 ^ t58) & t59;
        int t61 = t45 ^ (t39 ^ t37 & t55 & t38 ^ t42) & t59 ^ state.w5;
        state.w5 = t61;
        int t62 = ~t61;
        int t63 = t11 & t62;
        int t64 = t61 | t11;
        int t65 = t11 ^ t61;
        int t66 = ~(t11 & t61);
        int t67 = t12 & t62;
        int t68 = t61 | t12;
        state.w65 = t67;
        // Chained assignment: it stores the new w17 and also keeps it in t69, which is used after
        // the field has changed.
        int t69 = state.w17 = t50 ^ t57 ^ ~(t47 ^ ~t54 & t37 ^ state.w94) & t59 ^ state.w17;
        int t70 = t49 ^ t56 ^ ~((t54 ^ t44) & t38 ^ t51 ^ t53) & t59 ^ state.w3;
        state.w3 = t70;
        int t71 = state.w35;
        int t72 = ~t71;
        int t73 = t70 & t71;
        int t74 = state.w23 = t60 ^ (t35 ^ w60 & ~((t54 ^ t37 & t54) & t38)) ^ state.w23;
        int w62 = state.w62;
        int t75 = t61 & t66;
        int t76 = t32 ^ w59 & ~t33 ^ w62;
        state.w62 = t76;
        int t77 = state.w38;
        int t78 = t77 & t76;
        int w54 = state.w54;
        int t79 = ~t76;
        int t80 = w54 & t79;
        int t81 = t77 & t80;
        int t82 = state.w30;
        int t83 = ~t82;
        int t84 = state.w137 & t79;
        int t85 = state.w80;
        int t86 = t84 ^ t85;
        int t87 = state.w122 & t76 ^ t85;
        int t88 = w54 ^ t76;
        int t89 = state.w105 ^ t88;
        int t90 = ~t89 & t82;
        int t91 = t77 & t88;
        int t92 = state.w98 ^ (t80 ^ t91) & t82;
        // w0 is kept in a local because state.w0 is rewritten later. Every mask by w0 in this
        // block uses the pre-round value, and the final w0 is XORed with it too.
        int w0 = state.w0;
        int t93 = ~t88 & t77 ^ w54;
        int t94 = t77 & t79;
        int t95 = ~state.w84;
        int t96 = ~t92 & w0;
        int t97 = state.w85 ^ t95 & t76;
        int t98 = ~state.w95;
        int t99 = state.w89;
        int t100 = state.w31 = t87 ^ (t98 & t76 ^ t99) & w0 ^ state.w31;
        int t101 = (t99 ^ state.w110 & t79) & w0 ^ t86 ^ state.w27;
        state.w27 = t101;
        int t102 = t76 | w54;
        int t103 = state.w103 ^ t102;
        int t104 = state.w86 ^ t103;
        int t105 = t80 ^ t77 & t102;
        int t106 = t105 & t82;
        int t107 = t101 | t71;
        int t108 = state.w46;
        int t109 = ~t108;
        int t110 = (t103 ^ t81 & t83) & w0;
        int t111 = t102 & t79;
        int t112 = ~t111 & t77;
        int t113 = ~t112 & t82;
        int t114 = ~(t105 ^ (t80 ^ t112) & t83) & w0;
        // Reads as (w71 ^ t111) | t82 because ^ binds tighter than |.
        int t115 = state.w71 ^ t111 | t82;
        int t116 = ~w54 & t76 & t77;
        // The first parenthesised term is masked by t109, which is NOT w46, then XORed with the
        // second term and with the old w59. The new value is also kept as t117 for the w20, w86,
        // w6 and w46 outputs.
        int t117 = state.w59 = (~(~(t102 ^ t91) & t82 ^ t93) & w0 ^ (t90 ^ t93)) & t109
                ^ (t89 ^ t115 ^ (~(t111 ^ t116) & t82 ^ t93) & w0) ^ w59;
        int t118 = t76 ^ t94;
        // state.w130 appears on both sides. Java evaluates the right-hand side first, so it reads
        // the old value before storing the new one. The w13 here is the snapshot taken near the
        // top.
        state.w130 = t97 ^ ~(~state.w130 & t76 ^ state.w109) & w0 ^ w13;
        int t119 = ~(state.w69 & t76 ^ state.w66) & w0 ^ (~state.w116 & t76 ^ state.w114) ^ state.w41;
        state.w41 = t119;
        int w76 = state.w76;
        int t120 = state.w132;
        // t0 to t6 were built from w49 and w33 at the top and are reused here against t119, the
        // new w41, to form the w36, w0 and w105 terms.
        int t121 = t120 ^ (t119 | t6);
        int t122 = t0 ^ (t119 | w76);
        int t123 = ~t119;
        int t124 = t1 & t123;
        int t125 = t2 ^ t124;
        int t126 = t120 ^ (t119 | t4);
        int t127 = t5 ^ t120 & t123;
        int t128 = w76 & t123;
        int t129 = t120 ^ t119;
        int t130 = t0 ^ (t119 | t0);
        int t131 = t0 & t123;
        int t132 = t2 ^ t131;
        int t133 = t119 | t120;
        int t134 = t0 ^ t131;
        int t135 = t120 ^ t128;
        int t136 = t0 ^ t124;
        int t137 = t119 | t1;
        int t138 = t4 & t123;
        int t139 = w54 & t76;
        int t140 = t76 & ~t139;
        int t141 = (t78 ^ ~(state.w126 ^ t140) & t82) & w0;
        int t142 = t139 ^ t77;
        int t143 = state.w61 = (t104 ^ (t91 ^ t139 & t82) & w0 | t108) ^ (t142 ^ t82 ^ t110) ^ state.w61;
        int t144 = t102 ^ t77 & t139;
        int t145 = state.w11 = t139 & t83 ^ t144 ^ t114 ^ ((t139 ^ t78 | t82) ^ t142 ^ t96 | t108) ^ state.w11;
        int t146 = (t118 ^ t82 & t79 ^ t141) & t109 ^ (~(t140 ^ t116 ^ t113) & w0 ^ (t144 ^ t106)) ^ state.w9;
        state.w9 = t146;
        int t147 = t69 | t146;
        // t148 is used twice, into the new w34 here and into the new w48 later. Both therefore
        // derive from the same pre-round inputs.
        int t148 = t21 ^ t18 & ~(t30 ^ w13 & t15);
        int t149 = t148 ^ t28 ^ state.w34;
        state.w34 = t149;
        int w10 = state.w10;
        int t150 = t149 ^ w10;
        int w56 = state.w56;
        int t151 = w56 & t150;
        int t152 = ~t69;
        int w2 = state.w2;
        int t153 = t150 | w2;
        int t154 = ~t150 & w56;
        int t155 = ~w2;
        int t156 = state.w26;
        int t157 = (w10 ^ t151) & t156;
        int t158 = t150 ^ w56;
        int t159 = ~t149;
        int t160 = w10 & t159;
        int t161 = w56 & t160;
        int t162 = w2 | w10 ^ t161;
        // Reads as w2 | (w10 ^ t161).
        int t163 = ~w10;
        int t164 = w56 & (t149 & t163);
        int t165 = (t164 ^ t161 & t155) & t156;
        int t166 = t159 & w56;
        int t167 = ~(t164 ^ w2 & t164) & t156;
        int t168 = t149 | w10;
        int t169 = w56 & t168;
        int t170 = ~t168 & w56;
        int t171 = w2 | t170;
        int t172 = t163 & t168;
        int t173 = ~(t172 ^ t164 ^ (t160 ^ t151) & t155) & t156;
        int t174 = ~(t172 ^ t166) & w2;
        int t175 = state.w144 & t149;
        int t176 = state.w142 ^ t175 ^ state.w21;
        state.w21 = t176;
        int t177 = ~t12 & t176;
        // From here several fields are set directly from t12 (new w29), t61 (new w5) and t176 (new
        // w21) instead of XORing with their old values. Those among them that are also read
        // earlier, namely w144, w133, w79, w140, w94, w142 and w75, must keep their writes below
        // those reads.
        state.w144 = t177 ^ t61;
        int t178 = t12 & t176;
        state.w133 = ~t178 & t176 ^ t67;
        state.w79 = t178 ^ t61;
        state.w140 = t178 & t62 ^ t178;
        int t179 = t61 | t176;
        state.w94 = t12 ^ t179;
        state.w142 = ~t176 & t12 ^ t177 & t62;
        state.w118 = t176 & t62 ^ t176;
        int t180 = t12 ^ t176;
        int t181 = t176 | t12;
        state.w75 = t181 ^ t68;
        state.w117 = t176 ^ t181 & t62;
        state.w115 = t181 ^ t180 & t62;
        state.w113 = t179;
        state.w131 = t180 ^ t179;
        int t182 = t149 ^ t166;
        int w18 = state.w18;
        int w25 = state.w25;
        int t183 = (t150 ^ t154) & t155;
        int t184 = t158 ^ t171 ^ t165;
        int t185 = t182 ^ w2 & t182;
        int t186 = t173 ^ (t169 ^ t162) ^ (~((t182 | w2) ^ t170) & t156 ^ (t174 ^ t182)) & w18 ^ w25;
        state.w25 = t186;
        int t187 = ~state.w67 & t149 ^ state.w125 ^ state.w7;
        state.w7 = t187;
        int t188 = t12 & t187;
        state.w125 = t188 & t16 ^ t188;
        int t189 = w53 | t187;
        int t190 = t186 | t147;
        int t191 = ~t187;
        state.w107 = t12 & t191 ^ t189;
        int t192 = t187 & t16;
        int t193 = t143 & t187;
        int t194 = ~(t185 ^ (~t166 & w2 ^ t149) & t156) & w18;
        int t195 = (~(t164 ^ t166 & t155) & t156 ^ t183) & w18 ^ t184 ^ state.w39;
        state.w39 = t195;
        int w55 = state.w55;
        // Chained assignment: it stores w141 and keeps the value in t196 for the later t397 term.
        int t196 = state.w141 = w55 ^ t195;
        int w63 = state.w63;
        int t197 = t143 & t195;
        int t198 = ~w63;
        int t199 = t187 ^ t195;
        int t200 = t199 ^ t143;
        int t201 = t195 | w55;
        int t202 = w63 | t195;
        int t203 = t195 & t191;
        int t204 = t143 & t203;
        int t205 = ~t203;
        int t206 = t74 & (t187 ^ t143 & t205);
        int t207 = t143 & ~t199;
        int t208 = t143 & (t187 & t195);
        int t209 = ~t195;
        int t210 = t187 & t209;
        int t211 = ~t210;
        int t212 = t143 & t211;
        int t213 = t143 & (t195 | t210);
        int t214 = t74 & (t203 ^ t213);
        int t215 = t143 & t210;
        int t216 = t74 & ~t215;
        int t217 = t74 & (t195 ^ t197);
        int t218 = t74 & ~(t210 ^ t215);
        int t219 = t187 | t195;
        int t220 = state.w73 & t149;
        int t221 = state.w96 ^ t220 ^ state.w57;
        state.w57 = t221;
        int t222 = t135 ^ (t221 | t133);
        int t223 = t221 & t72;
        int t224 = t143 & ~t219;
        int t225 = ~t101;
        int t226 = t223 ^ t223 & t225;
        int t227 = t226 | t70;
        int t228 = t70 & ~(t221 ^ (t101 | t223));
        int t229 = t135 ^ ~t130 & t221;
        int t230 = t126 ^ t221 & t3 ^ t70;
        int t231 = ~t221;
        int t232 = ~t70;
        int t233 = t221 | t70;
        // Writes the new w36 by XORing with t59, the old w36. The new value stays in t234 and
        // feeds the w103, w149, w102 and w98 outputs.
        int t234 = state.w36 = t70 & (t122 ^ ~t131 & t221) ^ t229 ^ (t186 | t128 ^ t221 & t137 ^ (t70 | t136 & t221)) ^ t59;
        int t235 = (t138 ^ t221 & t129) & t232;
        int t236 = t129 ^ t137 & t231 ^ (t70 | t4 ^ t125 & t221);
        int t237 = t70 & t72;
        int t238 = t71 & t221;
        int t239 = t238 & t225;
        int t240 = t226 ^ t239 & t232;
        int t241 = t221 ^ t71;
        int t242 = t70 & (t241 ^ t239);
        int t243 = t241 & t225;
        int t244 = t134 & t221;
        int t245 = t128 ^ t244;
        int t246 = t121 ^ t244 | t70;
        int t247 = t241 ^ t101 ^ t228;
        int t248 = ~t186;
        int t249 = t71 & t231;
        int t250 = t71 & ~t249;
        int t251 = t250 ^ t107;
        int t252 = t250 ^ t239;
        int t253 = ~t252 & t70;
        int t254 = t250 | t101;
        int t255 = ~(t71 ^ t254) & t70;
        int t256 = t238 ^ t254;
        int t257 = t256 ^ t73;
        int t258 = t71 ^ t249 & t225;
        int t259 = t71 ^ (t70 | t258);
        int t260 = t70 & t258;
        int t261 = t249 ^ t101;
        int t262 = t241 ^ (t101 | t249);
        int t263 = t145 | t70 & t262;
        // t248 is NOT of the new w25, so (t245 ^ t246) contributes only in lanes where the new w25
        // is 0. The result is XORed with the w0 snapshot.
        int t264 = state.w0 = t229 ^ (t126 ^ (t221 | t127)) & t232 ^ (t245 ^ t246) & t248 ^ w0;
        int t265 = t101 | t221;
        int t266 = t221 | t71;
        int t267 = t266 ^ t227;
        int t268 = ~(t266 ^ t243) & t70;
        int t269 = t70 & ~t266;
        int t270 = state.w14 = t230 ^ (t124 & t221 ^ t235 | t186) ^ w14;
        state.w105 = t236 ^ (t232 & (t135 ^ t132 & t231) ^ t222) & t248 ^ w18;
        int t271 = w10 & t149;
        int t272 = ~t271;
        int t273 = ~(t149 ^ (w2 | t271 ^ t164) ^ t157) & w18;
        int t274 = w56 & t272;
        int t275 = t156 & ~(w2 & ~(t172 ^ w56 & ~(w10 & t272))) ^ (t158 ^ w2 & ~t274) ^ t194 ^ state.w45;
        state.w45 = t275;
        int t276 = t187 & ~t275;
        int t277 = t12 & t276;
        int t278 = ~t276;
        int t279 = t12 & t278;
        int t280 = t279 & t16;
        // t16 is ~w53, so t12 & t16 keeps the bits of t12 where the old w53 is 0. For example, t12
        // = 1 with w53 = 0 gives 1, and with w53 = 1 gives 0.
        state.w74 = t277 ^ t12 & t16;
        int t281 = t187 & t278;
        int t282 = t12 & ~t281;
        state.w78 = t281 ^ t192;
        state.w76 = (w53 | t281) ^ t281;
        int t283 = t276 ^ t188;
        int t284 = t283 & t16;
        int t285 = t275 ^ t187;
        state.w88 = t285 ^ t282 ^ t281 & t16;
        state.w82 = t285 ^ t12 & t275 ^ w53;
        int t286 = t275 & t187;
        int t287 = t12 & t286;
        state.w93 = t277 ^ (t286 ^ t282) & t16;
        int t288 = t187 | t275;
        state.w84 = t283 ^ w53 & ~(t288 ^ t287);
        int t289 = t275 & t191;
        int t290 = t12 & t289;
        state.w18 = t285 ^ t290 ^ t280;
        int t291 = t187 | t289;
        state.w71 = t12 & ~t285 ^ t291 ^ t284;
        int t292 = t291 ^ t12 & ~t288;
        state.w127 = t292 & t16 ^ (t288 ^ t277);
        state.w114 = t292 ^ w53 & ~(t288 ^ t290);
        state.w69 = t287 ^ (t291 ^ t279) & t16;
        // Nested assignment: w68 receives the inner value first, then w128 receives that value
        // XORed with t189, which is w53 | new w7.
        state.w128 = (state.w68 = t12 & ~t289 ^ t276) ^ t189;
        int t293 = t273 ^ (t168 ^ t274 ^ t153 ^ t167) ^ state.w43;
        state.w43 = t293;
        int t294 = t293 & t63;
        int t295 = t101 | t294;
        // Chained assignment: it stores w136 and keeps the value in t296 for the new w86.
        int t296 = state.w136 = ~t64 & t293 & t225;
        int t297 = t293 & t61;
        int t298 = (t11 ^ t297) & t225;
        int t299 = t293 & t66;
        int t300 = t61 ^ t299;
        int t301 = t293 & t65;
        int t302 = t75 ^ t294 ^ t301 & t225 | t71;
        int t303 = ~(t75 ^ t301) & t101;
        int t304 = state.w96 = ~t65 & t293;
        int t305 = t101 | t75;
        int t306 = t297 ^ t64;
        int t307 = (t11 ^ (t61 ^ ~(t64 & t62) & t293 | t101)) & t72;
        int t308 = ~t306 & t101;
        int t309 = t306 & t101;
        int t310 = t63 ^ t299;
        int t311 = t75 ^ t293;
        state.w87 = t311;
        int t312 = t311 & t225;
        int t313 = state.w108 = (t101 | t311) ^ t300;
        int t314 = t64 & t293;
        int t315 = t314 & t225;
        int t316 = t63 ^ t314;
        state.w119 = t316;
        // Nested assignment: w77 is stored first, then w66 gets w77 XOR ((t11 ^ t315) & t72). Here
        // t72 is NOT w35.
        int t317 = state.w66 = (state.w77 = t225 & t316 ^ t311) ^ (t11 ^ t315) & t72;
        int t318 = t302 ^ (t295 ^ t316) ^ (t117 | t304 ^ t315) ^ state.w20;
        state.w20 = t318;
        int t319 = ~t318;
        int t320 = t234 & t319;
        int t321 = t234 & t318;
        int t322 = state.w81 = t61 ^ t293 & t11;
        int t323 = t65 ^ t293;
        state.w110 = t323;
        state.w86 = t317 ^ (t296 ^ (t308 ^ t323) & t72 | t117) ^ w56;
        // The new w6 is the old w6 from the local read at the top, XORed with two terms. t10,
        // computed earlier as ~w6, still refers to the old value after this write.
        int t324 = state.w6 = ((t323 ^ t298 | t71) ^ t313) & ~t117 ^ ((t71 | t303 ^ t316) ^ (t311 ^ t309)) ^ w6;
        state.w46 = (t310 ^ (t293 & t62 ^ t65 ^ t312 | t71) | t117) ^ (t322 ^ t305 ^ t307) ^ t108;
        // Updates w47 from its own old value, t149 (the new w34), and the fields w121 and w123,
        // which are only overwritten later in the round.
        int t325 = state.w47 = t149 & ~state.w121 ^ state.w123 ^ state.w47;
        int t326 = t148 ^ t26 ^ state.w48;
        state.w48 = t326;
        int t327 = state.w40;
        int t328 = t327 ^ t326;
        int t329 = state.w32;
        int t330 = t329 & t328;
        int t331 = state.w90;
        int t332 = w2 & t330 ^ t331;
        int t333 = t328 ^ t329;
        int t334 = state.w64 ^ t333;
        int t335 = state.w97;
        int t336 = w2 & ~t333 ^ t335;
        int w24 = state.w24;
        int t337 = ~w24;
        int t338 = ~w56;
        int w124 = state.w124;
        // These nine combinations are built before t366 (the new w19) exists. Afterwards they are
        // chosen per bit, with forms such as t366 | x and x & t367 masking them by the new w19
        // inside the w44, w24, w42 and w38 outputs.
        int t339 = t249 ^ t265 ^ t269;
        int t340 = t256 ^ t268;
        int t341 = t266 ^ t239 ^ t253;
        int t342 = t262 ^ t260;
        int t343 = t261 ^ t237;
        int t344 = t251 ^ t255;
        int t345 = t241 ^ t254 ^ t242;
        int t346 = t252 ^ t237;
        int t347 = t226 ^ t233;
        int t348 = w124 ^ t326;
        state.w80 = (w2 & ~t348 ^ t331) & t337;
        int t349 = ~t326;
        int t350 = t327 | t326;
        int t351 = ~t350 & t329;
        int t352 = ~t327 & t326;
        int t353 = (t351 ^ t328) & t155;
        int t354 = ~t352;
        // Chained assignment: it stores w139 and keeps it in t355 for the new w1.
        int t355 = state.w139 = t326 & t354;
        int t356 = t354 & t329;
        int t357 = t352 ^ t329 & t352 ^ w2 & t348 | w24;
        int t358 = (t326 ^ t351 ^ w2 & ~(t327 ^ t356)) & t337;
        int t359 = (t332 ^ (w2 & ~(t350 ^ t329 & t349) ^ (state.w104 ^ t352)) & t337) & t338;
        int t360 = t356 ^ t328;
        int t361 = ~(w2 & ~t360 ^ t335) & w24;
        int t362 = w2 & t360;
        int t363 = t349 & t327;
        state.w97 = t363;
        int t364 = t326 | t363;
        state.w104 = t364;
        int t365 = t329 & t364;
        int t366 = t359 ^ (t334 ^ ((t363 ^ t365) & t155 | w24)) ^ state.w19;
        state.w19 = t366;
        int t367 = ~t366;
        // Chained assignment: the new w44 is also kept in t368, and its complement t390 later
        // masks w112 and w129.
        int t368 = state.w44 = t247 ^ t344 & t367 ^ t263 ^ t37;
        state.w24 = t342 ^ (t366 | t259) ^ (t145 | t340 ^ t346 & t367) ^ w24;
        int t369 = (w2 & t363 ^ t363) & t337;
        int t370 = ~t145;
        state.w42 = t343 ^ (t366 | t257) ^ (t267 ^ (t366 | t339)) & t370 ^ state.w42;
        int t371 = (t240 ^ (t366 | t347)) & t370 ^ (t341 ^ t345 & t367) ^ t77;
        state.w38 = t371;
        // t372 is stored into both w111 and w92, so those two fields hold equal values after the
        // round.
        int t372 = t324 & t371;
        state.w111 = t372;
        state.w92 = t372;
        state.w159 = t372 ^ t371;
        state.w161 = t270 | t371;
        state.w83 = t371 ^ t324 ^ t270;
        int t373 = t195 ^ t224;
        int t374 = t195 & t205 ^ t215;
        int t375 = t199 ^ t215;
        int t376 = t210 ^ t212;
        int t377 = t327 ^ t365;
        state.w124 = t357 ^ (t377 ^ t353);
        int t378 = t377 ^ t362;
        int t379 = t378 ^ t358;
        int t380 = (t336 & t337 ^ t326) & t338 ^ (t378 ^ t361) ^ state.w15;
        state.w15 = t380;
        int t381 = t74 & ~(t203 ^ t380 & (t203 ^ t197));
        int t382 = t100 & (t74 & ~((t195 | t380) ^ t376) ^ ((t195 ^ t204 | t380) ^ t376));
        int t383 = t200 ^ ~t193 & t380;
        int t384 = t74 & (t143 ^ t193 & t380);
        int t385 = t374 & t380 ^ (t199 ^ t212) ^ t216 ^ t100 & (t213 ^ ~t374 & t380 ^ t217) ^ t38;
        state.w28 = t385;
        // t385 is the new w28. Combined with t234 (new w36) and t318 (new w20), it produces the
        // batch of outputs below, some of which share a subterm, such as t389 stored into both
        // w149 and w102.
        int t386 = t385 | t318;
        int t387 = t234 & ~t386;
        state.w103 = t318 ^ t387;
        int t388 = ~t385;
        int t389 = t234 & t388;
        state.w149 = t389;
        state.w102 = t389;
        int t390 = ~t368;
        state.w112 = t385 & t390;
        state.w152 = t234 & t385;
        state.w162 = t385 & t318 ^ t320;
        // Nested assignment: w123 gets t389 ^ t385 first, and w129 gets that value ANDed with NOT
        // the new w44.
        state.w129 = (state.w123 = t389 ^ t385) & t390;
        int t391 = t318 & t388;
        int t392 = ~t391;
        state.w158 = t386 ^ t234 & t392;
        state.w146 = t391 ^ t234;
        int t393 = t385 ^ t318;
        state.w100 = t393 ^ t321;
        state.w116 = t234 & ~(t318 & t392) ^ t393;
        state.w101 = t318 ^ t234 & ~t393;
        int t394 = t385 & t319;
        int t395 = t234 & t394;
        state.w137 = t385 ^ t395;
        state.w153 = (t318 | t394) ^ t387;
        state.w134 = t318 ^ t395;
        state.w98 = t385 ^ t320;
        state.w32 = t100 & ~(~t376 & t380 ^ t218) ^ (t383 ^ t384) ^ t329;
        // Chained assignment: the new w54 is kept in t396 and masked with NOT the new w0 to give
        // w143.
        int t396 = state.w54 = t381 ^ (t380 & t211 ^ t375) ^ t382 ^ w54;
        int t397 = t196 & t198;
        int t398 = t146 & t152;
        state.w143 = t396 & ~t264;
        state.w50 = t100 & ~(t380 & (t187 ^ t207) ^ (t219 ^ t212) ^ t206) ^ (~t208 & t380 ^ t373 ^ t214) ^ state.w50;
        // The new w1 in t399, together with t146 (the new w9) and t195 (the new w39), feeds nearly
        // every remaining output.
        int t399 = t379 ^ (w56 | t355 ^ w2 & (t364 ^ t330) ^ t369) ^ state.w1;
        state.w1 = t399;
        int t400 = ~t399;
        int t401 = w55 & t400;
        state.w89 = t401 ^ t195;
        int t402 = t401 & t209;
        int t403 = t146 ^ t399;
        state.w106 = t403;
        int t404 = t69 | t403;
        state.w126 = t186 & (t403 ^ t147);
        int t405 = t403 & t152 ^ t403;
        state.w95 = w63 & ~(t405 ^ t190);
        state.w150 = t403 ^ t69;
        int t406 = t399 ^ t201;
        int t407 = t146 & t399;
        int t408 = w63 & (t405 & t186 ^ t407);
        int t409 = t186 | t407 ^ t69;
        int t410 = t398 ^ t407;
        state.w148 = t410 & t248 & w63;
        state.w122 = t186 & ~t410;
        state.w156 = ~t407 & t399;
        state.w147 = t146 ^ t407 & t152;
        int t411 = t195 | t399;
        state.w157 = w63 & ~(t401 ^ t411);
        int t412 = t399 | w55;
        state.w154 = t412;
        int t413 = w55 ^ (t195 | t412);
        int t414 = t412 & t209;
        state.w155 = t401 ^ t414;
        state.w138 = t414;
        int t415 = ~w55;
        int t416 = t412 & t415;
        state.w70 = w63 | t416;
        int t417 = t399 & t209;
        state.w132 = t417;
        state.w109 = w63 & ~(t195 | t416) ^ t417;
        // Nested assignment: w91 = t399 & NOT w55 is stored first, and its AND with NOT t195
        // becomes t418, which is later stored in w135.
        int t418 = (state.w91 = t399 & t415) & t209;
        int t419 = t416 ^ t418;
        state.w73 = w63 | t419;
        int t420 = ~t325;
        state.w145 = (t419 ^ t202) & t420;
        state.w135 = t418;
        int t421 = t69 | t399;
        // Reads as ((t411 & t198) ^ t417) | t325, since | binds loosest.
        state.w64 = t411 & t198 ^ t417 | t325;
        state.w72 = (t412 ^ t402 ^ (w63 | t411) | t325) ^ (t406 ^ t397);
        int t422 = ~t146 & t399;
        int t423 = t399 & t152;
        int t424 = (t422 ^ t423) & t186 ^ t407;
        state.w99 = t1 & ~(t424 ^ t408);
        state.w85 = (t413 ^ (w63 | t416 ^ t417)) & t420;
        state.w67 = t421;
        int t425 = t403 ^ t421;
        state.w151 = t1 & ~(t424 ^ (t186 & ~(t422 ^ t404) ^ t425) & t198);
        // w13 is overwritten only here, after every use of the w13 snapshot, and the new value
        // includes the old w63 taken from its local.
        state.w13 = t425 ^ t409 ^ w63;
        state.w160 = t423;
        int t426 = t399 | t146;
        state.w121 = t426;
        state.w90 = w63 & ~((t421 ^ t426) & t248 ^ t407);
        // Last write of the round. On return, allowed holds the updated words, and nothing records
        // which fields changed.
        state.w120 = t426 & t400;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. At a call site T is inferred as an unchecked type, so callers need no throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(x);
        // the method never actually returns a value.
        throw (T) thrown;
    }
}
