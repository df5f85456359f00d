/*
 * Lets a user write a work log entry with a note, an address and either up to nine images or one
 * video, and submits it with the current location. onCreate runs initview, which reads the
 * location and binds the views, and then initData, which restores a saved draft, uploads its media
 * again and builds two grid adapters over the shared list. Results from the picker and the preview
 * screen arrive in onActivityResult, which edits list, adds or drops the add-image placeholder and
 * passes the new paths to upLoadPicture. The presenter answers in getnetUrlSuccess, which fills
 * files, and the commit button sends files to saveJobLog. Draft state lives in SharedCacheUtils
 * under the keys written when the user leaves and read back in initData.
 */
package com.jh.wmenucompoent.signrecords.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.amapcomponent.mapgroup.utils.GetLocationUtils;
import com.jh.common.dialog.ProgressDialog;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhpicture.imagealbum.PickOrTakeImageNewActivity;
import com.jh.jhpicture.imagealbum.model.SingleImageModel;
import com.jh.publicintelligentsupersion.utils.DialogUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.wmenucompoent.persenter.WorkTrackListPersenter;
import com.jh.wmenucompoent.req.UploadCandarImgOrVideo;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.signrecords.adpter.AllnoteAdapter;
import com.jh.wmenucompoent.signrecords.adpter.AllnoteViewHolder;
import com.jh.wmenucompoent.util.SharedCacheUtils;
import com.jh.wmenucompoent.view.IWorkTrackListView;
import com.jh.wmenucompoent.view.IcalendUpload;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日志书写并保存
 */
public class JournalActivity extends JHFragmentActivity implements View.OnClickListener, IWorkTrackListView, IcalendUpload {

    private TextView use_form, commit, note_adress, use_name;
    private EditText note_ed;
    private RelativeLayout out_of;
    /**
     * Paths shown in the grid, used by whichever adapter is attached. In image mode the last entry
     * can be the placeholder, the text form of R.drawable.note_addimg, which the image adapter
     * parses back into a resource id.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * The video path followed by its thumbnail path, uploaded with type "2" and saved under
     * "urldd" for the draft.
     */
    private ArrayList<String> listvid = new ArrayList<>();

    private ImageView list_add;

    private RecyclerView list_png;
    /**
     * adapter draws images and adapterv draws the video. Both wrap the same list, and the "type"
     * cache value decides which one is attached to list_png.
     */
    private AllnoteAdapter<String> adapter, adapterv;
    private WorkTrackListPersenter persenter;

