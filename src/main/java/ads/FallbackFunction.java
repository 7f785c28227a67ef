/*
 * Turns a failure into a fallback result, with kind choosing the handler. For kind 0 it reports
 * the exception as an app set ID signal error and returns an AppSetIdSignal of null and -1. For
 * any other kind it reports the exception as a trustless token signal error and returns null.
 */
package ads;

public final class FallbackFunction implements ResultFunction {
    public final Object owner;
    public final int kind;

    public FallbackFunction(Object capturedObj, int objKind) {
        this.kind = objKind;
        this.owner = capturedObj;
    }

    @Override
    public final Object apply(Object failure) {
        switch (this.kind) {
            case 0:
                AppSetIdSignalSource appSetSource = (AppSetIdSignalSource) this.owner;
                // The failure must be an Exception, or the cast throws ClassCastException.
                Exception exception = (Exception) failure;
                appSetSource.errorReporter.reportError(exception, "AppSetIdInfoSignal");
                return new AppSetIdSignal(null, -1);
            default:
                {
                    TrustlessTokenSignalSource tokenSource = (TrustlessTokenSignalSource) this.owner;
                    AppInfo appInfo = tokenSource.appInfo;
                    ErrorReporting.get(appInfo.context, appInfo.versionInfo)
                            .report((Exception) failure, "TrustlessTokenSignal");
                    return null;
                }
        }
    }
}
