// Stand-in for an ad SDK internal (not served): something that can pause and resume.
package ads;

public interface Resumable {
    void pause();

    void resume();
}
