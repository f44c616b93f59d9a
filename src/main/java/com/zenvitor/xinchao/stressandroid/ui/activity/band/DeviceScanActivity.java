/*
 * Scans for BLE bands through the SDK's BleServiceOperate, lists them, and starts BandService for
 * the one the user taps. Pull-to-refresh clears the list and starts a scan. A delayed STOP_SCAN
 * message or onPause ends it. Scan results come back through LeScanCallback, are moved onto the UI
 * thread, and go into mLeDevices through the nested adapter. After a tap a loading dialog stays up
 * until the bus delivers "BandCONNECTED". initView must run before setListener and onResume,
 * because both use the mBLEServiceOperate it assigns.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.service.BandService;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.squareup.otto.Subscribe;
import com.yc.peddemo.config.SpConstants;
import com.yc.peddemo.sdk.BleServiceOperate;
import com.yc.peddemo.sdk.DeviceScanListener;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

public class DeviceScanActivity extends BaseHandlerActivity implements DeviceScanListener {

    /**
     * Request code checked in onActivityResult to spot the user's answer to the enable-Bluetooth
     * prompt.
     */
    private static final int REQUEST_ENABLE_BT = 816;
    /**
     * Message code sent through handle with a delay and dispatched back to handler.
     */
    private static final int STOP_SCAN = 291;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.rv_device)
    MyRecyclerView rvDevice;
    private boolean mScanning;
    /**
     * Delay passed with STOP_SCAN to handle, so every scan started by scanLeDevice is cut off
     * after this period.
     */
    private final int SCAN_PERIOD = 10000;
    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout ptrRecyclerView;
    @Bind(R.id.tv_connecting)
    TextView tvConnecting;

    /**
     * Backing list owned by the activity and changed only through the nested adapter, which reads
     * it directly.
     */
    private ArrayList<BluetoothDevice> mLeDevices = new ArrayList<>();
    private DeviceListAdapter adapter;
    private BleServiceOperate mBLEServiceOperate;

    private SharedPreferences sp;

    @Override
    protected void handler(int msgInt) {
        switch (msgInt) {
            case STOP_SCAN:
                mScanning = false;
                mBLEServiceOperate.stopLeScan();
                // Ending the refresh indicator lets the user pull again to start another scan.
                ptrRecyclerView.refreshComplete();
                break;
        }
    }

    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
        sp = getSharedPreferences(SpConstants.SP_NAME, MODE_PRIVATE);
        tvTitleTitle.setText("我的手环");
        mBLEServiceOperate = BleServiceOperate.getInstance(getApplicationContext());
        if (!mBLEServiceOperate.isSupportBle4_0()) {
            CommonUtils.showToast(this, "不支持的蓝牙模块");
            finish();
        } else {
            // The nested DeviceScanActivity.DeviceListAdapter shadows the top-level class of the
            // same name, so this builds the nested one.
            adapter = new DeviceListAdapter();
            rvDevice.setAdapter(adapter);
            rvDevice.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    protected void initBusinessLogic() {
    }

    @Override
    protected void setListener() {
        // Registers this activity to receive LeScanCallback results; onDestroy clears it again.
        mBLEServiceOperate.setDeviceScanListener(this);
        ptrRecyclerView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The list is emptied before the new scan. Rows are redrawn when the first result
                // calls addScannedDevice.
                adapter.clear();
                scanLeDevice(true);
            }
        });
    }

    @Override
    public void LeScanCallback(BluetoothDevice device, int rssi) {
        // The callback may arrive off the main thread, so the list and RecyclerView are touched
        // only inside runOnUiThread.
        this.runOnUiThread(() -> addScannedDevice(device));
    }

    final void addScannedDevice(BluetoothDevice device) {
        adapter.addDevice(device);
        // Every result redraws all rows, even a repeat that addDevice ignores.
        adapter.notifyDataSetChanged();
    }

    /**
     * Non-static inner adapter that reads and writes the activity's mLeDevices, scanner, and
     * refresh layout.
     */
    public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {

        public void addDevice(BluetoothDevice device) {
            if (!mLeDevices.contains(device)) {
                mLeDevices.add(device);
            }
        }

        public BluetoothDevice getDevice(int position) {
            return mLeDevices.get(position);
        }

        public void clear() {
            mLeDevices.clear();
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(DeviceScanActivity.this).inflate(R.layout.item_ble_device_scan, parent, false));
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {
            final BluetoothDevice device = mLeDevices.get(position);
            if (device == null) return;
            final String deviceName = device.getName();
            // TextUtils.isEmpty covers both null and "", so either shows the fallback label.
            if (!TextUtils.isEmpty(deviceName))
                holder.tvDevice.setText(deviceName);
            else
                holder.tvDevice.setText("未知设备");
            holder.itemView.setOnClickListener(view -> connectScannedDevice(holder, device, view));
        }

        // Starts the band service for the chosen device and stops scanning while it connects.
        final void connectScannedDevice(final MyViewHolder holder, final BluetoothDevice device, View v) {
            // The name extra is taken from the row's text, so an unnamed device sends the fallback
            // label, not null as the top-level adapter would.
            final Intent intent = new Intent(DeviceScanActivity.this, BandService.class)
                    .putExtra("device_name", holder.tvDevice.getText().toString())
                    .putExtra("device_address", device.getAddress());
            startService(intent);

            mScanning = false;
            mBLEServiceOperate.stopLeScan();
            ptrRecyclerView.refreshComplete();
            // The dialog is dismissed only in busEvent when "BandCONNECTED" arrives.
            showLoadingDialog();
        }

        @Override
        public int getItemCount() {
            return mLeDevices.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_device_name)
            TextView tvDevice;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_device);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If Bluetooth is off, the user is asked to turn it on, and a refusal closes the screen in
        // onActivityResult. autoRefresh still runs and starts a scan through onRefreshBegin.
        if (!mBLEServiceOperate.isBleEnabled()) {
            Intent enableBtIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        }
        ptrRecyclerView.autoRefresh();
        // Connection state comes from the stored "ble_connected" flag, and the label uses the
        // stored "BandLastConnectName", or "" if none was saved.
        if (bleIsConnect())
            tvConnecting.setText("已连接上" + sp.getString("BandLastConnectName", "") + ",点击断开连接");
        else
            tvConnecting.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancelled enable request closes the screen. All other results go to the
        // superclass.
        if (requestCode == REQUEST_ENABLE_BT
                && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scanning stops when the screen leaves the foreground. A STOP_SCAN message that is
        // already pending still arrives later.
        scanLeDevice(false);
    }

    @Override
    protected void onDestroy() {
        // The listener is cleared so the SDK singleton no longer calls back into this destroyed
        // activity.
        MainThreadBus.getInstance().unregister(this);
        mBLEServiceOperate.setDeviceScanListener(null);
        super.onDestroy();
    }

    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Stops scanning after a pre-defined scan period.
            handle(STOP_SCAN, SCAN_PERIOD);
            mScanning = true;
            mBLEServiceOperate.startLeScan();
        } else {
            mScanning = false;
            mBLEServiceOperate.stopLeScan();
        }
    }

    @Subscribe
    public void busEvent(String msg) {
        // Otto delivers every String posted on the bus here. Only "BandCONNECTED" is acted on, and
        // all others are ignored.
        switch (msg) {
            case "BandCONNECTED":
                dismissLoadingDialog();
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_connecting)
    void onClickDisconnect() {
        // The label switches to the not-connected text straight away, without waiting for any
        // confirmation, and a new scan starts.
        MainThreadBus.getInstance().post("disconnectBandConnect");
        tvConnecting.setText("尚未连接");
        ptrRecyclerView.autoRefresh();
    }

    public boolean bleIsConnect() {
        // Returns false when the flag has never been written.
        return sp.getBoolean("ble_connected", false);
    }
}
