/*
 * Empty marker interface that only the same library group may use.
 */
package com.pritezo.wearkit.base.connector;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ConnectorApi {
}
