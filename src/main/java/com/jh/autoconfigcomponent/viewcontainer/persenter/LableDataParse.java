/*
 * A single shared instance converts between task form items and the server's form data.
 * transString builds the submit parameters. insertExamineTaskData and getExamineTaskData save and
 * restore drafts through TableDataDbHelper as Gson JSON. The set methods copy values or pictures
 * from other sources into the items in place. All item changes are made on the caller's list, and
 * files are added through addFile.
 */
package com.jh.autoconfigcomponent.viewcontainer.persenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.viewcontainer.db.TableDataDbHelper;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;
import com.jh.monitorvideointerface.business.bean.BussnessMostCallDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Moves values between a task's form items and the server's form data, and keeps the items a user
 * filled in but has not submitted yet (TableDataDbHelper).
 */
public class LableDataParse {
    /**
     * A single instance shared by all callers, holding one Gson for the draft JSON.
     */
    private static final LableDataParse INSTANCE = new LableDataParse();
    private final Gson mGson = new Gson();

    public static LableDataParse getInstance() {
        return INSTANCE;
    }

    /**
     * Puts each item's id and value into resultParams and the attachment ids of its files into
     * uploadIds; false when a required item has neither value, files nor signature.
     */
    public boolean transString(List<ExamineSubitemBean.DataBean> items, List<Object> resultParams, List<String> uploadIds, int rrtNumber) {
        // A null list counts as not filled in.
        if (items == null) {
            return false;
        }
        for (ExamineSubitemBean.DataBean item : items) {
            boolean hasFiles = item.getFiles() != null && !item.getFiles().isEmpty();
            // A signature URL, when present, is sent as the item's value instead of its typed
            // value.
            String value = !TextUtils.isEmpty(item.getSignatureUrl()) ? item.getSignatureUrl() : item.getValue();
            // Returns on the first required item with no value and no files; entries already added
            // for earlier items stay in resultParams and uploadIds.
            if (item.isRequired() && TextUtils.isEmpty(value) && !hasFiles) {
                return false;
            }
            Map<String, Object> field = new HashMap<>();
            field.put("id", item.getId());
            field.put("value", value);
            if (hasFiles) {
                List<String> urls = new ArrayList<>();
                for (ExamineSubitemBean.DataBean.FileBean file : item.getFiles()) {
                    urls.add(file.getFileUrl());
                    // Each file's URL is listed, but only files with a non-null attachment id add
                    // to uploadIds.
                    if (file.getAttachmentId() != null) {
                        uploadIds.add(file.getAttachmentId());
                    }
                }
                field.put("files", urls);
            }
            resultParams.add(field);
        }
        return true;
    }

    public void insertExamineTaskData(String workId, List<ExamineSubitemBean.DataBean> items, String endDate) {
        // The whole list becomes one JSON text, replacing any draft saved for the work id.
        TableDataDbHelper.getInstance().insertExamineTask(workId, mGson.toJson(items), endDate);
    }

    /**
     * Copies the saved values of workId onto the items with the same id; the first item, or null
     * where nothing is saved.
     */
    public ExamineSubitemBean.DataBean getExamineTaskData(String workId, List<ExamineSubitemBean.DataBean> items) {
        String json = TableDataDbHelper.getInstance().getExamineTask(workId);
        // Gives null when there is no draft or no items to fill.
        if (json == null || items == null || items.isEmpty()) {
            return null;
        }
        List<ExamineSubitemBean.DataBean> saved = mGson.fromJson(json, new TypeToken<List<ExamineSubitemBean.DataBean>>() {
        }.getType());
        for (ExamineSubitemBean.DataBean item : items) {
            // Items are matched by id; when the draft holds an id twice, the later entry's values
            // win.
            for (ExamineSubitemBean.DataBean old : saved) {
                if (old.getId() != null && old.getId().equals(item.getId())) {
                    item.setValue(old.getValue());
                    item.setText(old.getText());
                    item.setFiles(old.getFiles());
                    item.setSignatureUrl(old.getSignatureUrl());
                    item.setSignatureDate(old.getSignatureDate());
                }
            }
        }
        // The first item is returned even when no saved id matched.
        return items.get(0);
    }

