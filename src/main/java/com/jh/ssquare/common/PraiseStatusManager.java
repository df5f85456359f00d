/*
 * Keeps an in-memory set of praise keys, each a notice id followed directly by a user id. The set
 * is loaded from PraisesDAO for the current user when the singleton is built or refresh is called.
 * addPraise and removePraise change only the map, not the DAO. isExist reloads from the DAO
 * whenever the map is empty, so removing the last praise triggers a reload on the next check.
 */
package com.jh.ssquare.common;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.ssquare.cache.PraisesDAO;
import com.jh.ssquare.dto.NoticePraiseDTO;

import java.util.HashMap;
import java.util.List;

public class PraiseStatusManager {
	/**
	 * Used only as a set; each key is stored as its own value.
	 */
	private HashMap<String,String> maps = new HashMap<String,String>();
	private static PraiseStatusManager manager;
	private PraisesDAO praisesDAO;
	private PraiseStatusManager(){
		praisesDAO = new PraisesDAO(AppSystem.getInstance().getContext());
		init();
	}
	public static PraiseStatusManager getInstance(){
		if(manager == null){
			manager = new PraiseStatusManager();
		}
		return manager;
	}
	private void init(){
		maps.clear();
		List<NoticePraiseDTO> noticePraiseDTOList = praisesDAO.getNotices(ContextDTO.getCurrentUserId());
		// A null or empty result from the DAO leaves the map empty.
		if(noticePraiseDTOList!=null&&noticePraiseDTOList.size()>0){
			for(NoticePraiseDTO nPraiseDTO:noticePraiseDTOList){
				String key = nPraiseDTO.getNoticeId()+nPraiseDTO.getUserId();
				if(!maps.containsKey(key)){
					maps.put(key, key);
				}
			}
		}
	}
	public boolean isExist(String noticeId,String userId){
		if(maps.size()==0){
			init();
		}
		return maps.containsKey(noticeId+userId);
	}
	public void addPraise(String noticeId,String userId){
		String key = noticeId+userId;
		if(!maps.containsKey(key)){
			maps.put(key, key);
		}
		
	}
	public void removePraise(String noticeId,String userId){
		String key = noticeId+userId;
		if(maps.containsKey(key)){
			maps.remove(key);
		}
	}
	public void refresh(){
		init();
	}
}
