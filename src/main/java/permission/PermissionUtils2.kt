package permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Permission checks of the AliAgent map bridge. */
object PermissionUtils2 {
    /**
     * PackageManager.PERMISSION_GRANTED (0) when fine location is granted, PERMISSION_DENIED (-1)
     * otherwise or without a context.
     */
    @JvmStatic
    fun checkLocationPermission(context: Context?): Int {
        if (context == null) return PackageManager.PERMISSION_DENIED
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
