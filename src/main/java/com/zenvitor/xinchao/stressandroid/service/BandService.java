/*
 * Keeps a BLE connection to a fitness band through the yc SDK and relays the band's live heart
 * rate onto MainThreadBus. onStartCommand reads a device address from the intent and connects, or
 * disconnects when the address is empty. SDK callbacks (OnResult, the rate listener) run off the
 * main thread and are turned into messages for BandHandler, which updates the connection status,
 * starts a once-a-second RSSI polling thread on connect and schedules reconnects after disconnects
 * while isNeedConnect is true. Bus commands start and stop rate detection; a short detection ends
 * itself after COUNTDOWN_TIME by posting "HeartDetectorFinish".
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BandRateModel;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.squareup.otto.Subscribe;
import com.yc.band.update.UpdateManager;
import com.yc.peddemo.config.SpConstants;
import com.yc.peddemo.sdk.BleCallback;
import com.yc.peddemo.sdk.BleServiceOperate;
import com.yc.peddemo.sdk.BluetoothLeService;
import com.yc.peddemo.sdk.CommandWriter;
import com.yc.peddemo.sdk.DataProcessor;
import com.yc.peddemo.sdk.RateListener;
import com.yc.peddemo.sdk.SqlOperator;

import java.lang.ref.WeakReference;

public class BandService extends Service implements BleCallback {

    /**
     * Intent extra keys read by onStartCommand; the name is saved to preferences and the address
     * is passed to connect.
     */
    public static final String EXTRAS_DEVICE_NAME = "device_name";
    public static final String EXTRAS_DEVICE_ADDRESS = "device_address";
    private SharedPreferences sp;
    private BluetoothLeService mBluetoothLeService;
    private CommandWriter mWriteCommand;
    private UpdateManager mUpdates;

    private final int UPDATE_STEP_UI_MSG = 0;
    private final int UPDATE_SLEEP_UI_MSG = 1;
    private Context mContext;
    private BandHandler mHandler;
    private static final int NEW_DAY_MSG = 3;
    private static final int MSG_COUNTDOWN = 178;
    private final int DISCONNECT_MSG = 18;
    private final int CONNECTED_MSG = 19;
    private final int UPDATA_REAL_RATE_MSG = 20;
    private final int RATE_SYNC_FINISH_MSG = 21;
    private final int CONNECTED = 1;
    private final int CONNECTING = 2;
    private final int DISCONNECTED = 3;
    /**
     * Set to CONNECTING in onCreate, then to CONNECTED or DISCONNECTED by the handler.
     */
    private int CURRENT_STATUS = DISCONNECTED;

    private DataProcessor mDataProcessing;
    private SharedPreferences.Editor editor;
    private SqlOperator mySQLOperate;
    private BleServiceOperate mBLEServiceOperate;
    private static final int RETRY_CONNECT = 491;

    /**
     * Length of a short detection in milliseconds: 20000 ms is 20 seconds before MSG_COUNTDOWN
     * fires.
     */
    private static final long COUNTDOWN_TIME = 20000;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        MainThreadBus.getInstance().unregister(this);
        // Interrupting ends pollRssi's loop; otherwise the thread would keep calling readRssi
        // after the service is gone.
        if (mRssiThread != null) mRssiThread.interrupt();
        super.onDestroy();
    }

    private Thread mRssiThread;

    @Override
    public void onCreate() {
        super.onCreate();
        MainThreadBus.getInstance().register(this);
        // Created in onCreate, which runs on the main thread, so every handled message (and every
        // bus post from it) runs on the main thread.
        mHandler = new BandHandler(this);
        mContext = getApplicationContext();
        sp = mContext.getSharedPreferences(SpConstants.SP_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
        mySQLOperate = new SqlOperator(mContext);
        mBLEServiceOperate = BleServiceOperate.getInstance(this.mContext);
        mBluetoothLeService = mBLEServiceOperate.getBleService();
        // Registers this service so that the SDK's connection results reach OnResult.
        mBluetoothLeService.setICallback(this);
        mWriteCommand = new CommandWriter(mContext);
        mUpdates = UpdateManager.getInstance(mContext);
        mUpdates.setHandler(mHandler);

        CURRENT_STATUS = CONNECTING;

        mDataProcessing = DataProcessor.getInstance(mContext);
        mDataProcessing.setOnRateListener(mOnRateListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            // A null intent carries no device, so nothing is connected or disconnected.
            return super.onStartCommand(intent,flags,startId);
        }
        String deviceName = intent.getStringExtra(EXTRAS_DEVICE_NAME);
        String deviceAddress = intent.getStringExtra(EXTRAS_DEVICE_ADDRESS);
        // An empty or missing address is treated as a request to disconnect.
        if (TextUtils.isEmpty(deviceAddress)){
            mBLEServiceOperate.disConnect();
            return super.onStartCommand(intent,flags,startId);
        }
        editor.putString("BandLastConnectName",deviceName);
        editor.apply();
        // Turns on the reconnect retries done in the DISCONNECT_MSG case.
        isNeedConnect = true;
        mBLEServiceOperate.connect(deviceAddress);
        return super.onStartCommand(intent,flags,startId);
    }

    @Override
    public void OnResult(boolean isSuccess, int resultCode) {
        // Only codes 19, 20 and 23 are forwarded, as disconnect, connect and rate-sync-finished
        // messages; the isSuccess flag is not read.
        switch (resultCode) {
            case 19: // 断开连接
                mHandler.sendEmptyMessage(DISCONNECT_MSG);
                break;
            case 20: // 连接成功
                mHandler.sendEmptyMessage(CONNECTED_MSG);
                break;
            case 23: // 心率同步完成。
                mHandler.sendEmptyMessage(RATE_SYNC_FINISH_MSG);
                break;
            default:
                break;
        }
    }

    private void resetValues() {
        editor.putInt("unfinish_hour_step", 0);
        editor.putInt("unfinish_hour_value", 0);
        editor.putInt("last_hour_step", 0);
        // commit writes the three counters synchronously, before the NEW_DAY_MSG case returns.
        editor.commit();
    }

    public class BandHandler extends Handler {
        private WeakReference<Service> serviceRef;

        public BandHandler(Service service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the referenced service has been collected are dropped.
            Service service = serviceRef.get();
            if (service == null) {
                return;
            }
            switch (msg.what) {
                case NEW_DAY_MSG: // 第二天更新数据库
                    mySQLOperate.updateStepSQL();
                    mySQLOperate.updateSleepSQL();
                    mySQLOperate.updateRateSQL();
                    mySQLOperate.isDeleteRefreshTable();
                    resetValues();
                    break;
                case 10: // 信号强度
                    Bundle data = msg.getData();
                    // Message 10 carries a reading in its data bundle under the "RSSI" key, which
                    // is only printed.
                    System.out.println("RSSI:" + String.valueOf(data.getInt("RSSI")));
                    break;
                case CONNECTED_MSG: // 连接成功
                    // Every connect event replaces the polling thread. The thread asks for RSSI
                    // about once per second and loops until interrupted.
                    mBluetoothLeService.setRssiHandler(mHandler);
                    if (mRssiThread != null) mRssiThread.interrupt();
                    mRssiThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            pollRssi();
                        }
                    });
                    mRssiThread.start();
                    // Status and the bus post come after the thread starts, so listeners hear
                    // "BandCONNECTED" with polling already running.
                    CURRENT_STATUS = CONNECTED;
                    CommonUtils.showToast(BandService.this, "已连接上");
                    MainThreadBus.getInstance().post("BandCONNECTED");

                    break;
                case 103:
                    Log.i("zznkey", "schedule =" + msg.arg1);
                    break;
                case DISCONNECT_MSG: // 断开连接
                    CURRENT_STATUS = DISCONNECTED;

                    if (isNeedConnect){
                        // Each disconnect while isNeedConnect is true schedules one RETRY_CONNECT
                        // 2000 ms later; if that attempt fails and another disconnect arrives, the
                        // cycle repeats.
                        mHandler.sendEmptyMessageDelayed(RETRY_CONNECT,2000);
                    }else {
                        CommonUtils.showToast(BandService.this,"蓝牙已断开连接");
                    }

                    break;
                case RETRY_CONNECT:
                    // Reconnects to the address stored under "last_connect_device_address", which
                    // this class never writes; the default is an empty string.
                    String lastAddress = sp.getString("last_connect_device_address", "");
                    boolean connectResute = mBLEServiceOperate.connect(lastAddress);
                    Log.i("BandService", "connectResute0=" + connectResute);
                    break;
                case 200:
                    System.out.println("GlobalVariable.SERVER_IS_BUSY_MSG");
                    break;
                case UPDATA_REAL_RATE_MSG: // 心率数据
                    // Readings are posted only while a detection is running; tempRate holds the
                    // newest value, so a reading that arrived in between may replace an earlier
                    // one.
                    if (isDetect) MainThreadBus.getInstance().post(new BandRateModel(tempRate));
                    if (tempStatus == 1)
                        break;
                    break;
                case MSG_COUNTDOWN:
                    // 测量时间已到20秒
                    MainThreadBus.getInstance().post("HeartDetectorFinish");
                    // stopDetect clears isDetect and sends the stop command, so rates arriving
                    // after the 20 seconds are no longer posted.
                    stopDetect();
                    break;
                default:
                    break;
            }
        }

        /**
         * Runs on mRssiThread. An interrupt during sleep clears the flag and throws, so the catch
         * sets the flag again; readRssi then runs once more and Thread.interrupted() ends the loop
         * on the next check.
         */
        final void pollRssi() {
            while (!Thread.interrupted()) {// 判断当前线程是否被中断
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
                if (mBluetoothLeService != null) mBluetoothLeService.readRssi();
            }
        }
    }

    /**
     * 接收手环的实时心率
     */
    private RateListener mOnRateListener = new RateListener() {
        @Override
        public void onRateChange(int rate, int status) {
            // Called from the SDK, so the values are kept in fields and handed to the main thread
            // through a message instead of being posted from here.
            tempRate = rate;
            tempStatus = status;
            Log.i("BluetoothLeService", "Rate_tempRate ="  + tempRate);
            mHandler.sendEmptyMessage(UPDATA_REAL_RATE_MSG);
        }
    };
    private int tempStatus;
    /**
     * 70 is the value reported if a rate message is handled before any reading has come in.
     */
    private int tempRate = 70;

    boolean isDetect = false;

    /**
     * isDetect becomes true even when the band is not connected, so readings that come in later
     * are still posted.
     */
    public void startDetect(boolean isLongDetect){
        isDetect = true;
        // Connection state comes from the "ble_connected" preference, not from CURRENT_STATUS;
        // command 2 is sent when that flag is set.
        if (sp.getBoolean("ble_connected", false)) {
            mWriteCommand.sendRateTestCommand(2);
            if (!isLongDetect) {
                // A long detection schedules no countdown and runs until "finishBandDetect"
                // arrives.
                mHandler.sendEmptyMessageDelayed(MSG_COUNTDOWN, COUNTDOWN_TIME);
            }
        } else {
            CommonUtils.showToast(BandService.this, "手环尚未连接");
        }
    }
    public void stopDetect(){
        isDetect = false;
        // Cancels a pending countdown, so stopping before 20 seconds does not later post
        // "HeartDetectorFinish".
        mHandler.removeMessages(MSG_COUNTDOWN);
        if (sp.getBoolean("ble_connected", false)) {
            mWriteCommand.sendRateTestCommand(3);
        } else {
            CommonUtils.showToast(BandService.this, "手环尚未连接");
        }
    }

    @Subscribe
    public void receivedCommand(String command) {
        switch (command) {
            // 短时间检测
            case "startBandDetect":
                startDetect(false);
                break;
            // 停止检测
            case "finishBandDetect":
                stopDetect();
                break;
            case "disconnectBandConnect":
                // Cleared before disconnecting, so the resulting DISCONNECT_MSG shows the toast
                // instead of scheduling a retry.
                isNeedConnect = false;
                mBLEServiceOperate.disConnect();
                break;
            // 长时间检测
            case "startBandLongDetect":
                startDetect(true);
                break;

        }
    }

    /**
     * True after onStartCommand connects to an address, false after "disconnectBandConnect";
     * DISCONNECT_MSG reads it to decide whether to retry.
     */
    private boolean isNeedConnect = false;
}
