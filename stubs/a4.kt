// Stand-in for a4: parcel writing.
package a4

import android.os.Parcel
import android.os.Parcelable

object c_2 {
    fun b(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
