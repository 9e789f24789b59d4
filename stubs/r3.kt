// Stand-in for r3: a service client and its binder proxy.
package r3

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

class a_2(private val service: IInterface) {
    fun h() = service
}

class b_2(@JvmField val b: IBinder, private val descriptor: String) : IInterface {
    override fun asBinder() = b

    fun a(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }
}
