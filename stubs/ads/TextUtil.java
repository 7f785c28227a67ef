// Stand-in for an ad SDK internal (not served): splits text into words.
package ads;

import java.util.ArrayList;
import java.util.List;

public final class TextUtil {
    private TextUtil() {
    }

    /** The words of a line, split at white space; without keepPunctuation, characters that are not letters or digits are dropped. */
    public static String[] tokenize(String line, boolean keepPunctuation) {
        List<String> tokens = new ArrayList<>();
        for (String word : line.split("\\s+")) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                if (keepPunctuation || Character.isLetterOrDigit(c)) {
                    sb.append(c);
                }
            }
            if (sb.length() > 0) {
                tokens.add(sb.toString());
            }
        }
        return tokens.toArray(new String[0]);
    }

    public static int tokenValue(String token) {
        return token.hashCode();
    }
}
