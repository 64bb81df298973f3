// Stand-in for the play-services API descriptor.
package com.google.android.gms.common.api;

public final class Api<O> {
    public Api() {
    }
}
