// Stand-in for an ad SDK internal (not served): the ad service's response listener.
package ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import adutil.ErrorParcel;

public interface ServiceResponseListener {
    void onResponse(ParcelFileDescriptor descriptor) throws RemoteException;

    void onError(ErrorParcel error) throws RemoteException;
}
