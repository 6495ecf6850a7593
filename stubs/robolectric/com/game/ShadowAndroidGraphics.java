// Stand-in for the device's GPU check: a Robolectric shadow of libGDX's AndroidGraphics. The
// host has no EGL, so the check that this device has OpenGL ES 2.0 answers yes, as on a phone.
package com.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
