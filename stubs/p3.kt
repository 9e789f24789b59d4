// Stand-in for p3: a request sent to the service.
package p3

import android.os.Parcel
import android.os.Parcelable

class n_2(@JvmField val a: Int, @JvmField val b: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeString(b)
    }
}
