// Stand-in for the app-indexing API descriptor.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;

public final class AppIndex {
    public static final Api<Void> API = new Api<Void>();

    private AppIndex() {
    }
}
