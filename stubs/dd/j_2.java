package dd;

import com.google.crypto.tink.Key;

/** Stand-in for Tink's (renamed) Key as the key parsers return it; holds the real key. */
public class j_2 {
    public final Key key;

    public j_2(Key key) {
        this.key = key;
    }
}
