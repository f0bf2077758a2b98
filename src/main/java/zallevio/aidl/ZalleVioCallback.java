/*
 * Binder interface type that declares only a descriptor, built from a string whose dollar signs
 * are replaced by dots when the interface is initialised.
 */
package zallevio.aidl;

import android.os.IInterface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ZalleVioCallback extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportCallback".replace('$', '.');
}
