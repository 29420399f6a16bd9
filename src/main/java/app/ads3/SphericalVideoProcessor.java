/*
 * Runs a dedicated render thread that owns an EGL context and draws frames from a SurfaceTexture
 * onto a quad. The fragment shader turns each pixel's view ray into longitude and latitude texture
 * coordinates, so the quad shows a spherical view. The caller sets outputSurface and starts the
 * thread; run sets up EGL, shaders and the video texture, counts down initLatch, and loops drawing
 * until release is called. Other threads reach the loop only through lock: onFrameAvailable,
 * setViewportSize and release change shared counters or flags and call notifyAll, and the loop
 * waits on lock when it has nothing to do. Each pass builds a 3x3 view matrix from the rotation
 * sensor, the scrolled yaw and the clamped pitch. When the loop ends, the thread itself frees the
 * sensor listener, the SurfaceTexture and EGL; on init failure it frees only EGL.
 */
package app.ads3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.EGL14;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import app.core.ServiceLocator;
import ads.client.AdsServices;

/**
 * Renders a {@link SurfaceTexture} video stream on its own thread.
 * <p>
 * The frames are drawn onto a fullscreen quad as a spherical view, turned by the device
 * rotation sensor and by scrolling.
 */
public final class SphericalVideoProcessor extends Thread
        implements SurfaceTexture.OnFrameAvailableListener, MarkerInterface {
    /**
     * The longer viewport side gets this value and the shorter side a proportional share, e.g.
     * 1920x1080 gives uFOVy = 0.8727 * 1080 / 1920 ≈ 0.491.
     */
    private static final float PIE = 0.87266463f; // 50 degrees FOV.
    /**
     * Bounds pitch in onScroll, and serves as the fixed x rotation for axisCorrection and for the
     * upright tilt used when no sensor matrix is available.
     */
    private static final float max_lift = (float) Math.PI / 2; // 90 degrees.
    private static final float min_lift = -max_lift;

    // Vertices of the fullscreen quad.
    public static final float[] QUAD_VERTICES = {
        -1.0f, -1.0f, -1.0f, 1.0f, -1.0f, -1.0f, -1.0f, 1.0f,
        -1.0f, 1.0f, 1.0f, -1.0f, };
    /**
     * Direct, native-order copy of QUAD_VERTICES that GL reads from: four xyz vertices at z = -1,
     * ordered for a triangle strip, 12 floats in 48 bytes.
     */
    public final FloatBuffer vertexBuffer;
    /**
     * Created in run around the video texture; released and set to null when the render loop ends.
     */
    public SurfaceTexture surfaceTexture;

    /**
     * Starts listening to the sensor from run, on its own looper thread, and is stopped in the
     * cleanup.
     */
    public final RotationVectorListener orientationTracker;

    // View matrix = pitch rotation * device rotation * yaw rotation * axis correction (all 3x3).
    public final float[] deviceRotation = new float[9];
    /**
     * Set to a rotation of +pi/2 about x on every pass.
     */
    public final float[] axisCorrection = new float[9];
    /**
     * Intermediate products; multiplyMatrices needs an output distinct from its inputs, hence two
     * temporaries.
     */
    public final float[] tempMatrixA = new float[9];
    public final float[] tempMatrixB = new float[9];
    /**
     * Rotation about x by pitch.
     */
    public final float[] rollMatrix = new float[9];
    public final float[] yawMatrix = new float[9];
    /**
     * Final product uploaded to uVMat on every pass.
     */
    public final float[] mvpMatrix = new float[9];
    /** Only modified on the Processor Thread. */
    public int program;
    public int viewMatrixLocation;
    /**
     * Written by setViewportSize under lock; read by the render loop and by onScroll.
     */
    public int viewportWidth;
    public int viewportHeight;
    /**
     * yaw and pitch change only in onScroll; pitch stays within [-pi/2, pi/2] and yaw is
     * unbounded.
     */
    public float yaw;
    public float pitch;
    /**
     * NaN until the first sensor matrix arrives, after which it stays fixed for the life of the
     * thread.
     */
    public float baseYaw = Float.NaN;
    // EGL state, created and released on this thread.
    public EGL10 egl;
    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;
    // Surface to render into; must be set before the thread is started.
    public SurfaceTexture outputSurface;

    // Set by release() to end the render loop.
    public volatile boolean released;

    // Count of frames received but not yet consumed.
    public int pendingFrames;
    /**
     * Set on resize; the loop reapplies the viewport and FOV uniforms and clears it.
     */
    public volatile boolean viewportDirty;

    public final CountDownLatch initLatch; // Counted down once initialization is done or has failed.
    /**
     * Guards pendingFrames, viewportDirty and released; the loop waits on it, and each notifier
     * calls notifyAll while holding it.
     */
    public final Object lock;

    public SphericalVideoProcessor(Context context) {
        super("SphericalVideoProcessor");
        vertexBuffer = ByteBuffer.allocateDirect(QUAD_VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinding to position 0 after put makes GL read from the first vertex.
        vertexBuffer.put(QUAD_VERTICES).position(0);
        orientationTracker = new RotationVectorListener(context);
        orientationTracker.listener = this;
        initLatch = new CountDownLatch(1);
        lock = new Object();
    }

    @Override
    public final void run() {
        // Prevent init unless output surface is bound.
        if (outputSurface == null) {
            AdLog.error("SphericalVideoProcessor started with no output texture.");
            // Counting down on this early exit too keeps any thread waiting on initLatch from
            // blocking forever.
            initLatch.countDown();
            return;
        }

        // On success the context is current on this thread, which the GL calls and updateTexImage
        // below depend on.
        final boolean hasEgl = initializeEgl();

        // Use the shader sources from the flags when they are overridden, else the built-in ones.
        Flag vertexFlag = Flags.vertexShader;
        // A flag counts as overridden only when its value differs from its default; an equal value
        // falls back to the built-in source.
        RemoteFlags registry = AdsServices.INSTANCE.rpService;
        final int vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER,
                !((String) registry.get(vertexFlag)).equals(vertexFlag.defaultValue)
                        ? (String) registry.get(vertexFlag)
                        : "attribute highp vec3 aPosition;varying vec3 pos;void main() {  gl_Position = vec4(aPosition, 1.0);  pos = aPosition;}");
        // A zero id marks a failed compile; either failure leaves program at 0, which keeps the
        // render loop from running.
        if (vertexShaderId != 0) {
            Flag fragmentFlag = Flags.fragmentShader;
            final int fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER,
                    !((String) registry.get(fragmentFlag)).equals(fragmentFlag.defaultValue)
                            ? (String) registry.get(fragmentFlag)
                            : "#extension GL_OES_EGL_image_external : require\n#define INV_PI 0.3183\nprecision highp float;varying vec3 pos;uniform samplerExternalOES uSplr;uniform mat3 uVMat;uniform float uFOVx;uniform float uFOVy;void main() {  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);  ray = (uVMat * ray).xyz;  ray = normalize(ray);  vec2 texCrd = vec2(    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);}");
            if (fragmentShaderId != 0) {
                program = createProgram(vertexShaderId, fragmentShaderId);
            } else {
                program = 0;
            }
        } else {
            program = 0;
        }

        // These setup calls run even when EGL or the program failed; the running flag below
        // decides whether anything is drawn.
        GLES20.glUseProgram(program);
        checkGlError("useProgram");

        int positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        // Load the vertex data
        GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, 12, vertexBuffer);
        checkGlError("vertexAttribPointer");
        GLES20.glEnableVertexAttribArray(positionHandle);
        checkGlError("enableVertexAttribArray");

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        checkGlError("genTextures");
        int videoTextureId = textures[0];
        // SurfaceTexture frames are sampled through the external OES target, matching
        // samplerExternalOES in the fragment shader.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId);
        checkGlError("bindTextures");
        // Linear filtering, and clamping on both axes so lookups at the texture border do not
        // wrap.
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");
        GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE);
        checkGlError("texParameteri");

        // Initialize the 3D view matrix to the identity.
        viewMatrixLocation = GLES20.glGetUniformLocation(program, "uVMat");
        GLES20.glUniformMatrix3fv(
                viewMatrixLocation,
                1,
                false,
                // (3x3) square identity matrix.
                new float[]{
                        1.0f, 0.0f, 0.0f,
                        0.0f, 1.0f, 0.0f,
                        0.0f, 0.0f, 1.0f
                },
                0);

        // Drawing needs both a current context and a linked program; otherwise control goes to the
        // failure branch.
        boolean running = hasEgl && program != 0;

        if (running) {
            // Create the SurfaceTexture that receives the video frames.
            surfaceTexture = new SurfaceTexture(videoTextureId);
            surfaceTexture.setOnFrameAvailableListener(this);
            // Counted down only after surfaceTexture has been assigned.
            initLatch.countDown(); // Initialization complete.
            // Start listening to the rotation sensor on its own looper thread, unless already started.
            RotationVectorListener tracker = orientationTracker;
            // A non-null handler means the tracker is already listening, so no second thread is
            // started.
            if (tracker.handler == null) {
                Sensor sensor = tracker.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                if (sensor == null) {
                    AdLog.error("No Sensor of TYPE_ROTATION_VECTOR");
                } else {
                    HandlerThread thread = new HandlerThread("OrientationMonitor");
                    thread.start();
                    // Passing the handler makes sensor events arrive on the OrientationMonitor
                    // looper rather than on this thread.
                    MessageHandler handler = tracker.handler = new MessageHandler(thread.getLooper());
                    if (!tracker.sensorManager.registerListener(
                            tracker, sensor, SensorManager.SENSOR_DELAY_FASTEST, handler)) {
                        AdLog.error("SensorManager.registerListener failed.");
                        // Rendering still proceeds after this, just without sensor data.
                        tracker.stop();
                    }
                }
            }
            try { // Time to render video.
                viewportDirty = true; // Cause an initial refresh.
                while (!released) {
                    while (pendingFrames > 0) {
                        // Consume all pending frames.
                        surfaceTexture.updateTexImage();
                        synchronized (lock) {
                            --pendingFrames;
                        }
                    }
                    if (orientationTracker.getLatestMatrix(deviceRotation)) {
                        // The first time the device orientation is known, derive the base yaw from it.
                        if (Float.isNaN(baseYaw)) {
                            final float n0 = deviceRotation[0], n1 = deviceRotation[1], n2 = deviceRotation[2];
                            final float n3 = deviceRotation[3], n4 = deviceRotation[4], n5 = deviceRotation[5];
                            final float n6 = deviceRotation[6], n7 = deviceRotation[7], n8 = deviceRotation[8];
                            final float quad = (float) Math.PI / 2;
                            // The products pick column 1 of the matrix, so baseYaw = pi/2 -
                            // atan2(n4, n1); for the identity matrix, atan2(1, 0) = pi/2 and
                            // baseYaw is 0.
                            baseYaw = -((float) Math.atan2(
                                n3 * 0.0f + n4 * 1.0f + n5 * 0.0f,
                                n0 * 0.0f + n1 * 1.0f + n2 * 0.0f) - quad);
                        }
                        // Rotate horizontally by the base yaw plus the scrolled yaw.
                        setRotationZ(baseYaw + yaw, yawMatrix);
                    } else {
                        // Otherwise just rotate 90 degrees upright.
                        setRotationX(-max_lift, deviceRotation);
                        // Rotate horizontally to the requested angle.
                        setRotationZ(yaw, yawMatrix);
                    }
                    // mvpMatrix = Rx(pitch) * deviceRotation * yawMatrix * Rx(pi/2); without
                    // sensor data and with yaw 0, Rx(-pi/2) and Rx(pi/2) cancel and the result is
                    // just Rx(pitch).
                    setRotationX(max_lift, axisCorrection);
                    multiplyMatrices(tempMatrixA, yawMatrix, axisCorrection);
                    multiplyMatrices(tempMatrixB, deviceRotation, tempMatrixA);
                    setRotationX(pitch, rollMatrix);
                    multiplyMatrices(mvpMatrix, rollMatrix, tempMatrixB);
                    // GL reads the nine floats column by column, so uVMat in the shader is the
                    // transpose of this row-major product, which for a rotation is its inverse.
                    GLES20.glUniformMatrix3fv(viewMatrixLocation, 1, false, mvpMatrix, 0);

                    // The new size and FOV are applied before the draw, so they take effect in
                    // this frame.
                    if (viewportDirty) {
                        GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
                        checkGlError("viewport");
                        int fovXLoc = GLES20.glGetUniformLocation(program, "uFOVx");
                        int fovYLoc = GLES20.glGetUniformLocation(program, "uFOVy");
                        // A square viewport takes the else branch, and both uniforms get PIE.
                        if (viewportWidth > viewportHeight) {
                            GLES20.glUniform1f(fovXLoc, PIE);
                            GLES20.glUniform1f(fovYLoc, PIE * viewportHeight / viewportWidth);
                        } else {
                            GLES20.glUniform1f(fovXLoc, PIE * viewportWidth / viewportHeight);
                            GLES20.glUniform1f(fovYLoc, PIE);
                        }
                        viewportDirty = false;
                    }

                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    checkGlError("drawArrays");
                    // glFinish blocks until the draw completes, and only then is the buffer
                    // swapped onto outputSurface.
                    GLES20.glFinish();

                    egl.eglSwapBuffers(eglDisplay, eglSurface);
                    try { // Wait for a new frame, a resize or a release.
                        synchronized (lock) {
                            // The condition is checked under the same lock the notifiers hold, so
                            // a notify between the check and wait cannot be missed; an interrupt
                            // simply leads to another pass.
                            if (!released && !viewportDirty && pendingFrames == 0) {
                                lock.wait();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            } catch (IllegalStateException disposed_) {
                // IllegalStateException is only logged as a warning; any other Throwable is also
                // reported through adConfig.
                AdLog.warn("SphericalVideoProcessor halted unexpectedly.");
            } catch (Throwable exc) {
                AdLog.errorWithThrowable("SphericalVideoProcessor died.", exc);
                ServiceLocator.instance.adConfig.logError("SphericalVideoProcessor.run.2", exc);
            } finally {
                // Cleanup runs on this thread, which owns the context; initLatch was already
                // counted down before the loop.
                orientationTracker.stop();
                surfaceTexture.setOnFrameAvailableListener(null);
                surfaceTexture.release();
                surfaceTexture = null;
                releaseEgl();
            }
        } else {
            // Init failure.
            String errString = "EGL initialization failed: " + GLUtils.getEGLErrorString(egl.eglGetError());
            AdLog.error(errString);
            ServiceLocator.instance.adConfig.logError("SphericalVideoProcessor.run.1", new Throwable(errString));
            // Frees whatever EGL objects initializeEgl created before failing, and only then opens
            // the latch.
            releaseEgl();
            initLatch.countDown();
        }
    }

    /**
     * Each step runs only if the one before it succeeded, and the first failure returns false;
     * objects made up to that point stay in the fields for releaseEgl.
     */
    private boolean initializeEgl() {
        egl = (EGL10) EGLContext.getEGL();
        eglDisplay = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (eglDisplay != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (egl.eglInitialize(eglDisplay, version)) {
                int[] numConfigs = new int[1];
                EGLConfig[] configs = new EGLConfig[1];
                // Requests an ES 2.0-capable config with 8-bit RGB and a 16-bit depth buffer; only
                // the first match is used.
                int[] configSpec =
                        new int[] {
                                EGL10.EGL_RENDERABLE_TYPE,
                                EGL14.EGL_OPENGL_ES2_BIT,
                                EGL10.EGL_RED_SIZE,
                                8,
                                EGL10.EGL_GREEN_SIZE,
                                8,
                                EGL10.EGL_BLUE_SIZE,
                                8,
                                EGL10.EGL_DEPTH_SIZE,
                                16,
                                EGL10.EGL_NONE
                        };
                EGLConfig eglConfig = null;
                if (egl.eglChooseConfig(eglDisplay, configSpec, configs, 1, numConfigs)) {
                    if (numConfigs[0] > 0) {
                        eglConfig = configs[0];
                    }
                }
                if (eglConfig != null) {
                    // Client version 2 matches the GLES20 calls and the ES2 renderable bit
                    // requested above.
                    int[] contextAttribs = new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
                    eglContext =
                            egl.eglCreateContext(
                                    eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttribs);
                    if (eglContext != null && eglContext != EGL10.EGL_NO_CONTEXT) {
                        // The window surface wraps outputSurface, so eglSwapBuffers in run
                        // delivers frames there.
                        eglSurface = egl.eglCreateWindowSurface(eglDisplay, eglConfig, outputSurface, null);
                        if (eglSurface != null
                                && eglSurface != EGL10.EGL_NO_SURFACE
                                && egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Row-major 3x3 product out = m1 * m2; out must not be m1 or m2, since its entries are written
     * while the inputs are still being read, and run always passes a separate array.
     */
    public static final void multiplyMatrices(float[] out, float[] m1, float[] m2) {
        out[0] = m1[0] * m2[0] + m1[1] * m2[3] + m1[2] * m2[6];
        out[1] = m1[0] * m2[1] + m1[1] * m2[4] + m1[2] * m2[7];
        out[2] = m1[0] * m2[2] + m1[1] * m2[5] + m1[2] * m2[8];
        out[3] = m1[3] * m2[0] + m1[4] * m2[3] + m1[5] * m2[6];
        out[4] = m1[3] * m2[1] + m1[4] * m2[4] + m1[5] * m2[7];
        out[5] = m1[3] * m2[2] + m1[4] * m2[5] + m1[5] * m2[8];
        out[6] = m1[6] * m2[0] + m1[7] * m2[3] + m1[8] * m2[6];
        out[7] = m1[6] * m2[1] + m1[7] * m2[4] + m1[8] * m2[7];
        out[8] = m1[6] * m2[2] + m1[7] * m2[5] + m1[8] * m2[8];
    }

    // Sets out to a rotation about the x axis.
    public static final void setRotationX(float x, float[] out) {
        // Row-major with the angle in radians; for x = pi/2 the rows become (1,0,0), (0,0,-1),
        // (0,1,0), up to float rounding.
        out[0] = 1f;
        out[1] = 0f;
        out[2] = 0f;
        out[3] = 0f;
        out[4] = (float) Math.cos(x);
        out[5] = -(float) Math.sin(x);
        out[6] = 0f;
        out[7] = (float) Math.sin(x);
        out[8] = (float) Math.cos(x);
    }

    // Sets out to a rotation about the z axis.
    public static final void setRotationZ(float z, float[] out) {
        // Same layout as setRotationX, turning the first two rows and columns and leaving z
        // unchanged.
        out[0] = (float) Math.cos(z);
        out[1] = -(float) Math.sin(z);
        out[2] = 0f;
        out[3] = (float) Math.sin(z);
        out[4] = (float) Math.cos(z);
        out[5] = 0f;
        out[6] = 0f;
        out[7] = 0f;
        out[8] = 1f;
    }

    /**
     * Returns 0 when glCreateProgram or linking fails; on a link failure the info log is written
     * and the program deleted first. A linked program is also validated.
     */
    private static final int createProgram(int vertexShaderId, int fragmentShaderId) {
        int program = GLES20.glCreateProgram();
        checkGlError("createProgram");
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShaderId);
            checkGlError("attachShader");
            GLES20.glAttachShader(program, fragmentShaderId);
            checkGlError("attachShader");
            GLES20.glLinkProgram(program);
            checkGlError("linkProgram");
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
            checkGlError("getProgramiv");
            if (linkStatus[0] != GLES20.GL_TRUE) {
                Log.e("SphericalVideoRenderer", "Could not link program: ");
                Log.e("SphericalVideoRenderer", GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                checkGlError("deleteProgram");
                program = 0;
            } else {
                GLES20.glValidateProgram(program);
                checkGlError("validateProgram");
            }
        }
        return program;
    }

    /**
     * Returns the shader id, or 0 when creation or compilation fails; a failed shader's info log
     * is written before the shader is deleted.
     */
    public static final int compileShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("createShader");
        if (shader != 0) {
            GLES20.glShaderSource(shader, source);
            checkGlError("shaderSource");
            GLES20.glCompileShader(shader);
            checkGlError("compileShader");
            int[] compiled = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
            checkGlError("getShaderiv");
            if (compiled[0] == 0) {
                Log.e("SphericalVideoRenderer", "Could not compile shader " + shaderType + ":");
                Log.e("SphericalVideoRenderer", GLES20.glGetShaderInfoLog(shader));
                GLES20.glDeleteShader(shader);
                checkGlError("deleteShader");
                shader = 0;
            }
        }
        return shader;
    }

    /**
     * Only logs, never throws; glGetError reports and clears one error flag per call.
     */
    public static final void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("SphericalVideoRenderer", op + ": glError " + error);
        }
    }

    /**
     * Called from other threads; the loop applies the new size before its next draw, and notifyAll
     * wakes it if it is waiting.
     */
    public final void setViewportSize(int width, int height) {
        synchronized (lock) {
            viewportWidth = width;
            viewportHeight = height;
            viewportDirty = true;
            lock.notifyAll();
        }
    }

    /** Turns a finger movement into yaw and pitch changes, scaled by the larger viewport side. */
    public final void onScroll(float xdelta, float ydelta) {
        // Example: on a 1000x500 viewport, xdelta 100 gives delH = 1.7453293 * 100 / 1000 ≈
        // 0.1745, and yaw drops by that amount; a drag across the whole longer side moves yaw by
        // 1.7453293 radians.
        float size = viewportWidth > viewportHeight ? viewportWidth : viewportHeight;
        float delH = 1.7453293f * xdelta / size;
        float delV = 1.7453293f * ydelta / size;
        yaw -= delH;
        pitch -= delV;
        // Pitch is clamped to [-pi/2, pi/2].
        if (pitch < min_lift) {
            pitch = min_lift;
        }
        if (pitch > max_lift) {
            pitch = max_lift;
        }
    }

    public final void release() {
        // Stop the render loop.
        synchronized (lock) {
            // The loop sees released at its next check, or on waking from wait, then exits and
            // frees its resources on its own thread; this method does not wait for that.
            released = true;
            outputSurface = null;
            lock.notifyAll();
        }
    }

    public final void releaseEgl() {
        // The context is unbound before the surface is destroyed; each field is set to null after
        // release, so a second call does nothing.
        if (eglSurface != null && eglSurface != EGL10.EGL_NO_SURFACE) {
            egl.eglMakeCurrent(
                    eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(eglDisplay, eglSurface);
            eglSurface = null;
        }
        if (eglContext != null) {
            egl.eglDestroyContext(eglDisplay, eglContext);
            eglContext = null;
        }
        if (eglDisplay != null) {
            egl.eglTerminate(eglDisplay);
            eglDisplay = null;
        }
    }

    // Called when a new video frame is available; wakes the render loop.
    @Override
    public final void onFrameAvailable(SurfaceTexture texture) {
        // Runs on the thread that SurfaceTexture delivers frames on, not on the render thread,
        // hence the lock.
        synchronized (lock) {
            ++pendingFrames; // Indicate to the renderer that it needs to update the texture before rendering.
            lock.notifyAll(); // Wake up the looper.
        }
    }
}
