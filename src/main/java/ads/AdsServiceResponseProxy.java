/*
 * Sends ads service results to a remote listener over Binder: each method writes its one argument
 * into a parcel from obtainData and transacts it under a fixed code.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import adutil.ErrorParcel;

public final class AdsServiceResponseProxy extends BaseBinderProxy implements ServiceResponseListener {
    public AdsServiceResponseProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.IAdsServiceResponseListener");
    }

    @Override
    public final void onError(ErrorParcel error) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, error);
        // Code 2 carries an error and code 1 a response descriptor; the receiving side tells the
        // two apart only by this number.
        transact(2, data);
    }

    @Override
    public final void onResponse(ParcelFileDescriptor descriptor) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, descriptor);
        transact(1, data);
    }
}
