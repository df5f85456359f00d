// Stand-in for the IPC camera SDK's device entry (ipc.android.sdk.com.Device). The stand-in SDK
// sends no device lists, so there is nothing to parse.
package ipc.android.sdk.com;

public class Device {
    public Object fromXML(byte[] xml, String root) {
        throw new UnsupportedOperationException("no IPC camera SDK: no device list");
    }
}
