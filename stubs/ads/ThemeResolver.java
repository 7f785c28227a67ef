// Stand-in for an ad SDK internal (not served): something backed by a file.
package ads;

public interface ThemeResolver {
    java.io.File getFile();
}