    /** The server's form data holds the values by item id. */
    public void setTempData(List<ExamineSubitemBean.DataBean> items, Map<String, Object> data) {
        if (items == null || data == null) {
            return;
        }
        for (ExamineSubitemBean.DataBean item : items) {
            // Values are looked up by item id and turned into text with String.valueOf; for
            // example an Integer 3 becomes "3". Items whose id is absent keep their value.
            Object value = data.get(item.getId());
            if (value != null) {
                item.setValue(String.valueOf(value));
            }
        }
    }

    /** The picture the AI check took goes into the first item that holds pictures. */
    public void setAiTask(List<ExamineSubitemBean.DataBean> items, String aiImgUrl) {
        if (items == null) {
            return;
        }
        for (ExamineSubitemBean.DataBean item : items) {
            // Only items of type "rectification" take pictures; the loop stops after the first
            // one.
            if ("rectification".equals(item.getType())) {
                addFile(item, aiImgUrl);
                return;
            }
        }
    }

    /** The self inspection's values and photos go into the items at the given positions. */
    public void setSeltInspectionAbarbeitungData(List<ExamineSubitemBean.DataBean> items, List<Integer> positions, ResCheckControl.CheckBean check) {
        if (items == null || positions == null || check == null) {
            return;
        }
        for (Integer position : positions) {
            // Positions past the end of the list are skipped.
            if (position >= items.size()) {
                continue;
            }
            ExamineSubitemBean.DataBean item = items.get(position);
            // The value is replaced only when the check's fields hold this item's id.
            if (check.getFields() != null && check.getFields().get(item.getId()) != null) {
                item.setValue(check.getFields().get(item.getId()));
            }
            if (check.getPhoto() != null) {
                // Every photo of the check is added to every item at the given positions.
                for (ResCheckControl.CheckBean.PhotoBean photo : check.getPhoto()) {
                    addFile(item, photo.getUrl());
                }
            }
        }
    }

    /** The items that take pictures become the businesses of a several-point capture. */
    public BusinessMostDto transMorePhoteParams(ExamineSubitemBean.GlobalBean global, List<ExamineSubitemBean.DataBean> items, int position, String storeAddress) {
        // global must not be null, since its photo scene is read directly.
        BusinessMostDto dto = new BusinessMostDto();
        dto.setStoreAddress(storeAddress);
        dto.setPhotoScene(global.getPhotoScene());
        List<String> businesses = new ArrayList<>();
        for (ExamineSubitemBean.DataBean item : items) {
            // Each picture-taking item contributes its label as one business name, in list order.
            if ("rectification".equals(item.getType())) {
                businesses.add(item.getLabel());
            }
        }
        dto.setBusinessArr(businesses);
        return dto;
    }

    public void setPhotoValues(List<BussnessMostCallDto> dtos, List<ExamineSubitemBean.DataBean> items) {
        if (dtos == null || items == null) {
            return;
        }
        for (BussnessMostCallDto dto : dtos) {
            for (ExamineSubitemBean.DataBean item : items) {
                // Items are matched by label, so an item gets one file for each result whose
                // business equals its label.
                if (item.getLabel() != null && item.getLabel().equals(dto.getBusiness())) {
                    addFile(item, dto.getFileUrl());
                }
            }
        }
    }

    /**
     * Adds the URL as a file with type "1" and a fixed name, creating the file list when the item
     * has none.
     */
    private void addFile(ExamineSubitemBean.DataBean item, String url) {
        ExamineSubitemBean.DataBean.FileBean file = new ExamineSubitemBean.DataBean.FileBean();
        file.setFileUrl(url);
        file.setFileType("1");
        file.setFileName("任务图片");
        if (item.getFiles() == null) {
            item.setFiles(new ArrayList<>());
        }
        item.getFiles().add(file);
    }
}
