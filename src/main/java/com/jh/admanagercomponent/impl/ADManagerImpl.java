/*
 * Implements the ad manager interface by forwarding storage calls to the shared ADDateBaseSqlite
 * instance and by picking a platform for an ad position with a weighted random draw. getADPlat
 * reads all stored rows through getADConfig, keeps each platform's rate for the requested
 * position, turns each rate into a number of slots in a ten-slot array and then picks one slot at
 * random.
 */
package com.jh.admanagercomponent.impl;

import android.content.Context;

import com.jh.admanagercomponent.db.ADDateBaseSqlite;
import com.jh.admanagerinterface.dto.PlatformADDto;
import com.jh.admanagerinterface.interfaces.IADManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告
 */
public class ADManagerImpl implements IADManager {


    @Override
    public void insertPlatformADDto(Context context, PlatformADDto data) {
        ADDateBaseSqlite.getInstance(context).insert(data);
    }

    @Override
    public List<PlatformADDto> getADConfig(Context context) {
        return ADDateBaseSqlite.getInstance(context).getAll();
    }

    @Override
    public PlatformADDto getSpecialConfig(Context context, String adplat, String adpos) {
        return ADDateBaseSqlite.getInstance(context).getSpecialConfig(adplat, adpos);
    }

    @Override
    public String getADPlat(Context context, String adPos) {

        List<PlatformADDto> allConfig = null;
        List<String> rateEntities = new ArrayList<String>();
        // Keyed by platform, so when two rows share a platform for the same position the later
        // row's rate wins.
        Map addrate = new HashMap<String,String>();
        String[] strings = new String[10];



        allConfig = getADConfig(context);

        if (allConfig != null && !allConfig.isEmpty()) {

            for (PlatformADDto data : allConfig) {

               // Position matching ignores case, so "Banner" and "banner" select the same rows.
               if(data.getAdPos().equalsIgnoreCase(adPos)){
                   addrate.put(data.getAdPlat(),data.getAdRate());
               }
            }

            int num = 0;

            Set set = addrate.entrySet();
            for(Iterator itr = set.iterator();itr.hasNext();){
            Map.Entry entry = (Map.Entry)itr.next();

            String key = (String) entry.getKey();
            String rate = (String) entry.getValue();
            // A null or non-numeric rate string makes parseDouble throw here.
            double drate = Double.parseDouble(rate);
            int irate = (int) drate;

            // Fractions map to tenths, e.g. 0.3 gives 3 slots, while 0.04 rounds to 0 slots but
            // keeps its map entry; a rate of exactly 1 matches no branch and keeps 1 slot; larger
            // whole numbers lose trailing zeros, so 300 becomes 3 and 15 stays 15.
            if(drate > 0 && drate < 1){
                irate = (int) Math.round(drate*10);
            }else if(irate > 1){
                // 去掉末尾的0
                int reart = irate % 10;

                // For example, 50 becomes 5 and 100 becomes 10.
                while ( reart==0 && irate != 100){
                    irate = irate / 10;
                    reart = irate % 10;
                }
                if(irate == 100){
                    irate = 10;
                }

            }else  if(irate == 0){
                // Removing the entry matters for the size check below: a position whose rates are
                // all 0 returns null.
                itr.remove();
            }

            // Slots fill in map iteration order and stop at ten, e.g. rate 0.3 for A and 70 for B
            // give 3 A slots and 7 B slots, so A is drawn with chance 3 in 10; a rate of 15 fills
            // every remaining slot.
            for (int i = 0;i < irate && num < strings.length;i++){
                strings[num] = key;
                num++;
            }
           }
        }

        // Also reached with an empty map when nothing is stored or no row matches the position.
        if(addrate.size() == 0){
            return null;
        }

        // Index is 0 to 9 with equal chance; slots left unfilled hold null, so when the slot
        // counts add up to less than ten the result can be null.
        int index = (int)(10*Math.random());

        return strings[index];
    }
}
