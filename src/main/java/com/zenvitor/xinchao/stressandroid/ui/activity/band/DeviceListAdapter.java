/*
 * Adapter for a list of Bluetooth devices that shows each device's name, or a fixed fallback label
 * when it has none. Tapping a row starts BandService and opens BandDetectorActivity. Both intents
 * carry the device's name and address as "device_name" and "device_address" extras. addDevice and
 * clear change only the list, so callers must notify the adapter themselves before rows are
 * redrawn.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.service.BandService;

import java.util.ArrayList;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<BluetoothDevice> devices = new ArrayList<>();

    public DeviceListAdapter(Context context) {
        this.context = context;
    }

    public void addDevice(BluetoothDevice device) {
        // BluetoothDevice equality compares hardware addresses, so repeated scan results for the
        // same band give one row.
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    public BluetoothDevice getDevice(int position) {
        return devices.get(position);
    }

    public void clear() {
        devices.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_device_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BluetoothDevice device = devices.get(position);
        final String deviceName = device.getName();
        // A null name and an empty name both fall through to the fallback label.
        if (deviceName != null && deviceName.length() > 0)
            holder.tvDevice.setText(deviceName);
        else
            holder.tvDevice.setText("未知设备");
        // The listener is set again on every bind, so a recycled row always connects to the device
        // it currently shows.
        holder.itemView.setOnClickListener(view -> connectDevice(device, view));
    }

    // Starts the band service for the device and opens the detector screen.
    final void connectDevice(final BluetoothDevice device, View v) {
        if (device == null) return;
        // device.getName() may be null here, and then the extra carries null and not the fallback
        // label shown in the row.
        final Intent intent = new Intent(context, BandService.class)
                .putExtra("device_name", device.getName())
                .putExtra("device_address", device.getAddress());
        // The service is started before the detector screen opens, so the connection work begins
        // even if the activity is slow to appear.
        context.startService(intent);
        Intent intent1 = new Intent(context, BandDetectorActivity.class);
        intent1.putExtra("device_name", device.getName());
        intent1.putExtra("device_address", device.getAddress());
        context.startActivity(intent1);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_device_name)
        TextView tvDevice;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
