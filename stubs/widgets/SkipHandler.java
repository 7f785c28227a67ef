// Stand-in for a library click target merged into IntroSkipClickListener; nothing builds one.
package widgets;

public interface SkipHandler {
    void skip();
}
