/*
 * Copies the provider's context into the static appContext when Android creates the provider, so
 * other code can reach a Context without being handed one. Every data method is final and inert,
 * returning null or 0.
 */
package com.brinotor.smlibrary.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.Nullable;

public class BaseProvider extends ContentProvider {

    public static Context appContext;

    @Override
    public final boolean onCreate() {
        // Android calls a provider's onCreate on the main thread at process start, before
        // Application.onCreate, so appContext is set early.
        appContext = getContext();
        return false;
    }

    @Nullable
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
