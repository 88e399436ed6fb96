package com.galtalia.app.util;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * View animation that turns around one axis with a perspective camera, plus a z translation.
 * mRotation picks the axis and sign.
 */
public class Rotate3dAnimation extends Animation {
    // Rotate Directions
    protected static final int LTR = 0;
    protected static final int TTB = 1;
    protected static final int RTL = 2;
    protected static final int BTT = 3;

    private float mFromDegrees;
    private float mToDegrees;
    private int mRotation = LTR;//rotate Left To Right

    private float mCenterX;
    private float mCenterY;
    private float mDepthZ;
    private boolean mReverse;
    private Camera mCamera;

    /**
     * Creates a 3D rotation animation with an option for directing the rotation
     * @param fromDegrees Start Rotation
     * @param toDegrees End Rotation
     * @param centerX Center at which x-axis to be rotated along the y-axis
     * @param centerY Center at which y-axis to be rotated along the x-axis
     * @param depthZ Depth translation along the z-axis
     * @param reverse true if reverse else false
     * @param rotation One of the Constants LTR, etc ...
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees,
                             float centerX, float centerY, float depthZ,
                             boolean reverse, int rotation) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
        mRotation = rotation;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created only here, so applyTransformation needs initialize to have run
        // first.
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime,
                                       Transformation transformation) {
        final float fromDegrees = mFromDegrees;
        // Linear between the two angles. From 0 to 90 at interpolatedTime 0.5 gives 45.
        float degrees = fromDegrees
                + ((mToDegrees - fromDegrees) * interpolatedTime);

        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final Matrix matrix = transformation.getMatrix();

        // save/restore keeps each frame's translate and rotate from building up on the shared
        // camera.
        camera.save();
        if (mReverse) {
            // Reverse moves depth from 0 to depthZ/4. Otherwise it goes from depthZ/4 down to 0;
            // with depthZ 400 that is 100 at the start.
            camera.translate(0.0f, 0.0f, (mDepthZ * interpolatedTime) / 4);
        } else {
            camera.translate(0.0f, 0.0f, (mDepthZ * (1.0f - interpolatedTime)) / 4);
        }

        // A value other than the four constants applies no rotation, only the depth translation.
        final int rotateDirection = mRotation;
        if (rotateDirection == LTR) {
            camera.rotateY(degrees);//rotate Left To Right
        } else if (rotateDirection == TTB) {
            camera.rotateX(-degrees);//rotate Top to Bottom
        } else if (rotateDirection == RTL) {
            camera.rotateY(-degrees);//rotateRight To Left
        } else if (rotateDirection == BTT) {
            camera.rotateX(degrees);//rotate Bottom To Top
        }
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting the pivot to the origin and back makes the rotation turn about (centerX,
        // centerY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    /**
     * Updates the rotation.
     * @param fromDegrees Start Rotation
     * @param toDegrees End Rotation
     * @param centerX Center at which x-axis to be rotated along the y-axis
     * @param centerY  Center at which y-axis to be rotated along the x-axis
     * @param depthZ Depth translation along the z-axis
     * @param reverse true if reverse else false
     * @param rotation One of the Constants LTR, etc ...
     */
    public void updateRotation(float fromDegrees, float toDegrees,
                               float centerX, float centerY, float depthZ,
                               boolean reverse, int rotation) {
        // Fields are read on every frame, so new values take effect on the next frame of a running
        // animation.
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
        mRotation = rotation;
    }
}
