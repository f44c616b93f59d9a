/*
 * Derives a brightness series from the camera preview: each frame is reduced to one number and
 * fed, with its timestamp, to HBCalc, which the view also queries for result strings. One of the
 * initialize methods registers the surface callback, whose surfaceChanged opens the camera and
 * installs the frame callback; startDetect or startImme then sets the static sDetectState to 0,
 * which lets frames be processed, and finishDetect sets it back to -1. In finger mode (back
 * camera, torch on) the number is the mean red of the whole frame; in face mode a background
 * thread looks for a face every 500 ms and the frame callback measures green in a window around
 * it. The frame callback and FaceDetectThread pass work to each other through bitmapReady,
 * frameBitmap, faceMidPoint and faceFound, and once per second the frame callback sends HBCalc's
 * data string for detectMode to DetectDataListener.
 */
package com.zenvitor.xinchao.stressandroid.view.detector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.FaceDetector;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zenvitor.xinchao.stressandroid.IPlayMusicService;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.DetectorData;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HBCalc;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;

public final class HBDetectorView extends SurfaceView {

    /**
     * Values for detectMode; each one picks which HBCalc data getter feeds the once-per-second
     * DetectDataListener report.
     */
    public static final int MODE_HBR = 0;
    public static final int MODE_HL = 2;
    public static final int MODE_IMMEDIATE = 1;
    public static final int LIGHT_OFF = 0;
    public static final int LIGHT_ON = 1;
    public static final int RESULT_NORMAL = 0;
    public static final int RESULT_WARN = 1;
    public static final int RESULT_ERROR = 2;
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_FACE = 1;
    public static final int STATUS_TOO_DARK = 2;
    public static final int STATUS_TIMEOUT = 3;
    public static final int STATUS_DONE = 4;
    /**
     * Camera ids passed to Camera.open; openCamera falls back from one to the other if opening
     * fails.
     */
    private static final int CAMERA_FRONT_ID = 1;
    private static final int CAMERA_BACK_ID = 0;
    public static final int CAMERA_STATE_FRONT = 2;
    public static final int CAMERA_STATE_BACK = 1;
    public static final int CAMERA_STATE_NONE = 0;
    /**
     * Latest full preview frame as a bitmap, written by the frame callback and read by
     * FaceDetectThread; static, so all instances share it.
     */
    public static Bitmap frameBitmap;
    public static FaceDetector faceDetector;
    /**
     * Staging buffer for the full-frame conversion; the preview's width times height must not
     * exceed its length, because the conversion writes one entry per pixel.
     */
    public static int[] pixelBuffer;
    final int windowSize;
    /**
     * Pixels of the face window in scan order, reallocated on every face-mode frame that has a
     * face.
     */
    public int[] faceBuffer;
    /**
     * Chosen in openCamera; the frame callback and FaceDetectThread use it as the frame
     * dimensions.
     */
    Camera.Size previewSize;
    private Camera camera;
    private DetectorListener detectorListener;
    private IPlayMusicService serviceMusic;
    private boolean useFingerPreview;
    private Activity activity;
    private Paint paint;
    /**
     * Offset added to each colour channel before the face window is measured; starts at 40, is
     * raised by the feedback step in computeFaceFrame and is reset to 40 by finishDetect.
     */
    private int contrastLevel;
    private HBCalc calc;
    /**
     * Frames counted since the last once-per-second report; reset to 0 at each report.
     */
    private int frameCounter;
    private int cameraFacing;
    /**
     * 1 when the last FaceDetectThread pass found a face, else 0; computeFaceFrame returns 0.0
     * unless it is 1.
     */
    private int faceFound;
    /**
     * Handshake flag: 0 asks the frame callback to convert the next frame into frameBitmap, 1
     * tells FaceDetectThread a frame is waiting; the thread sets it back to 0 after every pass.
     */
    private int bitmapReady;
    private boolean pendingStart;
    /**
     * Time of the first frame processed in this run; 0 means the next frame sets it.
     */
    private long startTimeMillis;
    /**
     * Number of one-second reports already sent since startTimeMillis.
     */
    private int elapsedSeconds;
    private boolean detecting;
    /**
     * Checked by FaceDetectThread at the top of each loop; true ends the loop.
     */
    private boolean stopRequested;
    private FaceDetectThread detectThread;
    private boolean immediateMode;
    private int detectMode;
    private int hbpStart;
    private boolean flashSupported;
    /**
     * Face mode processes at most one frame per this many milliseconds; finger mode is not
     * throttled.
     */
    private int minFrameIntervalMs;
    private long lastFaceTimeMs;
    private long lastFrameTimeMs;
    private int displayRotation;
    private SurfaceHolder surfaceHolder;
    private SurfaceStateCallback surfaceCallback;
    ColorMatrix colorMatrix;
    /**
     * Face centre in the coordinates of the rotated bitmap FaceDetectThread analyses, not of the
     * raw frame.
     */
    private PointF faceMidPoint;
    private long lastMidPointTimeMs;
    /**
     * True only after startPreview has returned; frames and torch changes are ignored while it is
     * false.
     */
    private boolean cameraReady;
    boolean torchOn;
    private int sampleCount;
    private int sampleIndex;
    private DetectDataListener detectDataListener;
    private int previewWidth;
    private double redMean;
    private double greenMean;
    private double blueMean;
    private double lumaMean;
    private double lumaMin;
    private double lumaMax;
    private double smoothedValue;
    private double rawValue;
    private double filteredValue;
    private int[] histogram;
    private int peakIndex;
    private int hrValue;
    private int bpValue;
    private float lastX;
    private float lastY;
    private int frameWidth;
    private int frameHeight;
    private int previewHeight;
    /**
     * After the first four midpoint samples, the minimum gap before FaceDetectThread moves the
     * face centre again: 6000 ms for HBR, 10000 ms for immediate, and 0 from the constructor
     * otherwise, which means every pass.
     */
    private int sampleIntervalMs;
    private int midPointSamples;
    /**
     * -1 when idle, 0 while a run is active; static, so a run started on one instance blocks
     * startDetect and startImme on every other until finishDetect.
     */
    private static int sDetectState = -1;

