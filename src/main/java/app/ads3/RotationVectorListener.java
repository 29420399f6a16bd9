/*
 * Turns rotation-vector sensor readings into a 3x3 rotation matrix adjusted for the display's
 * current rotation, and keeps the latest one for other threads. Each reading is converted,
 * remapped and transposed in scratch arrays. It is then copied into cachedMatrix under lock, and a
 * waiting SphericalVideoProcessor is woken. getLatestMatrix copies the cached matrix out under the
 * same lock, and stop unregisters the listener and posts a StopTask.
 */
package app.ads3;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class RotationVectorListener implements SensorEventListener {
    /**
     * Scratch space used only inside onSensorChanged; other threads read the copy in cachedMatrix
     * instead.
     */
    public final float[] adjustedMatrix;
    /**
     * Null until the first usable reading, so getLatestMatrix returns false until then.
     */
    @GuardedBy("sensorThreadLock")
    public float[] cachedMatrix;
    public MessageHandler handler;
    public final Display display;
    public final Object lock;
    public MarkerInterface listener;
    public final float[] rotationMatrix;
    public final SensorManager sensorManager;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        // An all-zero vector is skipped, leaving the cached matrix unchanged.
        if (values[0] == 0.0f && values[1] == 0.0f && values[2] == 0.0f) {
            return;
        }
        synchronized (this.lock) {
            // The cache is created under the lock because getLatestMatrix tests it for null under
            // the same lock.
            if (this.cachedMatrix == null) {
                this.cachedMatrix = new float[9];
            }
        }
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
        int rotation = this.display.getRotation();
        // Display rotations 1, 2 and 3 each remap the axes differently, and rotation 0 or any
        // other value copies the matrix unchanged.
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation != 3) {
                    System.arraycopy(this.rotationMatrix, 0, this.adjustedMatrix, 0, 9);
                } else {
                    float[] matrix = this.rotationMatrix;
                    SensorManager.remapCoordinateSystem(matrix, 130, 1, this.adjustedMatrix);
                }
            } else {
                float[] matrix = this.rotationMatrix;
                SensorManager.remapCoordinateSystem(matrix, 129, 130, this.adjustedMatrix);
            }
        } else {
            float[] matrix = this.rotationMatrix;
            SensorManager.remapCoordinateSystem(matrix, 2, 129, this.adjustedMatrix);
        }
        // Transpose the 3x3 matrix in place
        float[] adjusted = this.adjustedMatrix;
        float swap1 = adjusted[1];
        adjusted[1] = adjusted[3];
        adjusted[3] = swap1;
        float swap2 = adjusted[2];
        adjusted[2] = adjusted[6];
        adjusted[6] = swap2;
        float swap3 = adjusted[5];
        adjusted[5] = adjusted[7];
        adjusted[7] = swap3;
        synchronized (this.lock) {
            // Copying the whole matrix under the lock keeps a reader from seeing half of an old
            // matrix and half of a new one.
            System.arraycopy(this.adjustedMatrix, 0, this.cachedMatrix, 0, 9);
        }
        MarkerInterface markerInterface = this.listener;
        if (markerInterface != null) {
            // The listener must be a SphericalVideoProcessor, and notifyAll on its lock wakes
            // threads waiting there for a new matrix.
            SphericalVideoProcessor sphericalVideoProcessor = (SphericalVideoProcessor) markerInterface;
            synchronized (sphericalVideoProcessor.lock) {
                sphericalVideoProcessor.lock.notifyAll();
            }
        }
    }

    public RotationVectorListener(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.adjustedMatrix = new float[9];
        this.lock = new Object();
    }

    public final void stop() {
        // Does nothing when no handler is set, and clearing the handler afterwards turns a second
        // call into a no-op.
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        this.handler.post(new StopTask());
        this.handler = null;
    }

    public final boolean getLatestMatrix(float[] out) {
        boolean copied = false;
        synchronized (this.lock) {
            float[] matrix = this.cachedMatrix;
            if (matrix != null) {
                // out must hold at least 9 floats.
                System.arraycopy(matrix, 0, out, 0, 9);
                copied = true;
            }
        }
        return copied;
    }
}
