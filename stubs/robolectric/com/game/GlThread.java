// Stand-in for Android's GL thread and the renderer (the Robolectric host has neither): it hands
// libGDX a GL that draws nothing, announces the surface, which creates the game, and plays frames
// on Robolectric's clock, so that delays, animations and queued input go on as on a device.
package com.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

public class GlThread {
    private final AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
    private final GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> null);
    private int ids;

    public GlThread(int width, int height) {
        graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class},
                (proxy, method, args) -> {
                    String name = method.getName();
                    // Names count up from 1, so none is 0, which GL keeps for no object.
                    if (name.equals("glCreateShader") || name.equals("glCreateProgram") || name.startsWith("glGen")) {
                        if (args != null && args.length > 0 && args[args.length - 1] instanceof IntBuffer) {
                            IntBuffer buffer = (IntBuffer) args[args.length - 1];
                            while (buffer.hasRemaining()) buffer.put(++ids);
                            return null;
                        }
                        return ++ids;
                    }
                    // Shaders always compile and link here, unlike real GL, which reports
                    // failures.
                    if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
                            && ((Integer) args[1] == GL20.GL_COMPILE_STATUS || (Integer) args[1] == GL20.GL_LINK_STATUS)) {
                        ((IntBuffer) args[2]).put(0, 1);
                        return null;
                    }
                    Class<?> type = method.getReturnType();
                    if (type == int.class) return 0;
                    if (type == boolean.class) return false;
                    if (type == float.class) return 0f;
                    return type == String.class ? "" : null;
                }));
        // Each sound lasts an hour, longer than any game: a looping sound re-queues its completion
        // at every loop, so a short length would fill the main looper with its messages.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        graphics.onSurfaceChanged(gl10, width, height);
    }

    /** Plays n frames, each 16 ms later than the one before. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            graphics.onDrawFrame(gl10);
        }
    }
}
