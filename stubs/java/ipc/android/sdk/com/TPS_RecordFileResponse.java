// Stand-in for the IPC camera SDK's record list (ipc.android.sdk.com.TPS_RecordFileResponse). The
// stand-in SDK sends no lists, so there is nothing to parse.
package ipc.android.sdk.com;

import java.util.ArrayList;
import java.util.List;

public class TPS_RecordFileResponse {
    public List<RecordFile> m_record_files = new ArrayList<>();
    public String m_file_count;

    public Object fromXML(String xml) {
        throw new UnsupportedOperationException("no IPC camera SDK: no record list");
    }

    public static class RecordFile {
        public String m_file_path;
    }
}
