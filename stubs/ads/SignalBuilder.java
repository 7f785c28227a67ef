// Stand-in for an ad SDK internal (not served): builds one request signal of a type.
package ads;

public interface SignalBuilder {
    int getSignalType();

    async.ResultFuture buildSignal();
}