    private ProgressDialog progressDialog;
    /**
     * Upload results built by getnetUrlSuccess and sent by saveJobLog. For images, one entry is
     * added per returned URL, in the order the answers arrive.
     */
    private List<UploadCandarImgOrVideo.FilesBean> files = new ArrayList<>();
    private String oid;
    /**
     * The last known coordinates, turned into strings by joining them with "".
     */
    private String longitude, latitude;
    private SharedCacheUtils sharedCacheUtils;
    /**
     * True exactly when the last entry of list is the placeholder. The adapters, the remove logic
     * and the draft restore all depend on this.
     */
    private boolean hasAddPlaceholder = false;
    /**
     * "" when nothing was picked, "1" for images and "2" for video. It is saved under "cun" so
     * initData knows which upload to repeat.
     */
    private String cuntype = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal);
        // initview has to run first because initData uses sharedCacheUtils, progressDialog and the
        // views that initview assigns.
        initview();
        initData();
        use_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }

        });
    }

    /**
     * Starts the user lookup, restores the draft, uploads the restored media again because files
     * starts empty, builds both adapters over list, attaches the one named by the cached "type",
     * and watches the note text.
     */
    private void initData() {
        // The activity is passed as every argument, so its IWorkTrackListView and IcalendUpload
        // methods below receive the presenter's answers.
        persenter = new WorkTrackListPersenter(this, this, this);
        Intent intent = getIntent();
        String adree = intent.getStringExtra("adress");
        intent.getStringExtra("usename");
        oid = intent.getStringExtra("oid");
        // The answer arrives in getWorkListSuccess, which fills the department and user name
        // fields.
        persenter.getWorkList("0",oid,"2021-12-40","");

        note_adress.setText(" " + adree);
        // The grid has three columns, and the same manager serves both adapters.
        list_png.setLayoutManager(new GridLayoutManager(JournalActivity.this, 3));
        list_png.setVisibility(View.VISIBLE);

        // The draft saved by the "保存" button is restored from the cache. The keys are "nr" for the
        // text, "url" for the paths, "yn" for hasAddPlaceholder, "cun" for cuntype and "urldd" for the video and
        // thumbnail paths.
        String s = sharedCacheUtils.get("nr");
        ArrayList<String> urlList = sharedCacheUtils.getStrListValue("url");
          hasAddPlaceholder = sharedCacheUtils.getbool("yn");
         cuntype= sharedCacheUtils.get("cun");
        if (cuntype != ""){
            if (cuntype.equals("1")){
                ArrayList<String> listimg = new ArrayList<>();
                // Example: a saved list [a, b, placeholder] with "yn" true uploads a and b. If
                // "yn" is false, every saved entry is uploaded.
                if (hasAddPlaceholder){
                    // When hasAddPlaceholder is true, the last entry of the saved list is the add-image
                    // placeholder, so the loop stops one short and the placeholder is not
                    // uploaded.
                    for (int i = 0; i <urlList.size()-1 ; i++) {
                        listimg.add(urlList.get(i));
                    }
                    if (listimg.size()!=0){
                        // The dialog stays up until getnetUrlSuccess dismisses it.
                        progressDialog.show();
                        persenter.upLoadPicture(listimg, JournalActivity.this, "1");
                    }

                }else {
                    for (int i = 0; i <urlList.size() ; i++) {
                        listimg.add(urlList.get(i));
                    }
                    if (listimg.size()!=0){
                        progressDialog.show();
                        persenter.upLoadPicture(listimg, JournalActivity.this, "1");
                    }

                }
            }else if (cuntype.equals("2")){
                // The video branch sends the saved video and thumbnail pair without showing the
                // dialog.
                ArrayList<String> strListValuedd = sharedCacheUtils.getStrListValue("urldd");
                persenter.upLoadPicture(strListValuedd, JournalActivity.this, "2");
            }

        }

        // The restored paths fill the grid, so the large add button is hidden.
        if (urlList != null) {
            if (urlList.size() > 0) {
                list_add.setVisibility(View.GONE);
            }
        }

        if (s != "") {
            setCommit(true);
        }

        if (urlList != null) {
            if (urlList.size() > 0) {
                setCommit(true);
            }
        }
        // The button is disabled only when neither text nor paths were cached. Either one alone
        // enables it through the checks above.
        if (s == null && urlList == null) {
            setCommit(false);
        }
        if (s != null) {
            note_ed.setText(s);
        }

        if (urlList.size() != 0) {
            // Restored paths, including a saved placeholder, go into list before the adapters are
            // built over it.
            list.addAll(urlList);
        }
        adapter = new AllnoteAdapter<String>(JournalActivity.this, list, R.layout.note_add_list) {
            @Override
            public void setAdpetData(AllnoteViewHolder holder, String data, int position) {
                // The placeholder row shows the drawable and has no remove button. Every other row
                // shows its path and can be removed.
                if (hasAddPlaceholder) {
                    if (position == list.size() - 1) {
                        holder.setImgviewi(R.id.img_notelist, Integer.parseInt(data));
                        holder.setImgvisib(R.id.remove_img, View.GONE);
                    } else {
                        holder.setImgview(R.id.img_notelist, data);
                        holder.setImgvisib(R.id.remove_img, View.VISIBLE);
                    }
                }else {
                    holder.setImgview(R.id.img_notelist, data);
                    holder.setImgvisib(R.id.remove_img, View.VISIBLE);
                }


                holder.setviewCliklistener(R.id.remove_img, position, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With hasAddPlaceholder set, a list holding only the placeholder is emptied so the
                        // large add button can show again. Without hasAddPlaceholder the list was full at 9, and
                        // one removal frees room, so the placeholder is appended.
                        boolean uploaded = files.size() == (hasAddPlaceholder ? list.size() - 1 : list.size());
                        // position is the one captured at bind time. notifyDataSetChanged below
                        // rebinds every row, so later clicks use the new positions.
                        list.remove(position);
                        if (hasAddPlaceholder) {
                            // Example: [a, placeholder] minus a leaves [placeholder], which is
                            // cleared so the large add button shows again.
                            if (list.size() == 1) {
                                list.clear();
                            }
                        }else {
                            // Example: nine images and no placeholder; removing one leaves eight
                            // images, and the placeholder is appended as the tenth entry.
                            list.add(R.drawable.note_addimg+"");
                            hasAddPlaceholder = true;
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            list_add.setVisibility(View.VISIBLE);
                        }
                        // files is index-aligned with list only once every image's upload has
                        // answered; until then the images left are uploaded again in its place.
                        if (uploaded) {
                            // Example: list [a, b, c, placeholder] with three files counts as
                            // uploaded. Removing b leaves [a, c, placeholder], and files drops
                            // index 1 to stay aligned.
                            files.remove(position);
                        } else {
                            files.clear();
                            ArrayList<String> left = new ArrayList<>(list);
                            // The argument is a String, so remove(Object) drops the placeholder
                            // entry by value rather than removing an index.
                            left.remove(R.drawable.note_addimg + "");
                            if (left.size() > 0) {
                                persenter.upLoadPicture(left, JournalActivity.this, "1");
                            }
                        }
                    }
                });
                holder.setItemCilkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (hasAddPlaceholder) {
                            if (position == list.size() - 1) {
                                // list still counts the placeholder, so adding one gives the free
                                // slots. Example: [a, b, placeholder] allows 9 - 3 + 1 = 7 more.
                                // The placeholder is removed so picked paths follow the images;
                                // onActivityResult adds it back after a pick or a cancel.
                                PickOrTakeImageNewActivity.startResultActivity(JournalActivity.this, 9 - list.size() + 1, 1, true);
                                list.remove(position);
                            } else {
                                Intent intent = new Intent();
                                intent.setClass(JournalActivity.this, NotePreviewActivity.class);
                                ArrayList<String> urlist = new ArrayList<>();
                                // The preview receives only the images, without the placeholder.
                                // "size" and "now" give the count and the tapped index, and "type"
                                // true marks image mode.
                                for (int i = 0; i < list.size() - 1; i++) {
                                    urlist.add(list.get(i));
                                }
                                intent.putExtra("url", urlist);
                                intent.putExtra("size", list.size() - 1);
                                intent.putExtra("now", position);
                                intent.putExtra("type",true);
                                startActivityForResult(intent, 10);
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(JournalActivity.this, NotePreviewActivity.class);
                            ArrayList<String> urlist = new ArrayList<>();
                            for (int i = 0; i < list.size() - 1; i++) {
                                urlist.add(list.get(i));
                            }
                            // With no placeholder present, the whole list is sent to the preview.
                            intent.putExtra("url", list);
                            intent.putExtra("size", list.size());
                            intent.putExtra("now", position);
                            intent.putExtra("type",true);
                            startActivityForResult(intent, 10);
                        }

                    }
                });
            }
        };
        adapterv = new AllnoteAdapter<String>(JournalActivity.this, list, R.layout.note_redio_item) {
            @Override
            public void setAdpetData(AllnoteViewHolder holder, String data, int position) {
                // Each video row has a remove button and opens the preview when tapped.
                holder.setImgview(R.id.note_redio, data);
                holder.setviewCliklistener(R.id.remove_redio, position, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing the video empties the grid and clears files, so a later commit
                        // carries no media.
                        list.remove(position);
                        adapterv.notifyDataSetChanged();
                        list_add.setVisibility(View.VISIBLE);
                        files.clear();
                    }
                });
                holder.setItemCilkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(JournalActivity.this, NotePreviewActivity.class);
                        intent.putExtra("url", list);
                        intent.putExtra("size", list.size());
                        intent.putExtra("now", position);
                        intent.putExtra("type",false);
                        // "type" false opens the preview in video mode. Its result code 11 is
                        // handled in onActivityResult.
                        startActivityForResult(intent, 10);
                    }
                });
            }
        };
        // "type" is written as "png" or "mp4" whenever media is picked or previewed. With no
        // cached value, no adapter is attached yet.
        String type = sharedCacheUtils.get("type");
        if (type != null) {
            if (type.equals("png")) {
                list_png.setAdapter(adapter);
            } else if (type.equals("mp4")) {
                list_png.setAdapter(adapterv);
            }
        }


        note_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString() never returns null, so any edit enables commit, including one that
                // empties the note. An empty note with no files is stopped at commit by a toast.
                String address = note_adress.getText().toString();
                if (address != null) {
                    setCommit(true);
                }
            }
        });
    }

    /**
     * Reads the location, creates the progress dialog and the cache helper, binds the views and
     * registers this activity for three clicks.
     */
    private void initview() {

        GetLocationUtils instatce = GetLocationUtils.getInstance(this);
        // The coordinates are read right after getLocation, so they hold whatever last fix
        // GetLocationUtils has at that moment.
        instatce.getLocation();
        latitude = instatce.getLastLatitude() + "";
        longitude = instatce.getLastLongitude() + "";
        // One dialog is created here and reused by every upload and commit.
        progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        sharedCacheUtils = SharedCacheUtils.getInstance();
        use_form = findViewById(R.id.use_form);
        out_of = findViewById(R.id.out_of);
        commit = findViewById(R.id.commit);
        note_adress = findViewById(R.id.note_adress);
        use_name = findViewById(R.id.use_name);
        note_ed = findViewById(R.id.note_ed);
        list_add = findViewById(R.id.list_add);
        list_png = findViewById(R.id.list_png);

        out_of.setOnClickListener(this);
        list_add.setOnClickListener(this);
        commit.setOnClickListener(this);
    }


    /**
     * Launcher for this screen. The extra keys must match the ones initData reads: "adress",
     * "usename" and "oid".
     */
    public static void toStartJournalActivity(Context context, String address, String name, String oid) {
        Intent intent = new Intent(context, JournalActivity.class);
        intent.putExtra("adress", address);
        intent.putExtra("usename", name);
        intent.putExtra("oid", oid);
        context.startActivity(intent);
    }

    /**
     * Dispatches by view id between leaving the screen, adding media and committing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.out_of) {
            String s = note_ed.getText().toString();
            // With no text and no media there is nothing to keep, so the screen closes without
            // asking.
            if (s.isEmpty() && list.size() == 0) {
                finish();
            } else {
                DialogUtils.createAlertDialog(this, "是否保存？", "不保存", " 保存", "#606266", "#04A174", new DialogUtils.OnDiaLogClick() {
                    @Override
                    public void onLeft() {
                        sharedCacheUtils.removeStrList("url");
                        sharedCacheUtils.remove("nr");
                        // clear() wipes the whole cache after the two removals, so "type", "cun",
                        // "yn" and "urldd" go as well and the next visit starts empty.
                        sharedCacheUtils.clear();
                        finish();
                    }

                    @Override
                    public void onRight() {
                        // The list may end with the placeholder, which is why hasAddPlaceholder is saved under
                        // "yn" alongside it.
                        sharedCacheUtils.putStrListValue("url", list);
                        if (!note_ed.getText().toString().isEmpty()) {
                            sharedCacheUtils.save("nr", note_ed.getText().toString());
                        } else {
                            sharedCacheUtils.remove("nr");
                        }

                        // The video and thumbnail pair is saved only in video mode, because only
                        // that mode uploads it again from "urldd".
                        if (cuntype.equals("2")){
                            sharedCacheUtils.putStrListValue("urldd", listvid);
                        }
                        // "cun" and "yn" tell initData which upload to repeat and whether the last
                        // saved path is the placeholder.
                        sharedCacheUtils.save("cun", cuntype);
                        sharedCacheUtils.putBooleValue("yn", hasAddPlaceholder);
                        finish();
                    }
                }).show();
            }

        } else if (v.getId() == R.id.list_add) {
            progressDialog.show();
            if (list != null) {
                // Nine is the media limit. Example: with four images already in list, the picker
                // allows five more.
                PickOrTakeImageNewActivity.startResultActivity(this, 9 - list.size(), 1, true);
            } else {
                PickOrTakeImageNewActivity.startResultActivity(this, 9, 1, true);
            }
        } else if (v.getId() == R.id.commit) {
            // Once uploads exist, the log is sent even without text, using an empty string. The
            // return below keeps the second saveJobLog from running as well.
            if (oid!=null){
                if (files!=null){
                    if (files.size()>0){
                        progressDialog.show();
                        if (TextUtils.isEmpty(note_ed.getText())){
                            String s = note_adress.getText().toString().trim();
                            persenter.saveJobLog(oid, "", s,latitude,longitude,files);
                        }else {
                            persenter.saveJobLog(oid, note_ed.getText().toString(), note_adress.getText().toString().trim(),latitude,longitude,files);
                        }
                        return;
                    }
                }
            }

            // Without uploaded files, the text is required. Example: no files and an empty note
            // show the toast and send nothing.
            if (TextUtils.isEmpty(note_ed.getText())){
                progressDialog.dismiss();
                Toast.makeText(JournalActivity.this,"日志内容不能为空",Toast.LENGTH_SHORT).show();
            }else {
                persenter.saveJobLog(oid, note_ed.getText().toString(), note_adress.getText().toString().trim(),latitude,longitude,files);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<SingleImageModel> contentList;

        if (resultCode == RESULT_CANCELED) {
            progressDialog.dismiss();
            // Tapping the placeholder removed it before the picker opened, so a cancel puts it
            // back. Example: [a, b] after a cancel becomes [a, b, placeholder].
            if (hasAddPlaceholder && list_png.getAdapter() == adapter && !list.isEmpty()
                    && !list.get(list.size() - 1).equals(R.drawable.note_addimg + "")) {
                list.add(R.drawable.note_addimg + "");
                adapter.notifyDataSetChanged();
            }
        }
        if (resultCode == RESULT_OK) {

            Bundle bundle = data.getBundleExtra("ALBUM_RESULT_DATA");
            // The picker returns its choices as SingleImageModel items in the "bundle" entry of
            // the "ALBUM_RESULT_DATA" bundle.
            contentList = (ArrayList<SingleImageModel>) bundle.getSerializable("bundle");
            for (int i = 0; i < contentList.size(); i++) {
                list.add(contentList.get(i).path);
            }

            if (contentList != null) {
                if (contentList.size() > 0) {
                    // The type of the first picked item decides the mode: 1 for images and 2 for
                    // video.
                    if (contentList.get(0).type == 1) {

                        if (list.size() != 0) {
                            list_add.setVisibility(View.GONE);
                        } else {
                            list_add.setVisibility(View.VISIBLE);
                        }
                        sharedCacheUtils.remove("type");
                        list_png.setAdapter(adapter);
                        sharedCacheUtils.save("type", "png");
                        // The placeholder is added only while there is room. Example: two images
                        // plus three picked gives five, and the placeholder makes a sixth entry;
                        // nine images get no placeholder.
                        if (list.size() < 9 && list.size() > 0) {
                            list.add(R.drawable.note_addimg + "");
                            hasAddPlaceholder = true;
                        } else {
                            hasAddPlaceholder = false;
                        }
                        adapter.notifyDataSetChanged();

                        ArrayList<String> picked = new ArrayList<>();
                        for (int i = 0; i < contentList.size(); i++) {
                            picked.add(contentList.get(i).path);
                        }
                        // Only the newly picked paths are uploaded. getnetUrlSuccess appends to
                        // files, so earlier results stay.
                        persenter.upLoadPicture(picked, JournalActivity.this, "1");
                        cuntype = "1";
                    } else if (contentList.get(0).type == 2) {
                        // A single entry means the video alone is in the grid, so the large add
                        // button is hidden.
                        if (list.size() == 1) {
                            list_add.setVisibility(View.GONE);
                        } else {
                            list_add.setVisibility(View.VISIBLE);
                        }
                        sharedCacheUtils.remove("type");
                        list_png.setAdapter(adapterv);
                        sharedCacheUtils.save("type", "mp4");
                        adapterv.notifyDataSetChanged();

                        /**
                         * 获取视频第一帧
                         */

                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();   //实例化MediaMetadataRetriever对象

                        mmr.setDataSource(contentList.get(0).path);
                        Bitmap frame = mmr.getFrameAtTime();  //获取第一帧图像的bitmap对象
                        try {
                            mmr.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String s = saveImagey(frame);
                        Log.i("onActivityResult: ", s+"存储本地第一帧图片的地址");
                        // If the thumbnail could not be written, nothing is uploaded and the
                        // dialog is dismissed.
                        if (s == null) {
                            progressDialog.dismiss();
                            return;
                        }

                        listvid =new ArrayList<>();
                        listvid.addAll(list);
                        // The thumbnail path goes after the video so that getnetUrlSuccess takes
                        // the first returned URL as the file and the second as its small image.
                        listvid.add(s);
                        Log.i("onActivityResult: ", listvid.size()+"集合");

                        persenter.upLoadPicture(listvid, JournalActivity.this, "2");

                        cuntype = "2";
                    }

                    setCommit(true);
                }
            }
            // An empty list after the pick means nothing was added, so no upload will dismiss the
            // dialog.
            if (list.size() == 0) {
                progressDialog.dismiss();
            }
        } else if (resultCode == 10) {
            // size is the count before the preview's list replaces it, including any placeholder.
            int size = list.size();
            list.clear();
            ArrayList<String> url = (ArrayList<String>) data.getSerializableExtra("url");
            list.addAll(url);
            if (list.size() == 0) {
                list_add.setVisibility(View.VISIBLE);
            }
            if (list.size() > 0) {
                setCommit(true);
            }

            // A change in count throws away the old results and uploads everything again. Example:
            // 3 before and 2 returned clears files and uploads both paths; 0 returned only clears
            // files.
            if (url.size() != size && url.size() > 0) {
                files.clear();
                persenter.upLoadPicture(list, JournalActivity.this, "1");
            }else if (url.size() ==0){
                files.clear();
            }
            sharedCacheUtils.remove("type");
            sharedCacheUtils.save("type", "png");

            // The same room rule as after a pick: the placeholder is added when 1 to 8 images
            // remain.
            if (list.size() < 9 && list.size() > 0) {
                list.add(R.drawable.note_addimg + "");
                hasAddPlaceholder = true;
            } else {

                hasAddPlaceholder = false;
            }
            adapter.notifyDataSetChanged();

        } else if (resultCode == 11) {
            list.clear();
            ArrayList<String> url = (ArrayList<String>) data.getSerializableExtra("url");
            list.addAll(url);

            // When the preview returns no video, the large add button shows again and the old
            // upload result is dropped.
            if (url.size() == 0) {
                list_add.setVisibility(View.VISIBLE);
                files.clear();
            }
            sharedCacheUtils.remove("type");
            sharedCacheUtils.save("type", "mp4");
            adapterv.notifyDataSetChanged();
        }
    }


    /**
     * Grey and disabled, or green and enabled, always set together.
     */
    private void setCommit(Boolean bl) {
        if (bl) {
            commit.setBackgroundResource(R.drawable.commit_right_green);
        } else {
            commit.setBackgroundResource(R.drawable.commit_right_grey);
        }
        commit.setEnabled(bl);
    }

    /**
     * Shows the department and user name of the first record. A null answer or an empty list
     * changes nothing.
     */
    @Override
    public void getWorkListSuccess(ResSignRecords resSignRecords) {
        if (resSignRecords==null){
            return;
        }
        List<ResSignRecords.DataListBean> dataList = resSignRecords.getDataList();
        if (dataList!=null){
            if (dataList.size() > 0) {
                String s = dataList.get(0).getDeptName();
                use_form.setText(s);
                use_name.setText(dataList.get(0).getUserName());
            }
        }

    }

    @Override
    public void getWorkListError(String s) {

    }

    @Override
    public void getIcalendUploadSuccess(String s) {
        progressDialog.dismiss();
        if (s.equals("成功")) {
            Toast.makeText(JournalActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
            SignRecordsMapActivity.toStartSignRecordsActivity(this, "", oid);
            sharedCacheUtils.clear();
            finish();
        } else {
            Toast.makeText(JournalActivity.this, s, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getIcalendUploadError(String s) {
        // The dialog is dismissed so the user can try to commit again.
        progressDialog.dismiss();
        Toast.makeText(JournalActivity.this,"保存失败，请稍后重试",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getnetUrlSuccess(ArrayList<String> urls, int number) {

        // The dialog is dismissed on every answer, even a null list.
        progressDialog.dismiss();
        if (urls!=null){
            for (int i = 0; i < urls.size(); i++) {

                UploadCandarImgOrVideo.FilesBean filesBean = new UploadCandarImgOrVideo.FilesBean();
                filesBean.setSaveFile("new");
                filesBean.setUploadType("");
                filesBean.setSmallFilePath("");
                Log.i("getnetUrlSuccess: ", urls.size()+":size nr :"+urls.get(i));
                if (number == 1) {
                    filesBean.setStrFileType("image");
                    filesBean.setStrFileName(urls.get(i));
                    filesBean.setStrFileValue(urls.get(i));
                    filesBean.setStrfileId(urls.get(i));
                    files.add(filesBean);
                } else if (number == 2) {
                    if (i == 0) {
                        filesBean.setStrFileType("files");
                        filesBean.setStrFileName(urls.get(i));
                        filesBean.setStrFileValue(urls.get(i));
                        filesBean.setStrfileId(urls.get(i));
                        filesBean.setSmallFilePath(urls.get(1));
                        files.add(filesBean);
                    }
                }
            }
        }

    }

    /**
     * The frame is saved as a PNG and its path is returned. null is returned when writing
     * fails.
     */
    public String saveImagey(Bitmap bitmap) {
        //1、在sdcard上创建文件夹
        String sdcardPath;
        //Android 11 及以上使用应用专属目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and later write under the app's own external files folder in "Media".
            // Older versions use the root of external storage.
            sdcardPath = getExternalFilesDir("") + File.separator + "Media" + File.separator;
        } else {
            sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // Frames are written to a "videofirst" folder under the chosen root, which is created when
        // it is missing.
        File file = new File(sdcardPath, "videofirst");

        if (!file.exists()) {
            //递归创建一个文件夹
            //如果需要创建多级文件夹用mkdirs（）创建一级文件夹用mkdir
            file.mkdirs();
        }
        //2、在该路径下创建图片
        long time = System.currentTimeMillis();
        //设置时间格式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
        //创建文件名
        String fileName = format.format(new Date(time)) + ".png";

        File imageFile = new File(file, fileName);
        //3、创建文件输出流
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(imageFile);
            //调用Bitmap的compress方法写入文件输出流,参数为压缩格式、质量(0-100)、文件输出流
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            //刷新流
            fos.flush();
            //通过广播通知系统图库更新，动态识别
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(imageFile.getPath()))));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            //流关闭
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This path is returned only when the file was written.
        return imageFile.getPath();
    }

}
