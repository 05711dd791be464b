/*
 * An h32 handler whose handleException body is empty, so every throwable passed to it is
 * discarded. The constructor only forwards its g32 key to g1.
 */
package com.calbedex.android_sdk;

import unnamed.d32;
import unnamed.g1;
import unnamed.g32;
import unnamed.h32;

public final class SilentExceptionHandler extends g1 implements h32 {
    public SilentExceptionHandler(g32 key) {
        super(key);
    }

    // Exceptions are deliberately ignored
    @Override
    public final void handleException(d32 context, Throwable exception) {}
}