    public HBDetectorView(Context context) {
        this(context, null);
    }

    /**
     * Defaults to back camera in finger mode and HBR mode; the context is handed to HBCalc through
     * SetAuthKey.
     */
    public HBDetectorView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.paint = new Paint();
        this.contrastLevel = 40;
        this.calc = new HBCalc();
        this.frameCounter = 0;
        this.useFingerPreview = true;
        this.cameraFacing = CAMERA_BACK_ID;
        this.faceFound = 0;
        this.bitmapReady = 0;
        this.pendingStart = false;
        this.startTimeMillis = 0;
        this.elapsedSeconds = 0;
        this.detecting = false;
        this.stopRequested = false;
        this.detectThread = null;
        this.immediateMode = false;
        this.detectMode = MODE_HBR;
        this.hbpStart = 0;
        this.flashSupported = true;
        this.torchOn = false;
        this.minFrameIntervalMs = 30;
        this.lastFaceTimeMs = 0;
        this.lastFrameTimeMs = 0;
        this.colorMatrix = new ColorMatrix();
        this.faceMidPoint = new PointF();
        this.lastMidPointTimeMs = 0;
        this.sampleIntervalMs = 0;
        this.midPointSamples = 0;
        this.windowSize = 85;
        this.calc.SetAuthKey(context);
    }

    /**
     * Registers the surface callback only, keeping the constructor's back-camera finger mode and
     * HBR mode; the camera opens later in surfaceChanged.
     */
    public void initialize(Activity act, boolean isInfant, int type) {
        this.activity = act;
        this.surfaceHolder = getHolder();
        this.surfaceCallback = new SurfaceStateCallback();
        this.surfaceHolder.addCallback(this.surfaceCallback);
    }

    /**
     * HBR set-up in back-camera finger mode, with a 6000 ms gap between later face-centre updates.
     */
    public void initializeDetector(Activity act, int age, int sex) {
        this.activity = act;
        this.flashSupported = act.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        this.calc.SetAge(age);
        this.calc.SetSex(sex);
        setDetectMode(MODE_HBR);
        this.surfaceHolder = getHolder();
        this.surfaceCallback = new SurfaceStateCallback();
        this.surfaceHolder.addCallback(this.surfaceCallback);
        setCameraState(0);
        this.sampleIntervalMs = 6000;
    }

    /**
     * Immediate set-up: HBCalc gets the user name, age, sex and sample value, and face-centre
     * updates are spaced 10000 ms apart.
     */
    public void initializeImmediately(Activity act, String userName, int age, int sex, int sample) {
        this.immediateMode = true;
        this.activity = act;
        this.flashSupported = act.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        this.calc.SetAge(age);
        this.calc.SetSex(sex);
        this.calc.SetMinusMark(sample);
        this.calc.SetDebugMode(0);
        this.calc.SetIMMMode(userName);
        setDetectMode(MODE_IMMEDIATE);
        this.surfaceHolder = getHolder();
        this.surfaceCallback = new SurfaceStateCallback();
        this.surfaceHolder.addCallback(this.surfaceCallback);
        setCameraState(0);
        this.sampleIntervalMs = 10000;
    }

    /**
     * HL set-up in back-camera finger mode; sampleIntervalMs keeps its current value.
     */
    public void initializeDeepPro(Activity act, int age, int sex) {
        this.activity = act;
        this.flashSupported = act.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        this.calc.SetAge(age);
        this.calc.SetSex(sex);
        setDetectMode(MODE_HL);
        this.surfaceHolder = getHolder();
        this.surfaceCallback = new SurfaceStateCallback();
        this.surfaceHolder.addCallback(this.surfaceCallback);
        setCameraState(0);
    }

    /**
     * The old pro test's start: the member's age and sex, or 20 and 1 without a member, as the current test
     * gives them.
     */
    public void initializeDeepPro(Activity act) {
        Member member = BaseApplicationLike.getInstance().getMember();
        // The sex string is parsed as an int, so a non-numeric value throws NumberFormatException.
        initializeDeepPro(act, member != null ? member.getAge() : 20, member != null && !TextUtils.isEmpty(member.getSex()) ? Integer.parseInt(member.getSex()) : 1);
    }

    /** The bound service that plays the fail sound (the old pro test hands it in; null once unbound). */
    public void setServiceMusic(IPlayMusicService serviceMusic) {
        this.serviceMusic = serviceMusic;
    }

    /**
     * Opens and configures the camera, then starts the preview with the frame callback installed;
     * any exception on the way clears cameraReady and reports onOpenCameraError to the listener.
     */
    private void openCamera() {
        try {
            // Any camera still held is released first, because a camera cannot be opened again
            // while it is held; this also lets surfaceChanged and switchCameraState call this
            // repeatedly.
            if (this.camera != null) {
                this.camera.stopPreview();
                this.camera.setPreviewCallback(null);
                this.camera.release();
                this.camera = null;
            }
            try {
                this.camera = Camera.open(this.cameraFacing);
            } catch (Exception e) {
                if (this.cameraFacing == CAMERA_FRONT_ID) {
                    this.camera = Camera.open(CAMERA_BACK_ID);
                } else {
                    this.camera = Camera.open(CAMERA_FRONT_ID);
                }
            }
            LogUtils.logv("onSurfaceCreated","camera open");
            Camera.Parameters params = this.camera.getParameters();
            DisplayMetrics metrics = new DisplayMetrics();
            this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            LogUtils.logv("onSurfaceCreated","width"+metrics.widthPixels / 3 +"  rate="+1.3333333333333333);
            // Finger mode uses CommonUtils' finger size; face mode asks for a 4:3 size with 400 as
            // the further argument.
            if (this.useFingerPreview) {
                this.previewSize = CommonUtils.getFingerPreviewSize(params.getSupportedPreviewSizes());
            } else {
                this.previewSize = CommonUtils.getPropPreviewSize(params.getSupportedPreviewSizes(), 1.3333333333333333, 400);
            }
            Log.d("onSurfaceCreated", "previewSize.width="+this.previewSize.width+"  previewSize.height="+this.previewSize.height);
            params.setPreviewSize(this.previewSize.width, this.previewSize.height);
            // The flash starts off; startDetect and startImme switch the torch on when a finger
            // run begins.
            params.setFlashMode("off");
            this.camera.setParameters(params);
            this.camera.setPreviewDisplay(this.surfaceHolder);
            // The callback is installed before startPreview, so the first preview frame already
            // reaches onPreviewFrame.
            this.camera.setPreviewCallback(new PreviewFrameCallback());
            this.displayRotation = computeDisplayRotation(this.activity, this.cameraFacing, this.camera);
            System.out.println("degrees:" + this.displayRotation);
            this.camera.setDisplayOrientation(this.displayRotation);
            this.camera.startPreview();
            this.cameraReady = true;
        } catch (Exception e) {
            this.cameraReady = false;
            if (this.detectorListener != null) {
                this.detectorListener.onOpenCameraError();
            }
            e.printStackTrace();
            Log.d("onSurfaceCreated", "camera open error");
        }
    }

    /**
     * Switches the torch only when the state changes, the view is in finger mode, a run has
     * started and the camera is ready; in every other case it does nothing.
     */
    private void setTorch(boolean on) {
        if (this.torchOn == on) {
        } else if (!this.useFingerPreview || !this.detecting || !this.cameraReady) {
        } else {
            // torchOn records the request before the camera is touched, so it stays set even if
            // the camera is null or setParameters throws.
            this.torchOn = on;
            if (this.camera == null) {
                return;
            }
            try {
                Camera.Parameters params = this.camera.getParameters();
                if (on) {
                    params.setFlashMode("torch");
                } else {
                    params.setFlashMode("off");
                }
                this.camera.setParameters(params);
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    private int computeDisplayRotation(Activity act, int cameraId, Camera camera) {
        int degrees;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        switch (act.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((info.orientation + degrees) % 360)) % 360;
        }
        return ((info.orientation - degrees) + 360) % 360;
    }

    /**
     * Starts a run only while sDetectState is -1. In finger mode it switches the torch on
     * directly, bypassing setTorch, and reapplies the preview size; in front or back face mode it
     * starts FaceDetectThread unless one is still alive.
     */
    public void startDetect() {
        if (-1 == sDetectState) {
            this.detecting = true;
            sDetectState = 0;
            this.stopRequested = false;
            int state = checkCameraState();
            if (state == 0) {
                // If the camera is not ready the torch stays off, and onPreviewFrame ignores
                // frames anyway until cameraReady is true.
                if (this.camera != null && this.cameraReady) {
                    Camera.Parameters params = this.camera.getParameters();
                    params.setFlashMode("torch");
                    params.setPreviewSize(this.previewSize.width, this.previewSize.height);
                    this.torchOn = true;
                    this.camera.setParameters(params);
                }
            } else if (this.detectThread == null || !this.detectThread.isAlive()) {
                this.detectThread = new FaceDetectThread();
                this.detectThread.start();
            }
            // Zeroing the start time makes the next processed frame the new time origin for the
            // one-second reports.
            this.startTimeMillis = 0;
            this.elapsedSeconds = 0;
            // faceFound = 0 makes face mode measure nothing until the thread finds a face again;
            // bitmapReady = 0 makes the next frame be converted for it.
            this.faceFound = 0;
            this.bitmapReady = 0;
        }
    }

    /**
     * Same as startDetect but calls HBCalc.SetIMMStart first and never starts FaceDetectThread.
     */
    public void startImme() {
        if (-1 == sDetectState) {
            this.detecting = true;
            sDetectState = 0;
            this.stopRequested = false;
            this.calc.SetIMMStart();
            int state = checkCameraState();
            if (state == 0 && this.camera != null && this.cameraReady) {
                Camera.Parameters params = this.camera.getParameters();
                params.setFlashMode("torch");
                params.setPreviewSize(this.previewSize.width, this.previewSize.height);
                this.torchOn = true;
                this.camera.setParameters(params);
            }
            this.startTimeMillis = 0;
            this.elapsedSeconds = 0;
            this.faceFound = 0;
            this.bitmapReady = 0;
        }
    }

    /**
     * The torch is switched off first, while detecting is still true so setTorch acts.
     * stopRequested ends FaceDetectThread after its current sleep, and sDetectState = -1 makes
     * onPreviewFrame ignore frames and lets a new run start. The camera stays open.
     */
    public void finishDetect() {
        setTorch(false);
        this.stopRequested = true;
        sDetectState = -1;
        this.contrastLevel = 40;
        this.midPointSamples = 0;
        this.lastFaceTimeMs = 0;
        this.minFrameIntervalMs = 30;
    }

    /**
     * Stops the run, sets the new camera state, replaces the surface callback and reopens the
     * camera before restarting. If the old FaceDetectThread is still sleeping, startDetect clears
     * stopRequested and that same thread keeps running rather than a new one.
     */
    public void switchCameraState(int facing) {
        finishDetect();
        setCameraState(facing);
        if (this.surfaceCallback != null) {
            this.surfaceHolder.removeCallback(this.surfaceCallback);
        }
        this.surfaceCallback = new SurfaceStateCallback();
        this.surfaceHolder.addCallback(this.surfaceCallback);
        openCamera();
        startDetect();
    }

    /**
     * 1 for the front camera whatever the preview mode, 0 for back camera in finger mode, 2 for
     * back camera in face mode; startDetect and startImme treat only 0 as finger mode.
     */
    public int checkCameraState() {
        if (this.cameraFacing == CAMERA_FRONT_ID) {
            return 1;
        }
        return this.useFingerPreview ? 0 : 2;
    }

    /**
     * 0 selects back camera finger mode, 1 front camera face mode, 2 back camera face mode; other
     * values change nothing. The new camera takes effect at the next openCamera.
     */
    public void setCameraState(int state) {
        switch (state) {
            case 0:
                this.cameraFacing = CAMERA_BACK_ID;
                this.useFingerPreview = true;
                return;
            case 1:
                this.cameraFacing = CAMERA_FRONT_ID;
                this.useFingerPreview = false;
                return;
            case 2:
                this.cameraFacing = CAMERA_BACK_ID;
                this.useFingerPreview = false;
                return;
            default:
                return;
        }
    }

    private void resetCounters() {
        this.sampleCount = 0;
        this.sampleIndex = 0;
        this.lastY = 0.0f;
        this.lastX = 0.0f;
    }

    public String getIMMResult() {
        return this.calc.GetIMMResult();
    }

    public void setIMMFinish(int finishType) {
        this.calc.SetIMMFinish(finishType);
    }

    public DetectorListener getDetectorListener() {
        return this.detectorListener;
    }

    public void setDetectorListener(DetectorListener listener) {
        this.detectorListener = listener;
    }

    public void setDetectDataListener(DetectDataListener listener) {
        this.detectDataListener = listener;
    }

    public void setHBPStart(int status) {
        if (this.calc == null) {
            return;
        }
        this.hbpStart = status;
    }

    public int getIMMMusicId() {
        return this.calc.GetIMMMusicId();
    }

    /**
     * Values other than MODE_HBR, MODE_IMMEDIATE and MODE_HL make the per-second report send
     * nothing.
     */
    public void setDetectMode(int mode) {
        this.detectMode = mode;
    }

    /**
     * HBCalc takes the flag as 1 or 0.
     */
    public void setDebugMode(boolean status) {
        this.calc.SetDebugMode(status ? 1 : 0);
    }

    public void setIMMMark(int mark) {
        this.calc.SetIMMMark(mark);
    }

    public void setRHStart() {
        this.calc.SetRHStart();
    }

    public void setHLStart() {
        this.calc.SetHLStart();
    }

    public String getRHResult() {
        return this.calc.GetRHResult();
    }

    public String getHLResult(int mode) {
        return this.calc.GetHLResult(mode);
    }

    public void setTransFinish() {
        this.calc.SetTransFinish();
    }

    public int getVersion() {
        return this.calc.GetVersion();
    }

    static {
        // Allocated once for all instances; faceDetector is created later, on each
        // FaceDetectThread pass.
        pixelBuffer = new int[1614400];
        faceDetector = null;
    }

    /**
     * Within this class only onOpenCameraError is called, from openCamera.
     */
    public interface DetectorListener {
        void onCheckFace(boolean hasFace);

        void onCheckTimeOut();

        void onDetectFail();

        void onDetecting();

        void onDetecting(DetectorData detectorData);

        void onDetectSuccess();

        void onOpenCameraError();

        void onPlayWarnMusic();

        void onNeedMoreLight();
    }

    public interface DetectDataListener {
        /**
         * One callback per detect mode, each receiving HBCalc's data string once per second.
         */
        void onHBRDetecting(String str);

        void onImmeDetecting(String str);

        void onHLDetecting(String str);
    }

    /**
     * The camera's lifetime follows the surface: nothing happens on creation, each surfaceChanged
     * (which follows creation and every format or size change) reopens the camera, and destruction
     * releases it.
     */
    private class SurfaceStateCallback implements SurfaceHolder.Callback {
        private SurfaceStateCallback() {
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            try {
                if (HBDetectorView.this.camera != null) {
                    HBDetectorView.this.camera.stopPreview();
                    // The preview callback is removed before release so that no frame reaches a
                    // released camera's handler.
                    HBDetectorView.this.camera.setPreviewCallback(null);
                    HBDetectorView.this.camera.release();
                    HBDetectorView.this.camera = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int type, int width, int height) {
            HBDetectorView.this.openCamera();
        }
    }

    private class PreviewFrameCallback implements Camera.PreviewCallback {

        private PreviewFrameCallback() {
        }

        /**
         * Processes a frame only during a run with the camera ready, hands the result to HBCalc,
         * and sends the data report when a new second has passed.
         */
        @Override
        public void onPreviewFrame(byte[] frame, Camera cam) {
            if (-1 != HBDetectorView.sDetectState && HBDetectorView.this.cameraReady) {
                if (frame == null) {
                    // A null frame throws here, before any state changes.
                    throw new NullPointerException();
                }
                long timeNow = System.currentTimeMillis();
                if (0 == HBDetectorView.this.startTimeMillis) {
                    HBDetectorView.this.startTimeMillis = timeNow;
                }
                if (!HBDetectorView.this.useFingerPreview) {
                    // Face-mode throttle: with 30 ms, a frame arriving 20 ms after the last
                    // processed one is dropped.
                    if (timeNow - HBDetectorView.this.lastFrameTimeMs < (long) HBDetectorView.this.minFrameIntervalMs) {
                        return;
                    }
                    HBDetectorView.this.lastFrameTimeMs = timeNow;
                }
                // Each helper gets a copy of the frame buffer.
                double rValue = HBDetectorView.this.useFingerPreview ? computeAverageRed(frame.clone(), HBDetectorView.this.previewSize.width, HBDetectorView.this.previewSize.height) : computeFaceFrame(frame.clone(), HBDetectorView.this.previewSize.width, HBDetectorView.this.previewSize.height);
                HBDetectorView.this.calc.AddFrameData(rValue, timeNow);
                HBDetectorView.this.frameCounter++;
                // Sends at most one report per frame. Example: start at 1000 with elapsedSeconds
                // 0; a frame at 2001 is 1001 ms in, over 1000, so it reports and elapsedSeconds
                // becomes 1; the next report needs more than 2000 ms. After a gap of several
                // seconds, the missed ticks are sent on the following frames, one each.
                if (timeNow - HBDetectorView.this.startTimeMillis > (long) ((HBDetectorView.this.elapsedSeconds + 1) * 1000)) {
                    if (HBDetectorView.this.detectDataListener != null) {
                        switch (HBDetectorView.this.detectMode) {
                            case MODE_HBR:
                                HBDetectorView.this.detectDataListener.onHBRDetecting(HBDetectorView.this.calc.GetRHData());
                                break;
                            case MODE_IMMEDIATE:
                                HBDetectorView.this.detectDataListener.onImmeDetecting(HBDetectorView.this.calc.GetIMMData());
                                break;
                            case MODE_HL:
                                HBDetectorView.this.detectDataListener.onHLDetecting(HBDetectorView.this.calc.GetHLData());
                                break;
                        }
                    }
                    HBDetectorView.this.elapsedSeconds++;
                    HBDetectorView.this.frameCounter = 0;
                }
            }
        }

        // Averages the red channel of an NV21 frame.
        private double computeAverageRed(byte[] frame, int w, int h) {
            if (frame == null) {
                return 0.0d;
            }
            int uvStart = w * h;
            double total = 0.0d;
            int inputOffset = 0;
            for (int y = 0; y < h; y++) {
                int outOffset = (y >> 1) * w + uvStart;
                int v = 0;
                for (int x = 0; x < w; x++) {
                    // luma is the Y byte minus the video-range offset 16, floored at 0.
                    int luma = (frame[inputOffset] & 255) - 16;
                    if (luma < 0) {
                        luma = 0;
                    }
                    // Even columns load the next V byte and step 2 bytes to skip its paired U; odd
                    // columns reuse it.
                    if ((x & 1) == 0) {
                        v = (frame[outOffset] & 255) - 128;
                        outOffset = outOffset + 1 + 1;
                    }
                    // Red in fixed point scaled by 1024, using the standard video-range YUV-to-RGB
                    // coefficients; the clamp keeps 18 bits, so the shift by 10 gives 0-255.
                    // Example: Y 116, V 128 gives 100*1192 = 119200, and 119200 >> 10 = 116; with
                    // V 178 it adds 50*1634 = 81700, giving 200900 >> 10 = 196.
                    int r = (luma * 1192) + (v * 1634);
                    if (r < 0) {
                        r = 0;
                    } else if (r > 262143) {
                        r = 262143;
                    }
                    total += (double) ((r >> 10) & 255);
                    inputOffset++;
                }
            }
            return total / ((double) (w * h));
        }

        // Converts the frame to ARGB for face detection, then measures the green level around the detected face.
        private double computeFaceFrame(byte[] frame, int w, int h) {
            if (frame == null) {
                return 0.0d;
            }
            int uvStart = w * h;
            // Converts the whole frame only when FaceDetectThread has asked for one, so conversion
            // runs about once per 500 ms thread pass rather than on every frame.
            if (HBDetectorView.this.bitmapReady == 0) {
                int inputOffset = 0;
                for (int y = 0; y < h; y++) {
                    int outOffset = (y >> 1) * w + uvStart;
                    int u = 0;
                    int v = 0;
                    for (int x = 0; x < w; x++) {
                        int luma = (frame[inputOffset] & 255) - 16;
                        if (luma < 0) {
                            luma = 0;
                        }
                        if ((x & 1) == 0) {
                            int uvIndex = outOffset + 1;
                            v = (frame[outOffset] & 255) - 128;
                            outOffset = uvIndex + 1;
                            u = (frame[uvIndex] & 255) - 128;
                        }
                        int r = (luma * 1192) + (v * 1634);
                        int g = (luma * 1192) - ((v * 833) + (u * 400));
                        int b = (luma * 1192) + (u * 2066);
                        if (r < 0) {
                            r = 0;
                        } else if (r > 262143) {
                            r = 262143;
                        }
                        if (g < 0) {
                            g = 0;
                        } else if (g > 262143) {
                            g = 262143;
                        }
                        if (b < 0) {
                            b = 0;
                        } else if (b > 262143) {
                            b = 262143;
                        }
                        // Packs opaque ARGB from the 18-bit channels: r << 6 masked to 0xFF0000
                        // puts its top 8 bits in the red byte, g >> 2 masked to 0xFF00 does the
                        // same for green, b >> 10 for blue, and -16777216 is the 0xFF000000 alpha.
                        HBDetectorView.pixelBuffer[inputOffset] = ((g >> 2) & 65280) | (((r << 6) & 16711680) | -16777216) | ((b >> 10) & 255);
                        inputOffset++;
                    }
                }
                // FaceDetector.findFaces accepts only RGB_565 bitmaps, the config used here.
                HBDetectorView.frameBitmap = Bitmap.createBitmap(HBDetectorView.pixelBuffer, w, h, Bitmap.Config.RGB_565);
                // Tells FaceDetectThread a frame is waiting; no further frame is converted until
                // the thread sets this back to 0.
                HBDetectorView.this.bitmapReady = 1;
            }
            if (1 != HBDetectorView.this.faceFound) {
                // With no face, the value sent to HBCalc is 0.0.
                return 0.0d;
            }
            float centerX = HBDetectorView.this.faceMidPoint.x;
            // The midpoint comes from the rotated bitmap, so its x is compared with raw rows and
            // previewSize.width minus its y with raw columns. Example: 640x480 preview, midpoint
            // (240, 320) gives centerY 320, rows 156-324 and columns 236-404.
            float centerY = ((float) HBDetectorView.this.previewSize.width) - HBDetectorView.this.faceMidPoint.y;
            HBDetectorView.this.faceBuffer = new int[28900];
            int inputOffset2 = 0;
            int outIndex = 0;
            for (int y2 = 0; y2 < h; y2++) {
                int outOffset2 = (y2 >> 1) * w + uvStart;
                int u2 = 0;
                int v2 = 0;
                int x2 = 0;
                while (x2 < w) {
                    int luma2 = (frame[inputOffset2] & 255) - 16;
                    if (luma2 < 0) {
                        luma2 = 0;
                    }
                    if ((x2 & 1) == 0) {
                        int uvIndex = outOffset2 + 1;
                        v2 = (frame[outOffset2] & 255) - 128;
                        u2 = (frame[uvIndex] & 255) - 128;
                        outOffset2 = uvIndex + 1;
                    }
                    // Strict bounds on an open span of 170 admit at most 170 rows and 170 columns,
                    // so at most 28900 pixels are appended and faceBuffer never overflows; near a
                    // frame edge fewer are appended and the rest stay 0.
                    if (centerX - 85.0f < (float) y2 && (float) y2 < centerX + 85.0f
                            && centerY - 85.0f < (float) x2 && (float) x2 < centerY + 85.0f) {
                        int r2 = (luma2 * 1192) + (v2 * 1634);
                        int g2 = (luma2 * 1192) - ((v2 * 833) + (u2 * 400));
                        int b2 = (luma2 * 1192) + (u2 * 2066);
                        if (r2 < 0) {
                            r2 = 0;
                        } else if (r2 > 262143) {
                            r2 = 262143;
                        }
                        if (g2 < 0) {
                            g2 = 0;
                        } else if (g2 > 262143) {
                            g2 = 262143;
                        }
                        if (b2 < 0) {
                            b2 = 0;
                        } else if (b2 > 262143) {
                            b2 = 262143;
                        }
                        HBDetectorView.this.faceBuffer[outIndex] = ((((r2 << 6) & 16711680) | -16777216) | ((g2 >> 2) & 65280)) | ((b2 >> 10) & 255);
                        outIndex++;
                    }
                    x2++;
                    inputOffset2++;
                }
            }
            // A 4x5 matrix that keeps R, G, B and alpha and adds contrastLevel to each of R, G and
            // B, brightening the window before it is measured.
            HBDetectorView.this.colorMatrix.set(new float[]{1.0f, 0.0f, 0.0f, 0.0f, (float) HBDetectorView.this.contrastLevel, 0.0f, 1.0f, 0.0f, 0.0f, (float) HBDetectorView.this.contrastLevel, 0.0f, 0.0f, 1.0f, 0.0f, (float) HBDetectorView.this.contrastLevel, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            HBDetectorView.this.paint.setColorFilter(new ColorMatrixColorFilter(HBDetectorView.this.colorMatrix));
            Bitmap bmpSrc = Bitmap.createBitmap(68, 170, Bitmap.Config.RGB_565);
            // Drawing at the origin onto a 68x170 bitmap keeps only the left 68 columns of the
            // window.
            new Canvas(bmpSrc).drawBitmap(Bitmap.createBitmap(HBDetectorView.this.faceBuffer, 170, 170, Bitmap.Config.RGB_565), 0.0f, 0.0f, HBDetectorView.this.paint);
            double greenTotal = 0.0d;
            for (int nx = 0; nx < bmpSrc.getWidth(); nx++) {
                for (int ny = 0; ny < bmpSrc.getHeight(); ny++) {
                    greenTotal += ((double) Color.green(bmpSrc.getPixel(nx, ny))) * 1.0d;
                }
            }
            // Mean green over 68 * 170 = 11560 pixels, in 0-255.
            double faceG = greenTotal / ((double) (bmpSrc.getWidth() * bmpSrc.getHeight()));
            // Feedback step: while the mean stays under 190 the offset rises by 2 per frame up to
            // 110, that is at most 35 steps from 40; the returned value includes the current
            // offset, so each step shows in the series.
            if (faceG < 190.0d && HBDetectorView.this.contrastLevel < 110) {
                HBDetectorView.this.contrastLevel += 2;
            }
            return faceG;
        }
    }

    /**
     * Repeats every 500 ms until stopRequested: when a frame is waiting it rotates the frame
     * upright, runs FaceDetector for at most one face, updates faceMidPoint and faceFound, and
     * always resets bitmapReady to 0 so the frame callback converts a fresh frame.
     */
    private class FaceDetectThread extends Thread {
        FaceDetectThread() {
        }

        @Override
        public void run() {
            Matrix matrix;
            while (true) {
                if (HBDetectorView.this.stopRequested) {
                    break;
                }
                if (HBDetectorView.this.bitmapReady == 1) {
                    matrix = new Matrix();
                    // The back camera uses the display rotation as-is; any other camera turns 180
                    // degrees further.
                    if (HBDetectorView.this.cameraFacing == CAMERA_BACK_ID) {
                        matrix.postRotate((float) HBDetectorView.this.displayRotation);
                    } else {
                        matrix.postRotate((float) (HBDetectorView.this.displayRotation + 180));
                    }
                    Bitmap rotatedBitmap = Bitmap.createBitmap(HBDetectorView.frameBitmap, 0, 0, HBDetectorView.this.previewSize.width, HBDetectorView.this.previewSize.height, matrix, true);
                    HBDetectorView.faceDetector = new FaceDetector(rotatedBitmap.getWidth(), rotatedBitmap.getHeight(), 1);
                    // A one-slot array, so the loop below sees at most one face and detected ends
                    // at 0 or 1.
                    FaceDetector.Face[] faces = new FaceDetector.Face[1];
                    HBDetectorView.faceDetector.findFaces(rotatedBitmap, faces);
                    long now = System.currentTimeMillis();
                    int detected = 0;
                    if (faces.length > 0) {
                        for (FaceDetector.Face fe : faces) {
                            if (fe != null) {
                                // The first four passes with a face always move the centre; later
                                // ones only after sampleIntervalMs since the last move.
                                // lastMidPointTimeMs starts at 0, so the fifth move happens at
                                // once; with 6000 ms, the next follows six seconds later.
                                if (HBDetectorView.this.midPointSamples < 4) {
                                    fe.getMidPoint(HBDetectorView.this.faceMidPoint);
                                    HBDetectorView.this.midPointSamples++;
                                } else if (now - HBDetectorView.this.lastMidPointTimeMs >= ((long) HBDetectorView.this.sampleIntervalMs)) {
                                    fe.getMidPoint(HBDetectorView.this.faceMidPoint);
                                    HBDetectorView.this.lastMidPointTimeMs = now;
                                }
                                detected++;
                            }
                        }
                    }
                    // With no face found, later face-mode frames return 0.0 until a pass finds one
                    // again.
                    HBDetectorView.this.faceFound = detected > 0 ? 1 : 0;
                }
                HBDetectorView.this.bitmapReady = 0;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Cleared on exit so startDetect sees no thread and starts a new one.
            HBDetectorView.this.detectThread = null;
        }
    }
}
