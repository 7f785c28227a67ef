// Stand-in for an ad SDK internal (not served): an error sent to the ad service.
package adutil;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorParcel implements Parcelable {
    public final int code;
    public final String message;

    public ErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
    }
}
