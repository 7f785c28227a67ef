// Stand-in for an ad SDK internal (not served): the app-set-id signal source.
package ads;

public final class AppSetIdSignalSource {
    public final CrashReporter errorReporter;

    public AppSetIdSignalSource(CrashReporter errorReporter) {
        this.errorReporter = errorReporter;
    }
}
