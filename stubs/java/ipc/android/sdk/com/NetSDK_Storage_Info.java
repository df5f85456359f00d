// Stand-in for the IPC camera SDK's storage report (ipc.android.sdk.com.NetSDK_Storage_Info). The
// stand-in SDK sends no reports, so there is nothing to parse.
package ipc.android.sdk.com;

import java.util.ArrayList;
import java.util.List;

public class NetSDK_Storage_Info {
    public List<DeviceInfo> m_dev_list = new ArrayList<>();

    public Object fromXML(String xml) {
        throw new UnsupportedOperationException("no IPC camera SDK: no storage report");
    }

    public static class DeviceInfo {
        public String DevName;
        public String Mounted;
        public String Free;
    }
}
