// Stand-in for the label printer's CPCL SDK (zpCPCLSDK), which no registry serves. No printer is
// driven: it connects to a printer that the device has paired (Android's Bluetooth adapter, which
// a run or test sets up) and writes each page it is asked to print to the log.
package zpCPCLSDK.zpCPCLSDK;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

@SuppressLint("MissingPermission")
public class zp_cpcl_BluetoothPrinter {
    private static final String TAG = "zp_cpcl_BluetoothPrinter";
    private final StringBuilder page = new StringBuilder();
    private String address;

    public zp_cpcl_BluetoothPrinter(Context context) {
    }

    /** Connects when a paired device has that address. */
    public boolean connect(String macAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return false;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (device.getAddress().equalsIgnoreCase(macAddress)) {
                address = macAddress;
                return true;
            }
        }
        return false;
    }

    public void pageSetup(int pageWidth, int pageHeight) {
        page.setLength(0);
        page.append("page ").append(pageWidth).append('x').append(pageHeight).append('\n');
    }

    public void drawText(int x, int y, String text, int fontSize, int rotate, int bold, boolean reverse, boolean underline) {
        page.append(x).append(',').append(y).append(": ").append(text).append('\n');
    }

    public void print(int horizontal, int skip) {
        if (address != null) {
            Log.i(TAG, "printed on " + address + "\n" + page);
        }
    }

    public void disconnect() {
        address = null;
    }
}
