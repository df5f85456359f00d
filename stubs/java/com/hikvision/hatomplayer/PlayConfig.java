// Stand-in for the Hikvision HatomPlayer SDK's play settings (com.hikvision.hatomplayer.PlayConfig).
package com.hikvision.hatomplayer;

public class PlayConfig {
    public boolean hardDecode;
    public boolean privateData;
}
