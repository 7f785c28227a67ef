// Stand-in for an ad SDK internal (not served): the ad service's query-info generator.
package ads;

import android.os.RemoteException;

import wrappers.ObjectHandle;

public interface QueryInfoGenerator {
    void requestQueryInfo(ObjectHandle context, QueryInfoRequest request, QueryInfoCallback callback) throws RemoteException;
}
