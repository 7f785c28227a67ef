package androidx.activity;

/**
 * Stand-in for the renamed FlatBuffers UTF-8 codec holder that table.Table reads: only the shared
 * default instance slot {@code c}, which Table fills on first use.
 */
public class v_2 {
    public static v_2 c;
}
