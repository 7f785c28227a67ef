package ads;

import android.os.RemoteException;

/** Stand-in for the Google Mobile Ads remote mediation listener. */
public interface RemoteAdListener {
    void reportError(Object error) throws RemoteException;

    void reportErrorMessage(String message) throws RemoteException;

    void reportLoaded(AdResponseWrapper response) throws RemoteException;
}
